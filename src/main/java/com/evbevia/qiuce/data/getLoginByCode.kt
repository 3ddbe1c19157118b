/*
 * Sends sign, phone and code unchanged to the repository service's login-by-code call and returns
 * its untyped response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getLoginByCode(sign:String,phone:String,code:String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getLoginByCode(sign,phone,code)
}
