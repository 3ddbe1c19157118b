/*
 * Forwards sign, phone and password to the repository service, returning its ApiResponse
 * unchanged.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getLoginByPwd(sign: String, phone: String, password: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getLoginByPwd(sign, phone, password)
}
