package warning

/** The football warning list: whether the user is a member, the total, and one entry per match with its history of similar matches. */
class WarningBean {
    var is_vip: Int = 0
    var total: Int = 0
    var lst: List<LstBean>? = null

    class LstBean {
        var id: String? = null
        var league_id: String? = null
        var issue_num: String? = null
        var home_id: String? = null
        var away_id: String? = null
        var match_time: String? = null
        var match_state: String? = null
        var home_score: String? = null
        var away_score: String? = null
        var lottery_type: Int = 0
        var can_look: Int? = null
        var history: HistoryBean? = null

        /** Past matches of both teams; strong is 1 when the home side is the stronger one, 0 when the away side is. */
        class HistoryBean {
            var strong: Int = 0
            var home: List<HistoryBaseBean>? = null
            var away: List<HistoryBaseBean>? = null

            class HistoryBaseBean {
                var is_same: String? = null
                var type: String? = null
            }
        }
    }
}
