package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.FootballResult

/**
 * 球队资料-球队基本信息
 */
suspend fun footballTeamBaseInfoRequest(
    sign: String,
    teamId: Int,
    matchId: Int,
): ApiResponse<FootballResult> = DataBasketBallRepository.service.getFootballTeamBaseInfo(sign,teamId,matchId)
