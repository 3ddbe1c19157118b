/*
 * Fetches a basketball match's live data through the repository and publishes the raw result in
 * liveInfo for the fragment to observe.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.qiuce.data.local.CacheManager

class MatchBasketBallLiveModel : BaseViewModel() {
    /**
     * Holds the untyped response data; the fragment converts it to text.
     */
    val liveInfo: MutableLiveData<Any> =
        MutableLiveData<Any>()

    override fun start() {

    }

    fun fetchFootballLiveMatchInfo(matchId: Int) {
        launch {
            // The sign is read at call time, so each refresh uses the current cached value.
            val sign = CacheManager.lastSign
            handleRequest(
                DataBasketBallRepository.getFootballLiveWhole(
                    sign,
                    matchId
                )
            ) {
                // Set only in the success callback passed to handleRequest.
                liveInfo.value = it.data
            }
        }
    }


}
