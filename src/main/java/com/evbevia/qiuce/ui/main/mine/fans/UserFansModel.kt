/*
 * Holds the fan list for UserFansActivity and fetches it one page at a time.
 */
package com.evbevia.qiuce.ui.main.mine.fans

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.bean.FanUser

class UserFansModel : BaseViewModel(){
    val userFansList = MutableLiveData<List<FanUser>>()

    override fun start() {

    }

    /**
     * Runs inside launch. It reads the cached sign, requests the given page from DataRepository,
     * and through handleRequest puts the response data into userFansList.
     */
    fun featchUserGetFans(page:Int) {
        launch {
            val sign =  CacheManager.lastSign
            val result = DataRepository.getUserGetFans(sign,page)
            handleRequest(result, {
                userFansList.value = it.data
            })
        }
    }
}
