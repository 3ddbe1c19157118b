package app.sports.bean

/**
 * GraphData is a list of any length, not a fixed three-value StringTriple.
 */
data class OtherTypeBean(

    var AgencyName: String? = null,

    var GraphData: List<String>
)
