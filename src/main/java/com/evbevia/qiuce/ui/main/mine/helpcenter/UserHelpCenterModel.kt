package com.evbevia.qiuce.ui.main.mine.helpcenter

import com.evbevia.lib_base.base.BaseViewModel

/**
 * Gives the help center no state; start does nothing.
 */
class UserHelpCenterModel : BaseViewModel() {

    override fun start() {
    }
}
