/*
 * Sends the login-cancellation request with the cached sign from a coroutine. It passes the
 * caller's callback to handleRequest as the success handler.
 */
package com.evbevia.qiuce.ui.main.mine.delete

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class UserDeleteAccountModel : BaseViewModel() {

    override fun start() {}

    /**
     * The default no-op callback lets callers leave it out.
     */
    fun fetchLoginCancellation(successCallBack: () -> Any = {}) {
        launch {
            val lastSign = CacheManager.lastSign
            val data = DataRepository.getLoginCancellation(lastSign)
            handleRequest(data, {
                successCallBack()
            })
        }
    }
}
