/*
 * Holds the observable state for the settings screen and runs its two background jobs: a Bugly
 * upgrade check when the screen starts and the set-password request made before logout. The
 * password request sends the stored lastSign value with the password and calls the caller's
 * callback only on success.
 */
package com.evbevia.qiuce.ui.main.mine.setting

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.tencent.bugly.beta.Beta

class UserSettingViewModel : BaseViewModel() {

    val showLogoutBtn = ObservableBoolean(false)
    val haveNewVersion = ObservableBoolean(false)
    val regDate = ObservableField<String>("-")

    /**
     * A manual check passes (true, false) to Beta.checkUpgrade and an automatic one passes (false,
     * true); null upgrade info then clears haveNewVersion, with a toast only for manual checks.
     */
    fun checkAppUpdate(isManual: Boolean = false) {
        Beta.checkUpgrade(isManual, !isManual)
        if (Beta.getUpgradeInfo() == null) {
            haveNewVersion.set(false)
            if (isManual) {
                val context = BaseApp.appContext
                Toast.makeText(context.applicationContext, "你已经是最新版本",
                    Toast.LENGTH_SHORT).show()
            }
        } else {
            haveNewVersion.set(true)
        }
    }

    /**
     * Starts with the automatic check, so no toast appears when there is no update.
     */
    override fun start() {
        showLogoutBtn.set(UserManager.isLogin)
        checkAppUpdate()
    }

    /**
     * successCall runs only from the onSuccess branch of handleRequest; its default does nothing.
     */
    fun featchSetPasswordOnly(password:String, successCall:() -> Any = {} ){
        launch{
            val lastSign = CacheManager.lastSign
            val response = DataRepository.setPasswordOnly(lastSign, password)
            handleRequest(response,//第一个参数是获取的对象，第二个参数是成功时候的回调
                onSuccess ={
                    successCall()
                })
        }
    }
}
