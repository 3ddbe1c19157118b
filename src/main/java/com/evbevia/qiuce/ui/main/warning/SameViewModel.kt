/*
 * Loads paged ValreZa match lists and VIP company info through DataRepository, signing each
 * request with CacheManager.lastSign and publishing results on LiveData; the list call also keeps
 * a running list of every page's items.
 */
package com.evbevia.qiuce.ui.main.warning

import androidx.lifecycle.MutableLiveData
import app.bean.typeref.JsonUtils
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import util.HtmlTextUtils
import app.binding.ValreZaMatchPage

class SameViewModel : BaseViewModel() {

    val sameListLiveData = MutableLiveData<ValreZaMatchPage>()
    /**
     * Items from all pages loaded so far; it is changed in place, so appends notify no observer,
     * and readers should use it when sameListLiveData fires.
     */
    val sameAllListLiveData = MutableLiveData<MutableList<ValreZaMatchPage.ValreZaMatchItem>>(ArrayList())
    val companyInfo = MutableLiveData<Any>()


    fun fetchFootballValreZaList(data: String, page: Int, companyId: Int) {
        launch({
            val sign = CacheManager.lastSign
            var response = DataRepository.getFootballValreZaList(sign, data, page, companyId)
            handleRequest(response, {
                // it.data goes through HtmlTextUtils.toText before JSON parsing.
                val data = JsonUtils.fromJson(HtmlTextUtils.toText(it.data), ValreZaMatchPage::class.java)
                // Page 1 resets the accumulation, so a refresh does not repeat old items; later
                // pages append.
                if (page == 1) {
                    sameAllListLiveData.value?.clear()
                }
                data?.list?.let { list ->
                    sameAllListLiveData.value?.addAll(list)
                }
                sameListLiveData.value = data
            })
        })
    }



    fun fetchFootballVipCompany() {
        launch({
            val sign = CacheManager.lastSign
            var response = DataRepository.getFootballVipCompany(sign, 1)
            handleRequest(response, {
                companyInfo.value = it.data
            }, {
                false
            })
        })
    }


    override fun start() {
    }
}
