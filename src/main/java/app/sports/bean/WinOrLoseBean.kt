/*
 * Gson-mapped agency name, forecast text and three-string graph data; graphData has no default
 * value.
 */
package app.sports.bean

import com.google.gson.annotations.SerializedName

data class WinOrLoseBean(

    @SerializedName("AgencyName")
    var agencyName: String? = null,

    @SerializedName("ForecasDetail")
    var forecasDetail: String? = null,

    @SerializedName("GraphData")
    var graphData: StringTriple
)
