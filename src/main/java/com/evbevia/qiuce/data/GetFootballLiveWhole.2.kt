package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * The body is typed Any, so callers must cast or parse it themselves.
 */
suspend fun getFootballLiveWhole2(sign: String?, matchId: Int): ApiResponse<Any> {
    return DataRepository.service.getFootballLiveWhole(sign, matchId)
}
