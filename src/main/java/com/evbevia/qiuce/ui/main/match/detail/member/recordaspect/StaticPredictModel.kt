/*
 * Fetches a match's VIP static-predict data in a coroutine. The request is signed with the cached
 * sign, and the outcome is routed to one of three LiveData: success data, code 3000 or code 3001.
 * Other codes set none of them.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class StaticPredictModel: BaseViewModel() {

    val recordInfo = MutableLiveData<Any?>()
    val recordErrInfo = MutableLiveData<Any?>()
    val recordSuperInfo = MutableLiveData<Any?>()

    override fun start() {

    }

    fun fetchFootballVipStaticPredict(matchId: Int, errorCall: (Any?) -> Any = {}) {
        launch {
            val sign = CacheManager.lastSign
            val response = DataRepository.getFootballVipStaticPredict(sign, matchId)
            // On failure, only codes 3000 and 3001 post their data, and the callback returns
            // false.
            handleRequest(response, {
                recordInfo.value = it.data
            }, { code-> if (code.code == 3000) recordErrInfo.value = code.data else if(code.code == 3001) recordSuperInfo.value = code.data
                false})
        }
    }

}
