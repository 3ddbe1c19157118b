package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean

/** One row of the basketball live team statistics: home value, statistic name, away value. */
class LiveBasketDataTeamCountItem {
    var homeContent: String? = null
    var typeContent: String? = null
    var awayContent: String? = null
}
