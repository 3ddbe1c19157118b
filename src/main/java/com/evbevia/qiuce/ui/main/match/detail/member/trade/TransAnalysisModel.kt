/*
 * Loads VIP trade data for one match and hands it to observers. fetchFootballVipTrade reads the
 * cached sign, asks DataRepository with it and the match id, then writes success data to
 * tradeBallInfo or the data of a code-3000 error to tradeErrInfo.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.trade

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class TransAnalysisModel : BaseViewModel() {
    val tradeBallInfo = MutableLiveData<Any>()
    val tradeErrInfo = MutableLiveData<Any>()
    override fun start() {

    }

    fun fetchFootballVipTrade(matchId: Int, errorCall: (Any?) -> Unit = {}) {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getFootballVipTrade(lastSign, matchId)


            handleRequest(response, { data ->
                tradeBallInfo.value = data.data
            }, { err ->
                if (err.code == 3000){
                    // Only error code 3000 reaches observers, through tradeErrInfo; any other
                    // error leaves both LiveData values unchanged.
                    tradeErrInfo.value = err.data
                }
                false
            })

        }
    }
}
