package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

/**
 * sign, sdate and edate are forwarded unvalidated, so format errors surface from the service.
 */
suspend fun DataRepository.getMatchFocuseHistoryList(sign: String, sdate: String, edate: String, page: Int): ApiResponse<List<FootballCellInfoBean>> {
    return service.getMatchFocuseHistoryList(sign, sdate, edate, page)
}
