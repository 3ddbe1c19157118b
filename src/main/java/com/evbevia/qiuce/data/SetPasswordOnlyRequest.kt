/*
 * Passes sign and the new password unchanged to the service's password call and returns its
 * response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//设置密码
suspend fun setPasswordOnlyRequest(
    sign: String,
    password: String
): ApiResponse<Any> {
    return DataBasketBallRepository.service.setPasswordOnly(sign, password)
}
