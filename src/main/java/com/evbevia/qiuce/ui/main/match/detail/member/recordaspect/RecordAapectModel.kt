/*
 * Fetches a match's VIP feature data and routes the result to one of three LiveData fields the
 * fragment observes: success data, error code 3000 and error code 3001. Any other error goes to
 * the caller's errorCall callback instead.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

/**
 * 赛事-赛事记录
 */
class RecordAapectModel : BaseViewModel() {
    val recordInfo = MutableLiveData<Any?>()
    val recordErrInfo = MutableLiveData<Any?>()
    val recordSuperInfo = MutableLiveData<Any?>()
    override fun start() {

    }

    fun fetchFootballVipFeature(matchId: Int, errorCall: (Any) -> Any = {} ) {
        launch {
            // The cached lastSign is sent as the sign with the repository request.
            val sign = CacheManager.lastSign
            val response = DataRepository.getFootballVipFeature(sign, matchId)
            handleRequest(response, {
                recordInfo.value = it.data
            }, { err ->
                if (err.code == 3000) {
                    // Error data is posted even when null, but the fragment's observers ignore
                    // null values.
                    recordErrInfo.value = err.data
                } else if (err.code == 3001) {
                    recordSuperInfo.value = err.data
                } else {
                    // Only other codes reach errorCall, which does nothing by default.
                    errorCall(err)
                }
                false
            })
        }
    }


}
