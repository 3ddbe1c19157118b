/*
 * Forwards sign, the sdate to edate range and page to the repository service, returning its
 * mutable BasketBallCellInfo list response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

suspend fun getMatchFocuseHistoryList(
    sign: String,
    sdate: String,
    edate: String,
    page: Int,
): ApiResponse<MutableList<BasketBallCellInfo>> {
    return DataBasketBallRepository.service.getMatchFocuseHistoryList(
        sign,
        sdate,
        edate,
        page,
    )
}
