/*
 * Empty view model for the member examples screen; start does nothing.
 */
package com.evbevia.qiuce.ui.examples

import com.evbevia.lib_base.base.BaseViewModel

class MemberExamplesViewModel : BaseViewModel() {
    override fun start() {
    }
}
