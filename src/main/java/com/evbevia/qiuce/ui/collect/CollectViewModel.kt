/*
 * A view model with an empty start hook and no state of its own.
 */
package com.evbevia.qiuce.ui.collect

import com.evbevia.lib_base.base.BaseViewModel

class CollectViewModel : BaseViewModel() {
    override fun start() {
    }
}
