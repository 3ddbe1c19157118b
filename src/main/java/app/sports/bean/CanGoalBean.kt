/*
 * Same shape as BigBallBean: Gson maps AgencyName, GraphData and ForecasDetail onto these
 * properties.
 */
package app.sports.bean

import com.google.gson.annotations.SerializedName

data class CanGoalBean(

    @SerializedName("AgencyName")
    var agencyName: String? = null,

    @SerializedName("GraphData")
    var graphData: StringTriple,

    @SerializedName("ForecasDetail")
    var forecasDetail: String? = null

)
