package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Suspends, so call it from a coroutine. The body comes back as Any, so callers must cast it.
 */
suspend fun getFootballAnalysisWhole(sign: String, matchId: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballAnalysisWhole(sign, matchId)
}
