/*
 * Fetches football discrete change data for a schedule and publishes it through a LiveData that
 * views obtain from getDiscreateChgLstLiveData.
 */
package com.evbevia.qiuce.ui.main.decision

import androidx.lifecycle.MutableLiveData
import app.bean.typeref.JsonUtils
import app.company.DiscreteModelBean.DiscreteData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import util.HtmlTextUtils

class DecisionViewModel : BaseViewModel() {

    private val discreateChgLstLiveData = MutableLiveData<DiscreteData>()


    /**
     * 请求数据
     */
    fun fetchFootballDiscreteChgList(scheduleId:String) {
        launch {
            // The sign is read when the request starts, so each call uses whatever value is cached
            // at that moment.
            val lastSign = CacheManager.lastSign
            handleRequest(DataRepository.getFootballDiscreteChgList(lastSign,scheduleId)) {
                // The response text goes through HtmlTextUtils.toText before being parsed as JSON
                // into DiscreteData.
                discreateChgLstLiveData.value = JsonUtils.fromJson(
                    HtmlTextUtils.toText(it.data),DiscreteData::class.java)
            }
        }
    }


    fun getDiscreateChgLstLiveData() = discreateChgLstLiveData
    /**
     * 实现 BaseViewModel 中空白方法
     */
    override fun start() {

    }

}
