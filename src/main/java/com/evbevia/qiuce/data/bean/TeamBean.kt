package com.evbevia.qiuce.data.bean

/** 球队字典项 (getFootballUpdateTeam)：id, logo and names. */
class TeamBean {
    var id: String = ""
    var logo: String? = null
    var name_cn: String? = null
    var name_nomal: String? = null
}

/** 联赛字典项 (getFootballUpdateLeague)：id, short name, full name and colour ("#RRGGBB"). */
class LeagueBean {
    var id: String = ""
    var name_cn_short: String? = null
    var name_nomal: String? = null
    var color: String? = null
}
