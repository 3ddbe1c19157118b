package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean

/**
 * One player's line in a basketball match's statistics (push "bsk.flush.playerstats");
 * player_team 1 is the home team, change_type 2 an update of the line.
 */
class LiveBasketDataCountPlayerItemBean {
    var schedule_id: Int = 0
    var player_team: Int = 0
    var player_id: String? = null
    var player_name: String? = null
    var change_type: Int = 0
    var playtime: String? = null
    var score: String? = null
    var shoot_hit: String? = null
    var shoot: String? = null
    var three_point_hit: String? = null
    var three_point_shoot: String? = null
    var free_throw_hit: String? = null
    var free_throw_shoot: String? = null
    var offensive_rebound: String? = null
    var defensive_rebound: String? = null
    var assist: String? = null
    var steal: String? = null
    var block: String? = null
    var turnover: String? = null
    var foul: String? = null
}
