/*
 * Passes sign and the new nickname unchanged to the service and returns its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//修改昵称
suspend fun setUpdateUserNickRequest(
    sign: String,
    nick: String
): ApiResponse<Any> {
    return DataBasketBallRepository.service.setUpdateUserNick(sign, nick)
}
