/*
 * Forwards the six String arguments, in order, to the repository service.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getLoginSetPassword(
    sign: String,
    phone: String,
    code: String,
    password: String,
    password2: String,
    devId: String
): ApiResponse<Any> {
    // All six are Strings, so swapped arguments would still compile; the order here must match the
    // service method.
    return DataBasketBallRepository.service.getLoginSetPassword(
        sign,
        phone,
        code,
        password,
        password2,
        devId
    )
}
