/*
 * Holds the warning list for the fragment and loads it for a given date string.
 * fetchFootballWarnList sends the cached sign with the date, strips HTML from the response data
 * and parses it as WarningBean into warnListLiveData.
 */
package com.evbevia.qiuce.ui.main.warning

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils
import warning.WarningBean

class WarningViewModel : BaseViewModel() {


    // 所有的预警

    val warnListLiveData = MutableLiveData<WarningBean>()


    /**
     * The value is set only on a successful request. Failures go through handleRequest's error
     * path, and the LiveData keeps its old value.
     */
    fun fetchFootballWarnList(data: String) {
        launch {
            val sign = CacheManager.lastSign
            DataRepository.getFootballWarnList(sign, data).run {
                handleRequest(this) {
                    warnListLiveData.value = JsonUtils.fromJson(
                        HtmlTextUtils.toText(it.data),
                        WarningBean::class.java)
                }
            }
        }
    }

    override fun start() {

    }
}
