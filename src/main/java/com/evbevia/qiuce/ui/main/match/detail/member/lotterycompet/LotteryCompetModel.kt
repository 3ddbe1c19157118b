/*
 * Fetches one match's data and reports the outcome through three LiveData fields that the fragment
 * observes. Successful data goes to lotteryInfo, and failure codes 3000 and 3001 each go to their
 * own field.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.lotterycompet

import androidx.lifecycle.MutableLiveData

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class LotteryCompetModel : BaseViewModel() {

    val lotteryInfo: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val lotteryErrInfo: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val lotterySuperInfo: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * 拉取相关联的
     */
    fun fetchFootballVipJcSame(matchid: Int, oddstype: String, errorCall: (Any) -> Any = {}) {
        launch {
            // The sign is read from the cache on every call, not once at construction.
            val lastSign: String = CacheManager.lastSign
            val response = DataRepository.getFootballVipJcSame(lastSign, matchid, oddstype)
            handleRequest(
                response, { lotteryInfo.value = it.data }, {
                    // Failure codes other than 3000 and 3001 post to no field, so the fragment's
                    // refresh spinner stays on for them.
                    when (it.code) {
                        3000 -> {
                            lotteryErrInfo.value = it.data
                        }

                        3001 -> {
                            lotterySuperInfo.value = it.data
                        }
                    }
                    false
                })
        }
    }

    override fun start() {
    }

}
