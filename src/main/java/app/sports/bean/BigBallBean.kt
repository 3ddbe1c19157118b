/*
 * Gson-mapped record of an agency name, three-string graph data and a forecast detail text.
 */
package app.sports.bean

import com.google.gson.annotations.SerializedName

data class BigBallBean(

    @SerializedName("AgencyName")
    var agencyName: String? = null,

    @SerializedName("GraphData")
    var graphData: StringTriple,

    @SerializedName("ForecasDetail")
    var forecasDetail: String? = null

)
