/*
 * Loads the followed-match list from sign alone; DataBasketBallRepository returns a read-only List
 * of BasketBallCellInfo, while the 2 variant returns a MutableList of FootballCellInfoBean from
 * DataRepository.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

suspend fun getFootballMatchFollowList(sign: String): ApiResponse<List<BasketBallCellInfo>> {
    return DataBasketBallRepository.service.getFootballMatchFollowList(sign)
}

suspend fun getFootballMatchFollowList2(sign: String): ApiResponse<MutableList<FootballCellInfoBean>> {
    return DataRepository.service.getFootballMatchFollowList(sign)
}
