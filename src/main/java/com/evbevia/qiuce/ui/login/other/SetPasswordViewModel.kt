/*
 * Sends the set-password request on a coroutine with the sign last stored in CacheManager, then
 * hands the response to handleRequest, whose block passes the response data to the caller's
 * callback.
 */
package com.evbevia.qiuce.ui.login.other

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class SetPasswordViewModel : BaseViewModel(){
    override fun start() {
    }

    fun fetchLoginSetPassword(
        phone: String,
        code: String,
        password: String,
        password2: String,
        devId: String,
        successCall: (Any?) -> Unit
    ) {
        launch {
            // The sign is read when the coroutine runs, so the value saved by an earlier response
            // is the one that gets sent.
            val sign = CacheManager.lastSign
            val res = DataRepository.getLoginSetPassword(sign, phone, code, password, password2, devId)
            handleRequest(res) {
                successCall(it.data)
            }
        }
    }

}
