/*
 * Loads football discrete lists page by page, plus VIP company data, in launch coroutines. Each
 * fetch reads CacheManager.lastSign, calls DataRepository and publishes a successful result
 * through LiveData. List responses are HTML-escaped JSON, converted to text and parsed into a
 * MatchPage; the latest page goes to discreateListLiveData while discreateAllListLiveData
 * accumulates items, so pages should be requested from 1 upward.
 */
package com.evbevia.qiuce.ui.main.warning

import androidx.lifecycle.MutableLiveData
import app.binding.MatchPage
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils

class DiscreateViewModel : BaseViewModel() {
    val discreateListLiveData = MutableLiveData<MatchPage?>()
    /**
     * Holds items from every page loaded so far; it is changed in place, which posts no new value,
     * so observers learn of changes through discreateListLiveData.
     */
    val discreateAllListLiveData =
        MutableLiveData<MutableList<MatchPage.MatchItem>>(arrayListOf())
    val companyInfo = MutableLiveData<Any?>()

    fun fetchFootballDiscreteList(
        data: String,
        page: Int,
        companyIds: String,
    ) {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getFootballDiscreteList(
                lastSign,
                data,
                page,
                companyIds,
            )
            handleRequest(response, onSuccess = {
                val info = JsonUtils.fromJson(HtmlTextUtils.toText(it.data), MatchPage::class.java)
                // The first page replaces the accumulated list
                if (page == 1)
                    discreateAllListLiveData.value?.clear()
                info?.list?.let {
                    // For example, page 1 with 20 items leaves 20, then page 2 with 20 leaves 40;
                    // a null page or list adds nothing.
                    discreateAllListLiveData.value?.addAll(it)
                }
                discreateListLiveData.value = info
            })
        }
    }


    fun fetchFootballVipCompany(
    ) {
        launch {
            val lastSign = CacheManager.lastSign
            val response = DataRepository.getFootballVipCompany(
                lastSign,
                0,
            )
            handleRequest(response, onSuccess = {
                companyInfo.value = it.data
            }, onError = { false })
        }
    }

    override fun start() {

    }
}
