package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//全场焦点（球员身价）
/**
 * Returns the service's ApiResponse as it is, without unwrapping it or checking for success.
 */
suspend fun getFootballVipPlayerValue(
    sign: String, matchId: Int
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipPlayerValue(
        sign, matchId
    )
