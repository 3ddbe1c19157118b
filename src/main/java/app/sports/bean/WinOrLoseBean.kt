package app.sports.bean

/**
 * GraphData comes after ForecasDetail here, so positional arguments are ordered differently from
 * the other beans.
 */
data class WinOrLoseBean(

    var AgencyName: String? = null,

    var ForecasDetail: String? = null,

    var GraphData: StringTriple
)
