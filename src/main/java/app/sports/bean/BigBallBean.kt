package app.sports.bean

/**
 * GraphData has no default, so it must always be passed; the other fields may stay null.
 */
data class BigBallBean(

    var AgencyName: String? = null,

    var GraphData: StringTriple,

    var ForecasDetail: String? = null

)
