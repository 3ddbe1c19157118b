/*
 * Calls getFootballFeatureFeatureList on one of two repository services, forwarding sign and
 * scheduleId; both variants return ApiResponse<FootballResult> and must run inside a coroutine.
 */
package com.evbevia.qiuce.data

import com.evbevia.qiuce.data.bean.FootballResult
import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballFeatureFeatureList(
    sign: String,
    scheduleId: String
): ApiResponse<FootballResult> {
    return DataBasketBallRepository.service.getFootballFeatureFeatureList(sign, scheduleId)
}

suspend fun getFootballFeatureFeatureList2(
    sign: String,
    scheduleId: String
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballFeatureFeatureList(sign, scheduleId)
}
