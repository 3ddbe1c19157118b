/*
 * Fetches one date's match list, unwraps the response body from HTML text into JSON, and publishes
 * the parsed MatchListResponse on featureListLiveData, which FeatureFragment observes.
 */
package com.evbevia.qiuce.ui.main.feature

import androidx.lifecycle.MutableLiveData
import app.feature.listeners.MatchListResponse
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils

class FeatureViewModel : BaseViewModel() {

    val featureListLiveData = MutableLiveData<MatchListResponse>()

    override fun start() {

    }

    /**
     * 获取指定日期的列表
     *
     * @param data 日期
     */
    fun fetchFootballTradeList(data: String) {
        launch {
            // Each request sends the cached lastSign along with the date string.
            val lastSign = CacheManager.lastSign
            val featureList = DataRepository.getFootballFeatureFeatureList(lastSign, data)
            handleRequest(featureList) {
                // The payload is converted from HTML text before JSON parsing; the whole response
                // replaces the previous value.
                featureListLiveData.value = JsonUtils.fromJson(
                    HtmlTextUtils.toText(it.data),
                    MatchListResponse::class.java
                )

            }
        }
    }

}
