/*
 * Handles a login reply. When setPass is 1, it opens SetPasswordActivity with the phone and
 * verification code from the login view model. For any other value, it stores sign and runs the
 * same login check as the code-login handler, ending with RESULT_OK. In the first branch no result
 * is set and the login activity is not finished here.
 */
package com.evbevia.qiuce.ui.login

import android.app.Activity
import android.content.Intent
import com.evbevia.lib_base.ext.dismissLoading
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.login.other.SetPasswordActivity
import org.json.JSONObject
import util.HtmlTextUtils

class LoginResponseHandler(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val loginResponse = JSONObject(HtmlTextUtils.toText(response))
        val setPassword = loginResponse.getInt("setPass")
        
        if (setPassword == 1) {
            // 需要设置密码
            val phone = activity.mViewModel.username.get()!!
            val verifyCode = activity.mViewModel.verifyCode.get()!!
            val intent = Intent(activity, SetPasswordActivity::class.java)
            intent.putExtra("LOGIN_PHONE", phone)
            intent.putExtra("LOGIN_CODE", verifyCode)
            activity.startActivity(intent)
        } else {
            // 不需要设置密码，直接登录成功
            val sign = loginResponse.getString("sign")
            CacheManager.lastSign = sign
            App.appViewModel.fetchLoginCheck {
                dismissLoading()
                App.appViewModel.logoutLiveData.postValue(true)
                activity.setResult(Activity.RESULT_OK)
            }
        }
    }
}
