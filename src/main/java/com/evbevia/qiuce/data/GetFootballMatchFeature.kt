package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

/**
 * Rows come back as BasketBallCellInfo, the same type the follow list returns.
 */
suspend fun getFootballMatchFeature(
    sign: String,
    data: String
): ApiResponse<List<BasketBallCellInfo>> {
    return DataBasketBallRepository.service.getFootballMatchFeature(sign, data)
}
