/*
 * Supplies the two password requests used by UpdatePasswordActivity. Each one launches a coroutine
 * that reads the cached sign, calls DataRepository and passes the response to handleRequest
 * together with the caller's success callback.
 */
package com.evbevia.qiuce.ui.main.mine.password

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class UpdatePasswordModel : BaseViewModel() {

    override fun start() {}

    /**
     * 校验用户旧密码接口
     */
    fun featchUserCheckOldPassword(oldPass:String,successCall: () -> Any = {}) {
        launch {
            // The sign is read when the request runs, so a value replaced by the activity's logout
            // is the one later requests send.
            val lastSign = CacheManager.lastSign
            val response = DataRepository.userCheckOldPassword(lastSign,oldPass)
            handleRequest(response, {
               successCall()
            })
        }
    }

    /**
     * 用户设置新密码
     */
    fun featchUserSetNewPassword(oldPass:String,newPass:String,newPass2:String,successCall: () -> Any = {}) {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.userSetNewPassword(lastSign,oldPass,newPass,newPass2)
            handleRequest(response, {
                successCall()
            })
        }
    }

}
