package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//全场焦点（球员身价）

/**
 * @param sign String
 * @param matchId Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipPlayerValue(sign: String, matchId: Int): ApiResponse<Any>{
    // This must run inside a coroutine and suspends until the service call returns or throws.
    return DataRepository.service.getFootballVipPlayerValue(sign,  matchId)
}
