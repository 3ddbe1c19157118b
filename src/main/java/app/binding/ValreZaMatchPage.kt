/*
 * Holds a paged list of match items, each with ids, string scores, issue number, time, league,
 * state and a matched DiscreteModel; all fields are mutable vars with null or zero defaults.
 */
package app.binding

import valreza.DiscreteModel

class ValreZaMatchPage {

    /**
     * Nothing here keeps this equal to the size of list.
     */
    var count: Int = 0
    var page: Int = 0
    var lagePage: Int = 0
    var list: List<ValreZaMatchItem>? = null // 比赛列表
    class ValreZaMatchItem {
        var id: String? = null                   //  比赛id
        var is_vip: Int = 0                   //  vip比赛
        var away_id: String? = null
        var home_id: String? = null
        var away_score: String? = null   //  客队 盘比分
        var home_score: String? = null    //   主队 盘比分
        var issue_num: String? = null     //期号
        var match_time: String? = null   //比赛时间
        var league_id: String? = null     //  联赛id
        var match_state: String? = null
        //匹配到盘口 --同赔组
        var valreZaInfo: DiscreteModel? = null

        /**
         * Stays 0 unless assigned, like is_vip.
         */
        var lottery_type: Int = 0

    }
}
