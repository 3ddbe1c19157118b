/*
 * Holds a match total and a nullable list of match items, each pairing ids, scores, issue number,
 * time, league and state with a BetFaResponse; every field is a mutable var with a null or zero
 * default.
 */
package app.binding

import app.odds3.BetFaResponse

class MatchCountList {

    /**
     * Set apart from list; nothing here keeps it equal to the list's size.
     */
    var count: Int = 0
    var list: List<BetMatchItem>? = null
    class BetMatchItem {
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
        var lottery_type: Int = 0
        var bet_fa_data : BetFaResponse? = null


    }
}
