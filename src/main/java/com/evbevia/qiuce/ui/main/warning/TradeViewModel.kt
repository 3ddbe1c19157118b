/*
 * Loads one day's trade odds by sending CacheManager.lastSign and the date string to
 * DataRepository. On success, the response's data goes through HtmlTextUtils.toText, is parsed as
 * TradeOddsResponse and is set on tradeListLiveData, which TradeFragment observes and renders.
 */
package com.evbevia.qiuce.ui.main.warning

import androidx.lifecycle.MutableLiveData
import app.bean.typeref.JsonUtils
import app.data.tradeodds.TradeOddsResponse
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import util.HtmlTextUtils

class TradeViewModel : BaseViewModel() {
    val tradeListLiveData = MutableLiveData<TradeOddsResponse>()
    override fun start() {
    }

    fun fetchFootballTradeList(data: String) {
        launch {
            val sign = CacheManager.lastSign
            val result = DataRepository.getFootballTradeTradeList(sign, data)
            handleRequest(result, {
                tradeListLiveData.value =
                    JsonUtils.fromJson(HtmlTextUtils.toText(it.data), TradeOddsResponse::class.java)
            })
        }
    }
}
