/*
 * Forwards the sign and match id unchanged to the repository's shared service and returns its
 * untyped ApiResponse.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//必发交易大动点
suspend fun getFootballVipTrade(sign: String, matchId: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipTrade(sign, matchId)
}
