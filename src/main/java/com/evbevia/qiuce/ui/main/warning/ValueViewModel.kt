/*
 * Fetches a football play value list for a given data string and publishes the parsed result
 * through valueListLiveData. The request is signed with CacheManager.lastSign, and the
 * handleRequest block turns the response data into a MatchListResponse.
 */
package com.evbevia.qiuce.ui.main.warning

import androidx.lifecycle.MutableLiveData
import app.bean.typeref.JsonUtils
import app.model.MatchListResponse
import util.HtmlTextUtils
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class ValueViewModel : BaseViewModel() {

    override fun start() {
    }

    val valueListLiveData = MutableLiveData<MatchListResponse>()

    fun fetchFootballPlayValueList(data: String) {
        launch {
            val sign = CacheManager.lastSign
            val response = DataRepository.getFootballPlayValueList(sign, data)
            this@ValueViewModel.handleRequest(response) {
                // The payload passes through HtmlTextUtils.toText before JSON parsing. Setting
                // value rather than posting it requires this block to run on the main thread.
                valueListLiveData.value =
                    JsonUtils.fromJson(HtmlTextUtils.toText(it.data), MatchListResponse::class.java)
            }
        }
    }
}
