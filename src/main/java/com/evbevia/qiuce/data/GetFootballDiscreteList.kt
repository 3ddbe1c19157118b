package com.evbevia.qiuce.data

import bean.FootballResult
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * sign, data and companyIds are all Strings, so a swapped argument order still compiles.
 */
suspend fun getFootballDiscreteList(
    sign: String,
    data: String,
    page: Int,
    companyIds: String
): ApiResponse<FootballResult> {
    return DataBasketBallRepository.service.getFootballDiscreteList(sign, data, page, companyIds)
}
