/*
 * Groups season statistics into three splits, c1 to c3. Their classes have identical shapes: each
 * holds a same and a total pair of home and away PlayerSeasonStat rows. The getters on these pairs
 * fill in a default team label when a row has no name, so display code always gets a label for a
 * present row.
 */
package app.data.match

class MatchStats {
    var c1: FirstSplitStats? = null
    var c2: SecondSplitStats? = null
    var c3: ThirdSplitStats? = null

    /**
     * Every figure is a nullable string: match count, totals, averages and win, draw and lose
     * rates. Nothing here parses or checks them.
     */
    class PlayerSeasonStat {
        var match: String? = null
        var lose_total: String? = null
        var name: String? = null
        var per_lose: String? = null
        var in_avg: String? = null
        var per_draw: String? = null
        var lose_avg: String? = null
        var in_total: String? = null
        var per_win: String? = null
    }

    /**
     * Reading away or home has a side effect. It writes the default label "客队" or "主队" into the
     * stored row when that row's name is null, and the write persists. For example, a row with
     * name null read through away keeps name "客队" from then on. A null row is returned as null,
     * and an existing name is never overwritten.
     */
    class HomeAwaySameStats {
        var away: PlayerSeasonStat? = null
            get() {
                if (field != null && field!!.name == null) {
                    field!!.name = "客队"
                }
                return field
            }
        var home: PlayerSeasonStat? = null
            get() {
                if (field != null && field!!.name == null) {
                    field!!.name = "主队"
                }
                return field
            }
    }

    /**
     * Uses the same label-on-read getters as HomeAwaySameStats, so the same mutation rules apply.
     */
    class HomeAwayTotalStats {
        var away: PlayerSeasonStat? = null
            get() {
                if (field != null && field!!.name == null) {
                    field!!.name = "客队"
                }
                return field
            }
        var home: PlayerSeasonStat? = null
            get() {
                if (field != null && field!!.name == null) {
                    field!!.name = "主队"
                }
                return field
            }
    }

    class FirstSplitStats {
        var same: HomeAwaySameStats? = null
        var total: HomeAwayTotalStats? = null
    }

    class SecondSplitStats {
        var same: HomeAwaySameStats? = null
        var total: HomeAwayTotalStats? = null
    }

    class ThirdSplitStats {
        var same: HomeAwaySameStats? = null
        var total: HomeAwayTotalStats? = null
    }
}
