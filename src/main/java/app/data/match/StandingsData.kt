/*
 * Holds league standings for the home and away sides. Each side has four StandingRow slots: guest,
 * home, six and total. Each getter supplies a short default total_name label when the row lacks
 * one, so a table can show a label for every present row.
 */
package app.data.match

class StandingsData {
    var away: AwayStandings? = null
    var home: HomeStandings? = null

    /**
     * One table row. All values, including rank, points and win rate, are nullable strings that
     * are not parsed here.
     */
    class StandingRow {
        var total_score: String? = null
        var total_draw: String? = null
        var total_rank: String? = null
        var total_loss: String? = null
        var total_get: String? = null
        var total_match: String? = null
        var total_per_win: String? = null
        var total_lose: String? = null
        var total_name: String? = null
        var total_win: String? = null
    }

    /**
     * Each getter mutates the row it returns. If total_name is null, it writes "客", "主", "近" or
     * "总" into the stored row, and the change persists. For example, reading six on a row with
     * total_name null sets it to "近". Because only null names are filled, if the same row object
     * is reachable from two properties, the first property read decides its label.
     */
    class AwayStandings {
        var guest: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "客"
                }
                return field
            }
        var home: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "主"
                }
                return field
            }
        var six: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "近"
                }
                return field
            }
        var total: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "总"
                }
                return field
            }
    }

    /**
     * Same label-on-read logic as AwayStandings, with the same labels and the same first-read rule
     * for shared rows.
     */
    class HomeStandings {
        var guest: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "客"
                }
                return field
            }
        var home: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "主"
                }
                return field
            }
        var six: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "近"
                }
                return field
            }
        var total: StandingRow? = null
            get() {
                if (field != null && field!!.total_name == null) {
                    field!!.total_name = "总"
                }
                return field
            }
    }
}
