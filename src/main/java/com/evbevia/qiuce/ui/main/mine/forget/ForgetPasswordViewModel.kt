/*
 * Runs the forgot-password flow: one call asks for an SMS code for a phone, the other sends phone,
 * code and new password to reset it. Each launches a coroutine, passes CacheManager.lastSign to
 * DataRepository, and hands the response to handleRequest, which runs the caller's callback only
 * on success.
 */
package com.evbevia.qiuce.ui.main.mine.forget

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class ForgetPasswordViewModel : BaseViewModel() {
    /**
     * 重置密码
     */
    fun featchResetPassword(
        phone: String,
        code: String,
        password: String,
        successCall: () -> Unit = {},
    ) {
        launch {
            val response = DataRepository.setResetPassword(
                CacheManager.lastSign, phone, code, password
            )
            // The result is dropped, so the callback gets no data.
            handleRequest(response, onSuccess = { result ->
                successCall()
            })
        }
    }

    override fun start() {

    }

    /**
     * 发送验证码
     */
    fun fetchAppSmsSend(
        phone: String,
        type: Int,
        successCall: (Any?) -> Unit = {},
    ) {
        launch {
            val response = DataRepository.getAppSmsSend(
                CacheManager.lastSign, phone, type
            )
            // Only the response's data field reaches the caller, and it may be null.
            handleRequest(response, onSuccess = { result ->
                successCall(result.data)
            })
        }
    }
}
