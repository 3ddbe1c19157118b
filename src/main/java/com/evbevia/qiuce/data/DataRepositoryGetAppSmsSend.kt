/*
 * Forwards sign, phone and type unchanged to the service's getAppSmsSend call.
 */
package com.evbevia.qiuce.data

suspend fun getAppSmsSend(
    sign: String,
    phone: String,
    type: Int
) = DataRepository.service.getAppSmsSend(sign, phone, type)
