/*
 * Sends sign, phone and code, in order and unchecked, to the repository service.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//检查用户手机号和验证码
suspend fun userCheckOldPhone(sign:String,phone:String,code:String): ApiResponse<Any> {
    return DataBasketBallRepository.service.userCheckOldPhone(sign,phone,code)
}
