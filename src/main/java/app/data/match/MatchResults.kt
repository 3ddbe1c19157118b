/*
 * Holds past-match records for a fixture, split into a home list and an away list, plus a separate
 * summary shape. Every field is a mutable property with a default, so each class can be built
 * empty and filled in later. Text fields start as null and the win flags and same-team or
 * same-league flags start as 0, so an unset field stays null or 0.
 */
package app.data.match

/**
 * 赛果
 *
 */
class MatchResults {

    /**
     * Null until assigned, so readers must tell a missing list apart from an empty one.
     */
    var home: List<MatchRecord>? = null
    var away: List<MatchRecord>? = null

    /**
     * 赛果对阵详细数据类
     */
    class MatchRecord {

        /** 主客队ID  */
        var home_id: String? = null
        var away_id: String? = null

        /** 比赛联赛名   */
        var league: String? = null
        /**
         * The league id travels beside the league name, and both may be null on their own.
         */
        var league_id: String? = null

        /** 比赛全场比分  */
        var home_score: String? = null
        /**
         * Scores are kept as strings, so any arithmetic or comparison needs parsing first and must
         * cope with null.
         */
        var away_score: String? = null

        /** 比赛半场比分  */
        var home_score_half: String? = null
        var away_score_half: String? = null

        /** 主客队名   */
        var home_name: String? = null
        var away_name: String? = null

        /** 大小全场比分   */
        var totalscore_full_goal: String? = null

        /** 大小全场输赢 */
        var totalscore_full_iswin: Int = 0

        /** 大小半场比分   */
        var totalscore_half_goal: String? = null

        /** 大小半场输赢 */
        var totalscore_half_iswin: Int = 0

        /** 让球全场比分   */
        var letgoal_full_goal: String? = null

        /** 让球全场输赢 */
        var letgoal_full_iswin: Int = 0

        /** 让球半场比分   */
        var letgoal_half_goal: String? = null

        /** 让球半场输赢 */
        var letgoal_half_iswin: Int = 0

        /** 比赛时间   */
        var match_time: String? = null

        /** 同主客  */
        var isSameHA: Int = 0

        /** 同赛事 */
        var isSameLea: Int = 0
    }

    /**
     * 统计数据
     */
    class MatchSummary {

        /** 主客队ID  */
        var home_id: String? = null
        /**
         * MatchSummary repeats MatchRecord's identity, name and score fields but has no shared
         * supertype, so values must be copied field by field. It keeps one goal and iswin pair per
         * market instead of full and half pairs, and adds resulType.
         */
        var away_id: String? = null

        /** 比赛联赛名   */
        var league: String? = null
        var league_id: String? = null

        /** 比赛全场比分  */
        var home_score: String? = null
        var away_score: String? = null

        /** 比赛半场比分  */
        var home_score_half: String? = null
        var away_score_half: String? = null

        /** 主客队名   */
        var home_name: String? = null
        var away_name: String? = null

        /** 大小全场比分   */
        var totalscore_goal: String? = null

        /** 大小全场输赢 */
        var totalscore_iswin: Int = 0

        /** 让球全场比分   */
        var letgoal_goal: String? = null

        /** 让球全场输赢 */
        var letgoal_iswin: Int = 0

        /** 比赛时间   */
        var match_time: String? = null

        /** 结果类型 */
        var resulType: Int = 0
    }
}
