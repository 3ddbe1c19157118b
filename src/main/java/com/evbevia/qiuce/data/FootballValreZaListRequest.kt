package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.FootballResult

/**
 * 足球同赔率
 */
suspend fun footballValreZaListRequest(
    sign: String,
    data: String,
    page: Int,
    companyId: Int,
): ApiResponse<FootballResult> = DataBasketBallRepository.service.getFootballValreZaList(sign, data, page, companyId)
