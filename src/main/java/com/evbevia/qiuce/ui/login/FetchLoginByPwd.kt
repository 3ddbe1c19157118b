/*
 * Extension on LoginViewModel that logs in with a phone number and password through the
 * repository, and passes the response data to successCall.
 */
package com.evbevia.qiuce.ui.login

import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import kotlinx.coroutines.coroutineScope

internal suspend fun LoginViewModel.fetchLoginByPwd(
    phone: String,
    password: String,
    successCall: (Any?) -> Unit
) {
    coroutineScope {
        // Only the response's data field reaches the caller; the request also carries the cached
        // last sign read at call time.
        handleRequest(
            DataRepository.getLoginByPwd(CacheManager.lastSign, phone, password),
            { successCall(it.data) }
        )
    }
}
