/*
 * Fetches one football bet list for the given data string using CacheManager.lastSign; on success
 * it converts the HTML-escaped response to text, parses it as JSON into a MatchCountList and posts
 * it to profitListLiveData.
 */
package com.evbevia.qiuce.ui.main.warning

import androidx.lifecycle.MutableLiveData
import app.binding.MatchCountList
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils

class ProfitViewModel : BaseViewModel() {
    val profitListLiveData = MutableLiveData<MatchCountList?>()

    fun fetchFootballBetFaList(
        data: String,
    ) {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getFootballBetFaList(
                lastSign,
                data,
            )
            handleRequest(response, onSuccess = {
                profitListLiveData.value = JsonUtils.fromJson(HtmlTextUtils.toText(it.data), MatchCountList::class.java)
            })
        }
    }

    override fun start() {

    }
}
