/*
 * Forwards sign and matchId unchanged to the service; the response body is typed Any.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballAnalysisWhole(sign: String, matchId: Int): ApiResponse<Any> =
    DataRepository.service.getFootballAnalysisWhole(sign, matchId)
