/*
 * Passes the sign and push token unchanged to the service's push-setting call and returns its
 * response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//APP 推送消息设置
suspend fun setAppSettingPushRequest(
    sign: String,
    token: String
): ApiResponse<Any> {
    return DataBasketBallRepository.service.setAppSettingPush(sign, token)
}
