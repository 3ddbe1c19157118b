package com.evbevia.qiuce.data

/**
 * Single shared instance, created on first access. Each method only forwards its arguments to
 * service and returns the result. It adds no checks, retries or caching. sign is never computed
 * here, so callers must supply it. getFootballTrend passes 22 arguments by position, and most of
 * them are String. Swapping two of them would still compile but send values under the wrong names,
 * so the order must track the service method's parameter list exactly.
 */
object DataRepository {

    /**
     * http() runs once, when this object is initialized. Every read of service then goes through
     * that delegate's getValue, so any caching or rebuilding of the client is decided there, not
     * here.
     */
    val service by http()

    /**
     * @param sign String
     * @param data String
     * @param page Int
     * @param companyId Int
     * @return ApiResponse<FootballResult>
     */
    suspend fun getFootballValreZaList(sign: String, data: String, page: Int, companyId: Int) =
        service.getFootballValreZaList(sign, data, page, companyId)


    /**
     * @param sign String
     * @param scheduleId String
     * @return ApiResponse<FootballResult>
     */
    suspend fun getFootballTradeTradeList(sign: String, scheduleId: String) =
        service.getFootballTradeTradeList(sign, scheduleId)


    /**
     * @param sign String 签名
     * @param type Int 类型
     * @param startTime String 开始时间
     * @param endTime String 结束时间
     * @param week Int 星期
     * @param issueNum String 期数
     * @param oddsWinRange String
     * @param oddsDrawRange String
     * @param oddsLossRange String
     * @param streakWin String
     * @param streakDraw String
     * @param streakLoss String
     * @param goalNum String 进球数
     * @param streakZero String
     * @param streakOne String
     * @param streakTwo String
     * @param streakThree String
     * @param streakFour String
     * @param streakFive String
     * @param streakSix String
     * @param streakSeven String
     * @param rang String
     * @return ApiResponse<Any>
     */
    suspend fun getFootballTrend(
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
        streakSeven: String,
        rang: String
    ) =
        service.getFootballTrend(
            sign, type, startTime, endTime, week, issueNum, oddsWinRange, oddsDrawRange,
            oddsLossRange, streakWin, streakDraw, streakLoss, goalNum, streakZero, streakOne,
            streakTwo, streakThree, streakFour, streakFive, streakSix, streakSeven, rang
        )


    /**
     * @param sign String
     * @param up Int
     * @return ApiResponse<List<LeagueBean>>
     */
    suspend fun getFootballUpdateLeague(sign: String, up: Int) =
        service.getFootballUpdateLeague(sign, up)


    /**
     * @param sign String
     * @param up Int
     * @return ApiResponse<List<TeamBean>>
     */
    suspend fun getFootballUpdateTeam(sign: String, up: Int) = service.getFootballUpdateTeam(sign, up)


    /**
     * @param sign String
     * @param id Int
     * @param page Int
     * @param companyIds String
     * @return ApiResponse<Any>
     */
    suspend fun getFootballVipAvgOddsChg(sign: String, id: Int, page: Int, companyIds: String) =
        service.getFootballVipAvgOddsChg(sign, id, page, companyIds)


    /**
     * @param sign String
     * @param matchId Int
     * @return ApiResponse<Any>
     */
    suspend fun getFootballVipBetFa(sign: String, matchId: Int) =
        service.getFootballVipBetFa(sign, matchId)


    /**
     * @param sign String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun getFootballVipCompany(sign: String, type: Int) =
        service.getFootballVipCompany(sign, type)


    /**
     * @param sign String
     * @param matchId Int
     * @param companyIds String
     * @return ApiResponse<Any>
     */
    suspend fun getFootballVipDiscrete(sign: String, matchId: Int, companyIds: String) =
        service.getFootballVipDiscrete(sign, matchId, companyIds)

}
