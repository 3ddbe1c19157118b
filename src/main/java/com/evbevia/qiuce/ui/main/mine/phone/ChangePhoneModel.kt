/*
 * Wraps three phone-change requests (checking the old number, setting the new one, sending an SMS
 * code) as view-model calls. Each one launches a coroutine, sends the request with
 * CacheManager.lastSign, and hands the response to handleRequest, whose lambda runs the caller's
 * successCall.
 */
package com.evbevia.qiuce.ui.main.mine.phone

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

/**
 * 修改手机号
 */
class ChangePhoneModel : BaseViewModel() {
    override fun start() {

    }

    fun featchUserCheckOldPhone(
        phone: String,
        code: String,
        successCall: () -> Any = {}
    ) {
        launch {
            val responseBody = DataRepository.userCheckOldPhone(CacheManager.lastSign, phone, code)
            handleRequest(responseBody, {
                successCall()
            })
        }
    }

    fun featchUserSetNewPhone(
        phone: String,
        code: String,
        phone2: String,
        code2: String,
        successCall: () -> Any = {}
    ) {
        launch {
            // lastSign is read when the coroutine runs, not when the method is called.
            val responseBody = DataRepository.userSetNewPhone(CacheManager.lastSign, phone, code, phone2, code2)
            handleRequest(responseBody, {
                successCall()
            })
        }
    }

    /**
     * 短信发送
     */
    fun fetchAppSmsSend(
        phone: String,
        type: Int,
        successCall: (Any?) -> Any = {}
    ) {
        launch {
            val responseBody = DataRepository.getAppSmsSend(CacheManager.lastSign, phone, type)
            handleRequest(responseBody, {
                // Only this callback receives the response's data field; the other two callbacks
                // take no arguments.
                successCall(it.data)
            })
        }
    }
}
