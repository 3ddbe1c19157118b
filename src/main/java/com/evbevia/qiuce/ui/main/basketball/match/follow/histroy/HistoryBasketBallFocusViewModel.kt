/*
 * Fetches a page of basketball match-focus history for a date range and sends focus changes for a
 * single match, both through the repository with the cached sign value. Each request runs inside
 * launch, and handleRequest passes on only successful responses: list data to LiveData observers,
 * focus results to the caller's callback.
 */
package com.evbevia.qiuce.ui.main.basketball.match.follow.histroy

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

class HistoryBasketBallFocusViewModel : BaseViewModel() {

    /**
     * Replaced, not appended, on each successful page load, so observers see only the latest page.
     */
    val footballCellHistroyList = MutableLiveData<List<BasketBallCellInfo>>()

    /**
     * Without a callback, the default no-op lambda ignores the response data.
     */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: (Any?) -> Any? = {}) {
        launch {
            // Read when the coroutine runs, so a sign updated after the call is picked up.
            val signData = CacheManager.lastSign
            val response = DataBasketBallRepository.setFootballMatchFoucse(signData, matchid, type, event)
            handleRequest(response = response, onSuccess = {
                successCallBack.invoke(it.data)
            })
        }
    }

    fun fetchMatchFocuseHistoryList(sdate: String, edate: String, page: Int) {
        launch {
            val signData = CacheManager.lastSign
            val response = DataBasketBallRepository.getMatchFocuseHistoryList(signData, sdate, edate, page)
            handleRequest(response = response, onSuccess = {
               footballCellHistroyList.value = it.data
            })
        }
    }

    override fun start() {

    }

}
