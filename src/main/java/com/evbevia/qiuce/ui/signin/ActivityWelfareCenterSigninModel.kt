/*
 * Minimal view model for the sign-in screen, whose start() does nothing.
 */
package com.evbevia.qiuce.ui.signin

import com.evbevia.lib_base.base.BaseViewModel

class ActivityWelfareCenterSigninModel : BaseViewModel() {

    override fun start() {}
}
