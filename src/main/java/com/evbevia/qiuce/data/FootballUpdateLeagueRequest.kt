package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.LeagueBean

/**
 * 返回联赛更新信息
 */
suspend fun footballUpdateLeagueRequest(
    sign: String,
    up: Int,
): ApiResponse<MutableList<LeagueBean>> = DataBasketBallRepository.service.getFootballUpdateLeague(sign,up)
