/*
 * Splits past match records into away and home lists. Each record keeps the team names, league,
 * type, match time and score as nullable strings, with no parsing.
 */
package app.data.match

class MatchHistory {
    var away: List<MatchRecord>? = null
    var home: List<MatchRecord>? = null

    class MatchRecord {
        var apart: String? = null
        var away_name: String? = null
        var home_name: String? = null
        var type: String? = null
        var league: String? = null
        var match_time: String? = null
        var score: String? = null
    }
}
