/*
 * Extension on LoginViewModel that logs in with a phone number and SMS code through the
 * repository, and passes the response data to successCall.
 */
package com.evbevia.qiuce.ui.login

import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import kotlinx.coroutines.coroutineScope

internal suspend fun LoginViewModel.fetchLoginByCode(
    phone: String,
    code: String,
    successCall: (Any?) -> Unit
) {
    coroutineScope {
        // Only the response's data field reaches the caller; the request also carries the cached
        // last sign read at call time.
        handleRequest(
            DataRepository.getLoginByCode(CacheManager.lastSign, phone, code),
            { successCall(it.data) }
        )
    }
}
