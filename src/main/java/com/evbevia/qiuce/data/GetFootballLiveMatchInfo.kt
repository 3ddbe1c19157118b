/*
 * Fetches a LiveMatchDetailBean response for an integer matchId; the variant ending in 2 uses
 * DataRepository, the other DataBasketBallRepository, with arguments unchanged.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import livematch.LiveMatchDetailBean

suspend fun getFootballLiveMatchInfo(
    sign: String,
    matchId: Int
): ApiResponse<LiveMatchDetailBean> {
    return DataBasketBallRepository.service.getFootballLiveMatchInfo(sign, matchId)
}

suspend fun getFootballLiveMatchInfo2(sign: String, matchId: Int): ApiResponse<LiveMatchDetailBean> {
    return DataRepository.service.getFootballLiveMatchInfo(sign, matchId)
}
