/*
 * Requests live data for one match: fetchFootballLiveMatchInfo runs in a coroutine, sends the
 * cached last sign with the match id through the repository, and posts the response data to
 * liveInfo.
 */
package com.evbevia.qiuce.ui.main.match.detail.live

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class MatchLiveModel : BaseViewModel() {

    /**
     * Typed as Any, so observers must cast the posted data themselves.
     */
    val liveInfo = MutableLiveData<Any>()
    override fun start() {

    }

    /**
     *   获取实时比分接口
     */
    fun fetchFootballLiveMatchInfo(matchid:Int) {
        launch {
            val lastSign = CacheManager.lastSign
            val requestBody =  DataRepository.getFootballLiveWhole(lastSign, matchid)
            handleRequest(requestBody) {
                liveInfo.value = it.data
            }
        }
    }

}
