package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Suspends until the service responds; exceptions from the call reach the caller.
 */
suspend fun getFootballVipWhole(sign: String, matchId: Int): ApiResponse<Any>{
    return DataRepository.service.getFootballVipWhole(sign, matchId)
}
