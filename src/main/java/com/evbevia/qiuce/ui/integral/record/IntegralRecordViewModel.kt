/*
 * Loads pages of the user's points records and posts each page to records. Nothing loads on start,
 * so the activity's first refresh makes the first request.
 */
package com.evbevia.qiuce.ui.integral.record

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.IntegralRecord

class IntegralRecordViewModel : BaseViewModel() {

    val records = MutableLiveData<PageResponse<IntegralRecord>>()

    override fun start() {
    }

    fun fetchIntegralRecordPageList(pageNo: Int) {
        launch {
            handleRequest(DataRepository.getIntegralRecordPageList(pageNo), {
                // Only the new page is posted; the activity's adapter keeps the rows gathered so
                // far.
                records.value = it.data!!
            })
        }
    }
}
