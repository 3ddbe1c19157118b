/*
 * Suspending call that passes sign and data unchanged to DataRepository.service and returns its
 * wrapped list of FootballCellInfoBean.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

suspend fun getFootballMatchResultList2(
    sign: String,
    data: String
): ApiResponse<List<FootballCellInfoBean>> {
    return DataRepository.service.getFootballMatchResultList(sign, data)
}
