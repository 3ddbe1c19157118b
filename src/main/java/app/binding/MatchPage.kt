/*
 * Holds a paged match list, each item carrying ids, scores, time, league, state and a matched
 * DiscreteModelBean; all fields are mutable vars defaulting to null or zero.
 */
package app.binding

import app.company.DiscreteModelBean

class MatchPage{
    /**
     * Stored separately from list, so it need not match the list's size.
     */
    var count: Int = 0
    var page: Int = 0
    var lagePage: Int = 0
    var list: List<MatchItem>? = null

    class MatchItem {
        var match_time: String ?= null
        var id: String ?= null
        var is_vip: Int = 0
        var away_id: String ?= null
        var home_id: String ?= null
        var away_score : String ?= null
        var  home_score: String ?= null
        var issue_num: String ?= null
        var league_id: String ?= null
        //匹配盘口 --离散模型
        var discrete: DiscreteModelBean ?= null
        var lottery_type: Int = 0
        var match_state : String ?= null
    }
}
