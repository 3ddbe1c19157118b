/*
 * On start, copies the login state from UserManager and asks Bugly's Beta to check for an upgrade,
 * then sets hasUpgrade by whether upgrade info is present.
 */
package com.evbevia.qiuce.ui.setting

import androidx.databinding.ObservableBoolean

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.qiuce.data.local.UserManager
import com.tencent.bugly.beta.Beta

class SettingViewModel : BaseViewModel() {
    val loggedIn = ObservableBoolean(false)
    val hasUpgrade = ObservableBoolean(false)

    override fun start() {
        loggedIn.set(UserManager.isLogin)
        Beta.checkUpgrade(false, true)
        if (Beta.getUpgradeInfo() == null) {
            hasUpgrade.set(false)
        } else {
            hasUpgrade.set(true)
        }
    }
}
