/*
 * Offers two suspend variants of one paged list request, each passing sign, data, page and
 * companyIds in order, via DataBasketBallRepository.service or DataRepository.service
 * respectively.
 */
package com.evbevia.qiuce.data

import com.evbevia.qiuce.data.bean.FootballResult
import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballDiscreteList(
    sign: String,
    data: String,
    page: Int,
    companyIds: String
): ApiResponse<FootballResult> {
    return DataBasketBallRepository.service.getFootballDiscreteList(sign, data, page, companyIds)
}

suspend fun getFootballDiscreteList2(
    sign: String,
    data: String,
    page: Int,
    companyIds: String
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballDiscreteList(sign, data, page, companyIds)
}
