/*
 * Passes sign, match id, type and event unchanged to the service's match-follow call and returns
 * its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//收藏
suspend fun setFootballMatchFoucseRequest(
    sign: String,
    matchid: Int,
    type: Int,
    event: Int
): ApiResponse<Any> {
    return DataBasketBallRepository.service.setFootballMatchFoucse(sign, matchid, type, event)
}
