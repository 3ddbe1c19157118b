/*
 * Forwards sign and matchId to getFootballLiveWhole on either repository service; the payload is
 * typed Any, leaving callers to interpret it.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballLiveWhole(sign: String, matchId: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballLiveWhole(sign, matchId)
}

suspend fun getFootballLiveWhole2(sign: String, matchId: Int): ApiResponse<Any> {
    return DataRepository.service.getFootballLiveWhole(sign, matchId)
}
