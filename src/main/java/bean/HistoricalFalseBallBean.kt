package bean

/**
 * 历史假球分析: the past matches of both teams with their odds moves and how each result went.
 */
class HistoricalFalseBallBean {
    var strong: Int? = null   // 1 主队强, 0 客队强
    var home: List<FalseBallBaseBean>? = null
    var away: List<FalseBallBaseBean>? = null

    class FalseBallBaseBean {
        var match_time: String? = null
        var league: String? = null
        var home_id: String? = null
        var away_id: String? = null
        var home_score: String? = null
        var away_score: String? = null
        var home_score_half: String? = null
        var away_score_half: String? = null
        var remarks: String? = null
        var type: String? = null     // 1 大胜, 2 小胜, 5 大冷, 4 中冷, else 小冷
        var is_same: String? = null  // 0: not the same competition
        var first_home: String? = null
        var first_goal: String? = null
        var first_away: String? = null
        var home: String? = null
        var goal: String? = null
        var away: String? = null
        var first_homewin: String? = null
        var first_draw: String? = null
        var first_awaywin: String? = null
        var homewin: String? = null
        var draw: String? = null
        var awaywin: String? = null
        var isBottom: Boolean = true
    }
}
