package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import football.FootballResult

/**
 * Passes sign and data through; the result is typed as FootballResult.
 */
suspend fun getFootballWarnList(sign: String, data: String): ApiResponse<FootballResult>{
    return DataRepository.service.getFootballWarnList(sign, data)
}
