/*
 * Describes a single match: teams, league, time and full-time and half-time scores as nullable
 * strings, plus integer iswin flags for the full and half periods. The nested MatchSchedule has a
 * similar shape with one goal value and one flag for each market, plus a schedule_id. Nothing is
 * validated or computed here, so numeric strings must be parsed by whoever reads them.
 */
package app.data.match

class MatchInfo {
    var type: String? = null
    var letgoal_full_goal: String? = null
    var away_score_half: String? = null
    var match_time: String? = null
    /**
     * The integer flags default to 0 rather than null, so an absent value cannot be told apart
     * from an explicit 0.
     */
    var letgoal_full_iswin = 0
    var away_id: String? = null
    var league: String? = null
    var home_score: String? = null
    var totalscore_full_iswin = 0
    var home_name: String? = null
    var away_score: String? = null
    var totalscore_half_goal: String? = null
    var totalscore_full_goal: String? = null
    var home_score_half: String? = null
    var league_id: String? = null
    var letgoal_half_iswin = 0
    var home_id: String? = null
    var away_name: String? = null
    var isSameHA = 0
    var totalscore_half_iswin = 0
    var letgoal_half_goal: String? = null

    class MatchSchedule {
        var letgoal_goal: String? = null
        var away_score_half: String? = null
        var match_time: String? = null
        var letgoal_iswin = 0
        var home_score: String? = null
        var totalscore_iswin = 0
        var type: String? = null
        var away_score: String? = null
        var totalscore_goal: String? = null
        var home_score_half: String? = null
        var league_id: String? = null
        /**
         * Defaults to 0, like the iswin flags, so a missing value reads the same as an explicit 0.
         */
        var resulType = 0
        var home_id: String? = null
        var away_name: String? = null
        var home_name: String? = null
        var league: String? = null
        var away_id: String? = null
        var schedule_id: String? = null
    }
}
