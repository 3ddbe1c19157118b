/*
 * Holds the result list for the result screen. Each fetch runs in a coroutine, reads the last sign
 * from CacheManager at call time, and posts the response data to resultListLiveData on success.
 * The fragment then observes that value and filters it.
 */
package com.evbevia.qiuce.ui.main.match.result

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

/**
 *赛果
 */
class ResultViewModel : BaseViewModel() {

    //赛果
    val resultListLiveData = MutableLiveData<List<FootballCellInfoBean>?>()

    override fun start() {
    }

    /**
     * 获取足球赛果-赛事列表
     */
    fun fetchFootballMatchResultList(data: String) {

        launch {
            val lastSign = CacheManager.lastSign
            val resp = DataRepository.getFootballMatchResultList(lastSign, data)
            // Only the success callback writes the live data; a failed request leaves the previous
            // value in place.
            handleRequest(resp, {
                resultListLiveData.value = it.data
            })
        }
    }
}
