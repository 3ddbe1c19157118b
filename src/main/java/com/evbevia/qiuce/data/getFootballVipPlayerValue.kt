package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Returns the service's ApiResponse as it is, without unwrapping it or checking for success.
 */
suspend fun getFootballVipPlayerValue(
    sign: String, matchId: Int
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipPlayerValue(
        sign, matchId
    )
