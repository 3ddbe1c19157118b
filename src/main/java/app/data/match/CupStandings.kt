/*
 * Holds a cup table. Cup is a list of per-team rows whose totals are all kept as strings, and Sub
 * nests a StandingsData with its home and away tables. Every field is nullable and starts as null,
 * so readers must handle missing values.
 */
package app.data.match

class CupStandings {
    var Cup: List<CupTeamRow>? = null
    var Sub: StandingsData? = null

    class CupTeamRow {
        var total_get: String? = null
        var total_rank: String? = null
        var total_draw: String? = null
        var total_loss: String? = null
        var total_lose: String? = null
        var total_score: String? = null
        var total_match: String? = null
        var total_win: String? = null
        var team_name: String? = null
        var team_id: String? = null
        var total_clean: String? = null
    }
}
