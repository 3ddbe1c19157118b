/*
 * Fetches the exchange index for one match and publishes the outcome through two LiveData fields.
 * Success data goes to indexBallInfo, failures with code 3000 put their data in indexErrInfo, and
 * any other failure is handed to the caller's errorCall.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class BetfairIndexModel : BaseViewModel() {
    val indexBallInfo = MutableLiveData<Any>()
    val indexErrInfo = MutableLiveData<Any>()  //错误信息

    /**
     * 获取vip交易所  --指数
     */
    fun fetchFootballVipBetFa(matchid: Int, errorCall: (Any?) -> Unit = {}) {
        launch {
            // The request is signed with whatever CacheManager.lastSign holds when the coroutine
            // runs.
            val fetchFootballVipBetFa = DataRepository.getFootballVipBetFa(CacheManager.lastSign,matchid)
            handleRequest(fetchFootballVipBetFa, {
                indexBallInfo.value = it.data
            }, {
                if (it.code == 3000) { //信息错误
                    indexErrInfo.value = it.data
                } else {
                    errorCall(it)
                }
                return@handleRequest false
            })
        }
    }


    override fun start() {
    }
}
