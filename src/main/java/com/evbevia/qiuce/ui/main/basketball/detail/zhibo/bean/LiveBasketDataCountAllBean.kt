/*
 * Every list starts empty and every total starts at zero, so the object reads as a blank table
 * before any data is set, and home and away follow the same shape.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean

/** A basketball match's statistics: each team's player lines and each team's totals. */
class LiveBasketDataCountAllBean {
    var home: List<LiveBasketDataCountPlayerItemBean> = emptyList()
    var away: List<LiveBasketDataCountPlayerItemBean> = emptyList()
    var homeCount: LiveBasketDataStadisBean = LiveBasketDataStadisBean()
    var awayCount: LiveBasketDataStadisBean = LiveBasketDataStadisBean()

    /** One team's totals. */
    class LiveBasketDataStadisBean {
        var score_count: Int = 0
        // Each *_hit_count is the made part of the attempted count after it, for example 5 made
        // out of 12 shots.
        var shoot_hit_count: Int = 0
        var shoot_count: Int = 0
        var three_point_hit_count: Int = 0
        var three_point_shoot_count: Int = 0
        var free_throw_hit_count: Int = 0
        var free_throw_shoot_count: Int = 0
        var offensive_rebound_count: Int = 0
        var defensive_rebound_count: Int = 0
        var assist_count: Int = 0
        var steal_count: Int = 0
        var block_count: Int = 0
        var foul_count: Int = 0
        var turnover_count: Int = 0
    }
}
