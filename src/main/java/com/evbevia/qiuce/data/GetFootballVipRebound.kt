package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * 快速插拔(快速插拔)
 * @param sign String
 * @param matchId Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipRebound(sign: String, matchId: Int): ApiResponse<Any>{
    // sign and matchId reach the service exactly as given, with no local validation.
    return DataRepository.service.getFootballVipRebound(sign,  matchId)
}
