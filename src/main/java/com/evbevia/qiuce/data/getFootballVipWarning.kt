/*
 * Hands sign and match id to the repository service and returns its ApiResponse without reading or
 * checking it.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//预警
suspend fun getFootballVipWarning(sign: String, matchId: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipWarning(sign, matchId)
}
