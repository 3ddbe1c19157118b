package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import football.FootballResult

/**
 * Takes the same arguments as the change list but calls the feature-list endpoint.
 */
suspend fun getFootballFeatureFeatureList2(
    sign: String?,
    scheduleId: String?
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballFeatureFeatureList(sign, scheduleId)
}
