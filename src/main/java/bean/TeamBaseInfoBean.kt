package bean

/** A basketball team's base information (logo, names, coach, city, arena, titles), as the team info screen shows it. */
class TeamBaseInfoBean {
    var logo: String? = null
    var name_cn: String? = null
    var name_big: String? = null
    var head_coach_cn: String? = null
    var division_cn: String? = null
    var city_cn: String? = null
    var gymnasium_cn: String? = null
    var capacity: String? = null
    var join_year: String? = null
    var conference_cn: String? = null
    var champion_count: String? = null
    var champ_season: String? = null

    /** One label/value row of the base information list. */
    class TeamBaseInfoItem {
        var name: String? = null
        var value: String? = null
    }
}
