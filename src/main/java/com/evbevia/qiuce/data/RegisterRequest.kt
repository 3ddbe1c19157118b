/*
 * Passes username, password and confirmation unchanged to the shared service's register call and
 * returns its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//注册
suspend fun registerRequest(
    username: String,
    pwd: String,
    pwdSure: String
): ApiResponse<Any> {
    return DataBasketBallRepository.service.register(username, pwd, pwdSure)
}
