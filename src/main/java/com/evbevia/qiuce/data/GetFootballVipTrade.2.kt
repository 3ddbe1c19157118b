package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//必发交易大动点

/**
 * 必发交易大动点
 * @param sign String
 * @param matchId Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipTrade(sign: String, matchId: Int): ApiResponse<Any>{
    // The service response is returned as is; this adds no caching or retry of its own.
    return DataRepository.service.getFootballVipTrade(sign,  matchId)
}
