package app.sports.bean

/**
 *
 *@Description 波胆
 */

data class HyScoreBean(

    var AgencyName: String? = null,

    var ForecasDetail: String? = null,
    //主队名
    var homeName: String? = null,
    //客队名
    var awayName: String? = null
)
