package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import football.FootballResult

/**
 * Forwards sign and scheduleId unchanged; nulls are passed through without checks.
 */
suspend fun getFootballDiscreteChgList2(
    sign: String?,
    scheduleId: String?
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballDiscreteChgList(sign, scheduleId)
}
