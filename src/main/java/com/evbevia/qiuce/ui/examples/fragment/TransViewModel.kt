/*
 * View model for TransFragment; its start hook does no work.
 */
package com.evbevia.qiuce.ui.examples.fragment

import com.evbevia.lib_base.base.BaseViewModel

class TransViewModel : BaseViewModel() {
    override fun start() {
    }
}
