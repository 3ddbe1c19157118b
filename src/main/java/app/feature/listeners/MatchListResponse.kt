/*
 * Holds one page of match list data: a nullable list of match items plus count and total fields.
 * Each item carries identifiers, scores, state, time and an optional MatchAnalysis.
 */
package app.feature.listeners

import app.match.prediction.MatchAnalysis

class MatchListResponse {
    var list: List<MatchItem>? = null
    var count: String? = null
    var total = 0

    class MatchItem {
        var id: String? = null
        var issue_num: String? = null
        /**
         * Unlike the other text fields, lottery_type defaults to "0" rather than null.
         */
        var lottery_type = "0"
        var home_id: String? = null
        var away_id: String? = null
        var home_score: String? = null
        var away_score: String? = null
        var match_state: String? = null
        var is_vip = 0
        var match_time: String? = null
        var league_id: String? = null
        var feature: MatchAnalysis? = null
    }

}
