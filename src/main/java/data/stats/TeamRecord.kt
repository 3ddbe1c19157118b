package data.stats

/**
 * 竞彩同赔: the past matches with the same lottery odds, their win/draw/lose counts and the model's
 * recommendation.
 */
class TeamRecord {
    var total = 0
    var win = 0
    var draw = 0
    var lose = 0
    var recommend_r: String? = null            // 模型准确率
    var recommend: Array<String> = arrayOf()   // 推荐: 胜, 平, 负
    var lst: List<RecentMatch>? = null

    class RecentMatch {
        var league: String? = null
        var home_name: String? = null
        var away_name: String? = null
        var home_score: String? = null
        var away_score: String? = null
        var home_score_half: String? = null
        var away_score_half: String? = null
        var res = 0        // 1 胜, 2 平, 3 负
        var match_time: String? = null
        var odds: List<Odds> = emptyList()

        class Odds {
            var win = ""
            var draw = ""
            var lost = ""
            var winColor = 0
            var drawColor = 0
            var lostColor = 0
        }
    }
}
