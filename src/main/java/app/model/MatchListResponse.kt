/*
 * Holds a match list as plain mutable classes with no behavior: a total count, a list of match
 * items, and for each item a nested PlayValue tree of outcome statistics. Every field has a
 * default: null for objects and strings, and 0 for the Int fields count, is_vip and lottery_type.
 * A freshly built instance is therefore valid but empty. The statistics classes share one
 * six-field draw, loss and win shape, pairing each count with a separate per-value string.
 */
package app.model

class MatchListResponse {
    /**
     * Stored independently of list; nothing here keeps it equal to the list's size.
     */
    var count: Int = 0
    /**
     * Null rather than empty until assigned, so callers must handle both cases.
     */
    var list: MutableList<MatchItem>? = null

    class MatchItem {
        var away_id: String? = null
        /**
         * Scores, ids and times are strings, so any numeric comparison needs parsing by the
         * caller.
         */
        var away_score: String? = null
        var home_id: String? = null
        var home_score: String? = null
        var id: String? = null
        var is_vip: Int = 0
        var issue_num: String? = null
        var league_id: String? = null
        var lottery_type: Int = 0
        var match_state: String? = null
        var match_time: String? = null
        /**
         * May be null even when the item itself is present.
         */
        var play_value: PlayValue? = null

        class PlayValue {
            /**
             * all and league hold the same statistics shape in separate class hierarchies, so code
             * written for one cannot be passed the other.
             */
            var all: StatsGroup? = null
            var league: LeagueStats? = null
            /**
             * Elements are typed Any, so their contents are known only after a cast.
             */
            var price: MutableList<Any>? = null
            var winRatePredict: WinRatePredict? = null

            class StatsGroup {
                var diff: DiffStats? = null
                var ratio: RatioStats? = null
                var sum: SumStats? = null
                var union: UnionStats? = null

                class DiffStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }

                /**
                 * Unlike the other three groups under all, RatioStats stores its draw, loss and
                 * win counts as String rather than Int.
                 */
                class RatioStats {
                    var draw: String? = null
                    var drawPer: String? = null
                    var loss: String? = null
                    var lossPer: String? = null
                    var win: String? = null
                    var winPer: String? = null
                }

                class SumStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }

                class UnionStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }
            }

            class LeagueStats {
                var diff: LeagueDiffStats? = null
                var ratio: LeagueRatioStats? = null
                var sum: LeagueSumStats? = null
                var union: LeagueUnionStats? = null

                class LeagueDiffStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }

                /**
                 * Keeps Int counts, so ratio counts differ in type between all and league.
                 */
                class LeagueRatioStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }

                class LeagueSumStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }

                class LeagueUnionStats {
                    var draw: Int? = null
                    var drawPer: String? = null
                    var loss: Int? = null
                    var lossPer: String? = null
                    var win: Int? = null
                    var winPer: String? = null
                }
            }

            /**
             * All three fields are strings, so any arithmetic on them needs parsing first.
             */
            class WinRatePredict {
                var first: String? = null
                var rightPer: String? = null
                var second: String? = null
            }
        }
    }
}
