package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * 足球走势
 */
suspend fun footballTrendRequest(
    sign: String,
    type: Int,
    startTime: String,
    endTime: String,
    week: Int,
    issueNum: String,
    oddsWinRange: String,
    oddsDrawRange: String,
    oddsLossRange: String,
    streakWin: String,
    streakDraw: String,
    streakLoss: String,
    goalNum: String,
    streakZero: String,
    streakOne: String,
    streakTwo: String,
    streakThree: String,
    streakFour: String,
    streakFive: String,
    streakSix: String,
    streakSeven: String
): ApiResponse<Any> = DataBasketBallRepository.service.getFootballTrend(
    sign,
    type,
    startTime,
    endTime,
    week,
    issueNum,
    oddsWinRange,
    oddsDrawRange,
    oddsLossRange,
    streakWin,
    streakDraw,
    streakLoss,
    goalNum,
    streakZero,
    streakOne,
    streakTwo,
    streakThree,
    streakFour,
    streakFive,
    streakSix,
    streakSeven,
)
