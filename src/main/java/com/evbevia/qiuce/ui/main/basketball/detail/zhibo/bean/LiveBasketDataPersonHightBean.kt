package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean

/** One row of the basketball live "personal highest" table: each team's best player and score for one statistic. */
class LiveBasketDataPersonHightBean {
    var homePayer: String? = null
    var homeScore: String? = null
    var typeContent: String? = null
    var awayScore: String? = null
    var awayPayer: String? = null
}
