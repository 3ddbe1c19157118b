/*
 * Holds one agency's name, three-value graph data and forecast text, read from JSON through Gson
 * annotations.
 */
package app.sports.bean

import com.google.gson.annotations.SerializedName

data class HalfWinAndDefeatBean(

    @SerializedName("AgencyName")
    var agencyName: String? = null,

    @SerializedName("GraphData")
    var graphData: StringTriple,

    @SerializedName("ForecasDetail")
    var forecasDetail: String? = null

)
