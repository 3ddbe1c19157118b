/*
 * Loads team-value data for a match and exposes it as LiveData. The success payload goes to
 * teamValueInfo and a code-3000 error payload goes to teamErrInfo, and TeamValueFragment observes
 * both.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class TeamValueModel: BaseViewModel() {

    val teamValueInfo = MutableLiveData<Any>()
    val teamErrInfo = MutableLiveData<Any>()

    override fun start() {
    }

    /**
     * 足球 球队身价
     */
    fun fetchFootballVipPlayerValue(matchId: Int,
                                    errorCall: (Any?) -> Any? = { }) {
        launch({
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getFootballVipPlayerValue(lastSign, matchId)
            handleRequest(response, {
                teamValueInfo.value = it.data
            },{
                // Other error codes publish nothing, so observers see no change.
                if (it.code == 3000){
                    teamErrInfo.value = it.data
                }
                false
            })
        })
    }

}
