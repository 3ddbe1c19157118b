/*
 * Suspending wrapper passing sign and the scheduleId string unchanged to the trade-list call on
 * DataBasketBallRepository.service.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.FootballResult

suspend fun footballTradeTradeListRequest(
    sign: String,
    scheduleId: String,
): ApiResponse<FootballResult> = DataBasketBallRepository.service.getFootballTradeTradeList(sign, scheduleId)
