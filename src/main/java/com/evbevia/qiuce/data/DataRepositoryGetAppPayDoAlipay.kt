/*
 * Passes sign and receipt unchanged to the service's getAppPayDoAlipay call.
 */
package com.evbevia.qiuce.data

suspend fun getAppPayDoAlipay(sign: String, receipt: String) =
    DataRepository.service.getAppPayDoAlipay(sign, receipt)
