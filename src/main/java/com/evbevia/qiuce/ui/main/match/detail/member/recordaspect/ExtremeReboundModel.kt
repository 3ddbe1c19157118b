/*
 * Fetches the extreme-record data for one match in a coroutine and sorts the outcome into three
 * LiveData values that ExtremeReboundFragment observes. Success data goes to recordInfo, error
 * code 3000 goes to recordErrInfo and error code 3001 goes to recordSuperInfo.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class ExtremeReboundModel : BaseViewModel() {

    /**
     * 极限战绩数据
     */
    val recordInfo = MutableLiveData<Any>()
    val recordErrInfo = MutableLiveData<Any>()

    /**
     * 返回码 3001 时的数据
     */
    val recordSuperInfo = MutableLiveData<Any>()


    override fun start() {
    }

    /**
     * 获取极限战绩
     */
    fun fetchFootballVipRebound(matchid: Int, errorCall: (Any?) -> Unit = {}) {
        launch {
            val signature = CacheManager.lastSign

            val response = DataRepository.getFootballVipRebound(signature, matchid)

            handleRequest(response, onSuccess = {
                recordInfo.value = it.data
            }, onError = {
                val bConsume = false
                if (it.code == 3000) {
                    recordErrInfo.value = it.data
                } else if (it.code == 3001) {
                    recordSuperInfo.value = it.data
                }
                bConsume
            })
        }
    }
}
