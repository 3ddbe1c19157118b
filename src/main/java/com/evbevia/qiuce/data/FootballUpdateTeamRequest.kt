package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.TeamBean

/**
 * 返回球队更新信息
 */
suspend fun footballUpdateTeamRequest(
    sign: String,
    up: Int,
): ApiResponse<MutableList<TeamBean>> = DataBasketBallRepository.service.getFootballUpdateTeam(sign,up)
