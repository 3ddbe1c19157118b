/*
 * Fetches a member's VIP football forecast for one match and publishes the result through two
 * LiveData fields the UI observes: the response data on success, or the error payload for one
 * specific error code.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

/**
 * 预测机构
 *
 */
class ForecastAgencyModel : BaseViewModel() {

    val forecastBallInfo = MutableLiveData<Any>()

    val forecastErrInfo = MutableLiveData<Any>()

    /**
     * 用户vip足球比赛预测信息
     */
    fun fetchFootballVipForecast(matchid: Int,
                                 errorCall: (Any) -> Unit = {}) {
        launch {
            // The sign is read from CacheManager on every call, so each fetch uses whatever value
            // is cached at that moment.
            val sign = CacheManager.lastSign
            val mWinOrLoseInfo = DataRepository.getFootballVipForecast(sign, matchid)
            handleRequest(mWinOrLoseInfo, {
                forecastBallInfo.value = it.data
            }, { error ->
                if (error.code == 3000) {
                    forecastErrInfo.value = error.data
                }
                false
            })
        }
    }

    override fun start() {}
}
