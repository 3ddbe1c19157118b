/*
 * Loads the saved URL list and removes single entries through DataRepository, each in a coroutine
 * started by launch; handleRequest decides when results are delivered.
 */
package com.evbevia.qiuce.ui.collect.url

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.CollectUrl

class CollectUrlViewModel : BaseViewModel() {

    val collectUrls = MutableLiveData<List<CollectUrl>>()

    override fun start() {}

    fun fetchCollectUrlList() {
        launch {
            val resp = DataRepository.getCollectUrlList()
            handleRequest(resp) {
                collectUrls.value = it.data
            }
        }
    }

    /**
     * The callback runs only inside handleRequest's block for the removal reply, and its return
     * value is ignored.
     */
    fun unCollectUrl(id: Int, successCallBack: () -> Any) {
        launch {
            val resp = DataRepository.unCollectUrl(id)
            handleRequest(resp) {
                successCallBack()
            }
        }
    }
}
