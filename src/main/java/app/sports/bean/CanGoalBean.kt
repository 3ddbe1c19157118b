package app.sports.bean

/**
 * Equality and hashCode compare GraphData by reference, because StringTriple is not a data class.
 */
data class CanGoalBean(

    var AgencyName: String? = null,

    var GraphData: StringTriple,

    var ForecasDetail: String? = null

)
