/*
 * Requests basketball match results and changes a match's focus state through
 * DataBasketBallRepository, each inside a coroutine started by launch, sending the cached lastSign
 * with every request. handleRequest receives each response along with a lambda: result lists go to
 * resultListLiveData for observers, while focus responses go to the caller's successCallBack.
 */
package com.evbevia.qiuce.ui.main.basketball.match.result

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo

class ResultBasketBallViewModel : BaseViewModel() {
    val resultListLiveData = MutableLiveData<List<BasketBallCellInfo>>()

    override fun start() {

    }

    /**
     * successCallBack defaults to a no-op, so callers that don't need the response data can leave
     * it out.
     */
    fun fetchFootballMatchFocus(
        matchid: Int,
        type: Int,
        event: Int,
        successCallBack: (data: Any?) -> Unit = {}
    ) {
        launch {
            // lastSign is read when the coroutine runs, so each request sends the value cached at
            // that moment.
            val lastSign = CacheManager.lastSign
            val result = DataBasketBallRepository.setFootballMatchFoucse(lastSign, matchid, type, event)
            handleRequest(
                result,
                {
                    successCallBack.invoke(it.data)
                }
            )
        }
    }

    fun fetchFootballMatchResultList(data: String) {
        launch {
            val lastSign = CacheManager.lastSign
            val result = DataBasketBallRepository.getFootballMatchResultList(lastSign, data)
            handleRequest(
                result,
                {
                    // Replaces the whole list rather than appending to it, so observers see the
                    // data from the most recently handled response.
                    resultListLiveData.value = it.data
                }
            )
        }
    }
}
