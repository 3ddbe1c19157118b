package app.sports.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *@Description 波胆
 */

data class HyScoreBean(

    @SerializedName("AgencyName")
    var agencyName: String? = null,

    @SerializedName("ForecasDetail")
    var forecasDetail: String? = null,
    //主队名
    var homeName: String? = null,
    //客队名
    var awayName: String? = null
)
