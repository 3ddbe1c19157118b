/*
 * Sends sign and data to getFootballMatchFeature on two services whose responses differ in element
 * type: the first yields BasketBallCellInfo items, the 2 variant FootballFeatureBean items.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean

suspend fun getFootballMatchFeature(
    sign: String,
    data: String
): ApiResponse<List<BasketBallCellInfo>> {
    return DataBasketBallRepository.service.getFootballMatchFeature(sign, data)
}

suspend fun getFootballMatchFeature2(
    sign: String,
    data: String
): ApiResponse<List<FootballFeatureBean>> {
    return DataRepository.service.getFootballMatchFeature(sign, data)
}
