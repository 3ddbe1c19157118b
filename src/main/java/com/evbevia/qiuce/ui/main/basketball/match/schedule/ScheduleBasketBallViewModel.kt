/*
 * View model that sends basketball match focus and feature requests through
 * DataBasketBallRepository, each signed with CacheManager.lastSign, and passes results to
 * callbacks or featureListLiveData.
 */
package com.evbevia.qiuce.ui.main.basketball.match.schedule

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

class ScheduleBasketBallViewModel : BaseViewModel() {
    /**
     * Holds the list from the latest getMatchFeature result; the list and its items may be null.
     */
    val featureListLiveData = MutableLiveData<List<BasketBallCellInfo?>?>()
    override fun start() {

    }

    /**
     * The callback gets the response's data and does nothing by default.
     */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: (data: Any?) -> Unit={}) =
        launch {
            val response = DataBasketBallRepository.setFootballMatchFoucse(
                CacheManager.lastSign, matchid, type, event
            )
            handleRequest(
                response,{
                    successCallBack.invoke(it.data)
                })
        }
    fun getMatchFeature(data: String,successCallBack: () -> Unit={}) = launch {
        val response = DataBasketBallRepository.getFootballMatchFeature(CacheManager.lastSign,data)
        handleRequest(
            response, {
                // Set before the callback runs, so the callback can read the new list.
                featureListLiveData.value=it.data
                successCallBack()
            })
    }
}
