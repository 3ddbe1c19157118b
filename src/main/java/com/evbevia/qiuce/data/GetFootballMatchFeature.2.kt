package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean

/**
 * Returns a list of FootballFeatureBean rather than a FootballResult.
 */
suspend fun getFootballMatchFeature2(
    sign: String?,
    data: String?
): ApiResponse<List<FootballFeatureBean>> {
    return DataRepository.service.getFootballMatchFeature(sign, data)
}
