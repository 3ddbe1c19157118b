/*
 * Handles a code-login reply: it parses the response text as JSON and stores its sign in
 * CacheManager. It then runs the app-wide login check, whose callback hides loading, posts true to
 * logoutLiveData and sets RESULT_OK on the login activity.
 */
package com.evbevia.qiuce.ui.login

import android.app.Activity
import com.evbevia.lib_base.ext.dismissLoading
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager
import org.json.JSONObject
import util.HtmlTextUtils

class CodeLoginResponseHandler(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val loginResponse = JSONObject(HtmlTextUtils.toText(response))
        // getString throws JSONException when sign is missing, so the check never runs.
        val sign = loginResponse.getString("sign")
        CacheManager.lastSign = sign
        App.appViewModel.fetchLoginCheck {
            dismissLoading()
            App.appViewModel.logoutLiveData.postValue(true)
            activity.setResult(Activity.RESULT_OK)
        }
    }
}
