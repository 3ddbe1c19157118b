/*
 * Suspending pass-through of sign and match id to the repository service; the caller gets an
 * ApiResponse with untyped data.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipWhole(sign: String, matchId: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipWhole(sign, matchId)
}
