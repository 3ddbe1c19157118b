package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

/**
 * 足球赛果
 */
suspend fun footballMatchResultListRequest(
    sign: String,
    data: String,
): ApiResponse<List<BasketBallCellInfo>> = DataBasketBallRepository.service.getFootballMatchResultList(sign, data)
