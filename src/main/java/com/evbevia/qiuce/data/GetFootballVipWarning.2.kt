package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//预警

/**
 * @param sign String
 * @param matchId Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipWarning(sign: String, matchId: Int): ApiResponse<Any>{
    // Nothing is stored here, so each call goes straight to DataRepository.service.
    return DataRepository.service.getFootballVipWarning(sign,  matchId)
}
