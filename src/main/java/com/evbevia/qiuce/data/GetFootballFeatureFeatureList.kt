package com.evbevia.qiuce.data

import bean.FootballResult
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Same parameters as getFootballDiscreteChgList, but it calls a different service method.
 */
suspend fun getFootballFeatureFeatureList(
    sign: String,
    scheduleId: String
): ApiResponse<FootballResult> {
    return DataBasketBallRepository.service.getFootballFeatureFeatureList(sign, scheduleId)
}
