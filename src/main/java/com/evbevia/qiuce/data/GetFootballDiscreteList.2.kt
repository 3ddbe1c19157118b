package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import football.FootballResult

/**
 * Page and companyIds go straight through; no page bounds are checked here.
 */
suspend fun getFootballDiscreteList2(
    sign: String?,
    data: String?,
    page: Int,
    companyIds: String?
): ApiResponse<FootballResult> {
    return DataRepository.service.getFootballDiscreteList(sign, data, page, companyIds)
}
