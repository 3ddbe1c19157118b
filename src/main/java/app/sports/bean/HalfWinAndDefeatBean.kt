package app.sports.bean

/**
 * copy() is shallow, so the copy shares the same StringTriple as GraphData.
 */
data class HalfWinAndDefeatBean(

    var AgencyName: String? = null,

    var GraphData: StringTriple,

    var ForecasDetail: String? = null

)
