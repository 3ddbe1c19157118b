/*
 * Sends football match requests and fetches match feature summaries. Each call runs inside launch,
 * reads CacheManager.lastSign at that moment, and calls DataRepository. The response goes through
 * handleRequest, and only its success branch is used: focus results go to the caller's callback,
 * while the feature list is published through featureListLiveData.
 */
package com.evbevia.qiuce.ui.main.match.schedule

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean

class ScheduleViewModel : BaseViewModel() {

    /**
     * Written only by getMatchFeature, on a successful response.
     */
    val featureListLiveData: MutableLiveData<List<FootballFeatureBean>> = MutableLiveData()

    override fun start() {

    }


    fun fetchFootballMatchFocus(
        matchid: Int, type: Int, event: Int,
        successCallBack: (Any?) -> Any = {}
    ) {

        launch {

            val sign = CacheManager.lastSign

            val emsg = DataRepository.setFootballMatchFoucse(sign, matchid, type, event)
            // Only the success lambda is supplied, so a failed request never invokes
            // successCallBack.
            handleRequest(emsg, {
                successCallBack.invoke(
                    it.data
                )
            })
        }
    }


    //获取足球赛事特征汇总
    fun getMatchFeature(
        data: String, successCallBack: () -> Any = {}
    ) {

        launch {

            val sign = CacheManager.lastSign

            val emsg = DataRepository.getFootballMatchFeature(sign, data)
            handleRequest(emsg, {
                // The list is stored before successCallBack runs, so the callback can read the new
                // value.
                featureListLiveData.value = it.data
                successCallBack.invoke()
            })
        }
    }


}
