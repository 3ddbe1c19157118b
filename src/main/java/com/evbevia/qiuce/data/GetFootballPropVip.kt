/*
 * Passes sign and the integer type unchanged to DataRepository.service, returning its ApiResponse
 * wrapping one FootballResult.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.FootballResult

suspend fun getFootballPropVip2(sign: String, type: Int): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballPropVip(sign, type)
}
