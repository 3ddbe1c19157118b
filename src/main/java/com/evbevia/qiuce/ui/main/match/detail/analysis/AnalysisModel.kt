/*
 * Fetches the whole football analysis for one match and publishes it through analysisInfo, which
 * AnalysisFragment observes. Each call launches a request signed with CacheManager.lastSign, and
 * the response's data is set in the block given to handleRequest.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import androidx.lifecycle.MutableLiveData

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class AnalysisModel:BaseViewModel() {
    val analysisInfo = MutableLiveData<Any>()
    fun fetchFootballAnalysisWhole(matchId: Int) {
        launch {
            val lastSign = CacheManager.lastSign
            val result =
                DataRepository.getFootballAnalysisWhole(lastSign, matchId)
            handleRequest(result) {
                analysisInfo.value = it.data
            }
        }
    }

    override fun start() {
    }
}
