/*
 * Fetches a match's analysis using the sign stored in CacheManager, then publishes the returned
 * data for the fragment to observe.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager

class AnalysisBasketBallModel: BaseViewModel() {

    val analysisInfo = MutableLiveData<Any>()

    fun fetchFootballAnalysisWhole(matchId : Int){
        launch {
            val token = CacheManager.lastSign
            val result = DataBasketBallRepository.getFootballAnalysisWhole(token, matchId)
            // Only the success callback is passed, so analysisInfo changes only when a request
            // succeeds.
            handleRequest(result, {
                analysisInfo.value = it.data
            })
        }
    }

    override fun start() =Unit
}
