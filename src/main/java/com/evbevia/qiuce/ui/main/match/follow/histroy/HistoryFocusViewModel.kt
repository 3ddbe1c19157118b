/*
 * Fetches a page of followed-match history for a date range into LiveData, and sends a follow
 * change for one match, passing the reply data to a callback. Both read the cached sign when
 * called and run inside launch.
 */
package com.evbevia.qiuce.ui.main.match.follow.histroy

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

class HistoryFocusViewModel : BaseViewModel() {

    /**
     * Each successful history fetch replaces this value with that page rather than appending to
     * it.
     */
    val footballCellHistroyList = MutableLiveData<List<FootballCellInfoBean>>()

    //历史关注
    fun fetchMatchFocuseHistoryList(sdate:String,edate:String,page:Int) {
        launch{
            // Read on each call, so the request uses whatever sign is cached at that moment.
            val sign = CacheManager.lastSign
            val getMatchFocuseHistoryListResponse = DataRepository.getMatchFocuseHistoryList(sign,sdate,edate,page)
            handleRequest(getMatchFocuseHistoryListResponse,{
                footballCellHistroyList.value = it.data
            })
        }
    }

    /**
     * successCallBack defaults to a no-op, so callers may omit it, and its return value is
     * ignored.
     */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int
                               , successCallBack: (response: Any?) -> Any = {}) {
        launch {
            val sign = CacheManager.lastSign
            val fetchFootballMatchFoucseResponse = DataRepository.setFootballMatchFoucse(sign, matchid, type, event
            )
            handleRequest(fetchFootballMatchFoucseResponse, {
                successCallBack(it.data)
            })
        }
    }

    override fun start() {

    }

}
