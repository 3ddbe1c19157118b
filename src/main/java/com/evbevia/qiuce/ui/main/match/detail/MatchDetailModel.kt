/*
 * The view model for the match detail screen. Each fetch runs inside launch and reads the current
 * CacheManager.lastSign before calling DataRepository. It then hands the result to handleRequest,
 * which runs onSuccess. Live match info is stored in liveDetail for observers, while the focus
 * result goes only to the caller's callback.
 */
package com.evbevia.qiuce.ui.main.match.detail

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import livematch.LiveMatchDetailBean

/**
 * 赛事详情
 */
class MatchDetailModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * This is the backing field, and the public getter returns the same MutableLiveData, so
     * outside code can also write to it.
     */
    private val LiveDetail = MutableLiveData<LiveMatchDetailBean>()
    val liveDetail: MutableLiveData<LiveMatchDetailBean>
        get() = LiveDetail

    fun fetchFootballLiveMatchInfo(matchid: Int, successCallBack: () -> Unit = {}) {
        launch {
            // The sign is read again on every call, so a newer sign is picked up without
            // recreating the model.
            val sign = CacheManager.lastSign
            val res = DataRepository.getFootballLiveMatchInfo(sign, matchid)
            // The data is stored before successCallBack runs, so the callback can already read the
            // new value from liveDetail.
            handleRequest(res, onSuccess = {
                LiveDetail.value = it.data
                successCallBack()
            })
        }
    }

    fun fetchFootballMatchFocus(
        matchid: Int,
        type: Int,
        event: Int,
        successCallBack: (Any?) -> Unit = {},
    ) {
        launch {
            val sign = CacheManager.lastSign
            // The response data is passed as Any? straight to the callback and is not kept in this
            // model.
            val res = DataRepository.setFootballMatchFoucse(sign, matchid, type, event)
            handleRequest(res, onSuccess = {
                successCallBack(it.data)
            })
        }
    }
}
