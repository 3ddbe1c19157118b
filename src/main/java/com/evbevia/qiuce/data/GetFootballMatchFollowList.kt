package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

/**
 * Takes only sign and returns the same row type as getFootballMatchFeature.
 */
suspend fun getFootballMatchFollowList(sign: String): ApiResponse<List<BasketBallCellInfo>> {
    return DataBasketBallRepository.service.getFootballMatchFollowList(sign)
}
