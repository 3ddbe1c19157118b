/*
 * Loads one page of the user's followed experts and publishes the result through expertAttach,
 * which the list activity observes.
 */
package com.evbevia.qiuce.ui.main.mine.attend

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class UserAttenExpertModel : BaseViewModel() {
    val expertAttach  = MutableLiveData<ExpertAttachBean?>()

     override fun start() {
     }

    /**
     * 获取用户关注专家
     * @param page Int
     * @param successCall  请求成功时回调
     */
    fun featchExpertAttach(page: Int, successCall: (data: ExpertAttachBean?) -> Any = {}) {
        // Each call starts its own coroutine, so a refresh and a load-more can overlap.
        launch {
            val sign = CacheManager.lastSign
            val response = DataRepository.getExpertAttach(sign,page)
            // On success the page is first posted to expertAttach and then passed to successCall.
            // Both get the same possibly-null data.
            handleRequest(response,{
                expertAttach.value = it.data
                successCall(it.data)
            })
        }
    }
}
