/*
 * Wraps the same endpoint in two suspend functions that pass sign and scheduleId straight through,
 * differing only in which repository service handles the call.
 */
package com.evbevia.qiuce.data

import com.evbevia.qiuce.data.bean.FootballResult
import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballDiscreteChgList(
    sign: String,
    scheduleId: String
): ApiResponse<FootballResult> {
    return DataBasketBallRepository.service.getFootballDiscreteChgList(sign, scheduleId)
}

/**
 * Forwards sign and scheduleId unchanged.
 */
suspend fun getFootballDiscreteChgList2(
    sign: String,
    scheduleId: String
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballDiscreteChgList(sign, scheduleId)
}
