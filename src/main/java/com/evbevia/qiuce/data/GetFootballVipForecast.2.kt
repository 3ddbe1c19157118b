package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * @param sign String
 * @param matchId Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipForecast(sign: String, matchId: Int): ApiResponse<Any>{
    // The result is typed ApiResponse<Any>, so callers must cast whatever it carries.
    return DataRepository.service.getFootballVipForecast(sign,  matchId)
}
