/*
 * Forwards sign, matchId and companyIds unchanged to the repository service, returning its untyped
 * response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipDiscrete(
    sign: String, matchId: Int, companyIds: String
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipDiscrete(
        sign, matchId, companyIds
    )
