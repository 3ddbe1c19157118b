/*
 * Forwards sign and matchId to the repository service, returning its untyped response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipForecast(sign: String, matchId: Int): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipForecast(sign, matchId)
