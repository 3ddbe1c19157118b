/*
 * Holds nullable match statistics: price rows of MatchTeams, all and league ComparisonOdds each
 * bundling four StandingRow figures, and a win-rate prediction.
 */
package app.match.model

class MatchStats {
    val price: List<MatchTeams>? = null

    var all: ComparisonOdds? = null

    var league: ComparisonOdds? = null

    val winRatePredict: WinRatePredict? = null

    class WinRatePredict {
        val first: String? = null
        val rightPer: String? = null
        val second: String? = null
    }

    class ComparisonOdds {
        var sum: StandingRow? = null

        var diff: StandingRow? = null

        var ratio: StandingRow? = null

        var union: StandingRow? = null
    }
}
