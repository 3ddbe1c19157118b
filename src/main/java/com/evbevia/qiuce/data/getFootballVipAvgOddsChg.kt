/*
 * Forwards sign, id, page and companyIds unchanged to the repository service, returning its
 * untyped response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipAvgOddsChg(
    sign: String, id: Int, page: Int, companyIds: String
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipAvgOddsChg(
        sign, id, page, companyIds
    )
