/*
 * Passes sign, phone, verification code and new password unchanged to the service's reset call.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//重设密码
suspend fun setResetPasswordRequest(
    sign: String,
    phone: String,
    code: String,
    password: String
): ApiResponse<Any> {
    return DataBasketBallRepository.service.setResetPassword(sign, phone, code, password)
}
