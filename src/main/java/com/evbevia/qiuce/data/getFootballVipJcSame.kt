package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * oddstype is passed through untouched, with no check on allowed values here.
 */
suspend fun getFootballVipJcSame(
    sign: String, id: Int, oddstype: String
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipJcSame(
        sign, id, oddstype
    )
