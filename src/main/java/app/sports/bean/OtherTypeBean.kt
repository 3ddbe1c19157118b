/*
 * Gson-mapped agency name plus a list of graph strings, with no forecast text.
 */
package app.sports.bean

import com.google.gson.annotations.SerializedName

data class OtherTypeBean(

    @SerializedName("AgencyName")
    var agencyName: String? = null,

    @SerializedName("GraphData")
    var graphData: List<String>
)
