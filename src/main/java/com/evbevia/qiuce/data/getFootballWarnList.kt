/*
 * Sends the sign and the data string to the repository service and returns the reply typed as
 * FootballResult, with no local checks.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.FootballResult

suspend fun getFootballWarnList(sign: String, data: String): ApiResponse<FootballResult> {
    return DataBasketBallRepository.service.getFootballWarnList(sign, data)
}
