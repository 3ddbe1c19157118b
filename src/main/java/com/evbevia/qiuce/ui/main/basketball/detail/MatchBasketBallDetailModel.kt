/*
 * Loads basketball match detail and sends focus requests, each through the repository with
 * CacheManager.lastSign inside launch; on success, handleRequest's callback either publishes the
 * detail into liveDetail or passes the response data to the caller.
 */
package com.evbevia.qiuce.ui.main.basketball.detail

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import livematch.LiveMatchDetailBean

class MatchBasketBallDetailModel : BaseViewModel() {
    /**
     * Assigned only in the detail request's success branch, so observers get no value until a
     * fetch succeeds.
     */
    val liveDetail = MutableLiveData<LiveMatchDetailBean>()

    fun fetchFootballLiveMatchInfo(matchid: Int, successCallBack: () -> Any = {}) {
        launch {
            val result = DataBasketBallRepository.getFootballLiveMatchInfo(CacheManager.lastSign, matchid)
            handleRequest(result, {
                //请求成功返回内容
                liveDetail.value = it.data
                // Called after liveDetail is set, so the callback can read the new value.
                successCallBack()
            })

        }
    }

    fun fetchFootballMatchFocus( matchid: Int, type: Int, event: Int, successCallBack: (results: Any?) -> Any = {}) {
        launch {
            val result = DataBasketBallRepository.setFootballMatchFoucse(CacheManager.lastSign, matchid, type, event)
            handleRequest(result, {
                //请求成功返回内容
                successCallBack(it.data)
            })
        }
    }


    override fun start() {
    }


}
