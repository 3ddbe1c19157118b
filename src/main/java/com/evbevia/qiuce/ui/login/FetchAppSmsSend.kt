/*
 * Extension on LoginViewModel that asks the repository to send an SMS for a phone number and type,
 * and passes the response data to successCall.
 */
package com.evbevia.qiuce.ui.login

import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import kotlinx.coroutines.coroutineScope

internal suspend fun LoginViewModel.fetchAppSmsSend(
    phone: String,
    type: Int,
    successCall: (Any?) -> Unit
) {
    coroutineScope {
        // The cached last sign is read when this runs; coroutineScope returns only after any
        // coroutines started inside it finish.
        handleRequest(
            DataRepository.getAppSmsSend(CacheManager.lastSign, phone, type),
            { successCall(it.data) }
        )
    }
}
