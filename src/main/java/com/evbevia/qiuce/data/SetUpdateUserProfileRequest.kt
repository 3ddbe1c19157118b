/*
 * Passes sign and the new profile text unchanged to the service and returns its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//修改个性签名
suspend fun setUpdateUserProfileRequest(
    sign: String,
    profile: String
): ApiResponse<Any> {
    return DataBasketBallRepository.service.setUpdateUserProfile(sign, profile)
}
