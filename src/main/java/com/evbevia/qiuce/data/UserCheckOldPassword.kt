/*
 * Passes sign and oldPass, in order, to the repository service; returns its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//校验用户旧密码
suspend fun userCheckOldPassword(sign:String,oldPass:String): ApiResponse<Any> {
    return DataBasketBallRepository.service.userCheckOldPassword(sign,oldPass)
}
