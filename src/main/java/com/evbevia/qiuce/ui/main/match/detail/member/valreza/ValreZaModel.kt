/*
 * Loads the football VIP company list and per-match data through DataRepository inside coroutines
 * started with launch. Each request first reads CacheManager.lastSign. Results and selected error
 * payloads are posted to LiveData fields for observers.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class ValreZaModel : BaseViewModel() {
    /**
     * All four LiveData fields are typed Any, so observers must cast the posted data themselves.
     */
    val valreZaInfo = MutableLiveData<Any>()
    val valreZaErrInfo = MutableLiveData<Any>()
    val valreZaSuperInfo = MutableLiveData<Any>()
    val companyInfo = MutableLiveData<Any>()

    /**
     * Requests the company list with the cached lastSign and a fixed argument of 1, and posts the
     * response data to companyInfo. Every error is handled by returning false, so errors post
     * nothing.
     */
    fun fetchFootballVipCompany() {
        launch {
            val lastSign = CacheManager.lastSign
            this@ValreZaModel.handleRequest(DataRepository.getFootballVipCompany(lastSign, 1),onSuccess = {
                companyInfo.value = it.data
            },onError = { code -> false })
        }
    }

    /**
     * Sends matchid and companyIds along with the cached lastSign.
     */
    fun fetchFootballVipValreZa(matchid: Int,companyIds: String ,errorCall: (Any?) -> Unit = {}) {
        launch {
            val lastSign = CacheManager.lastSign
            // A failure with code 3000 posts its data to valreZaErrInfo, and 3001 posts to
            // valreZaSuperInfo. Other failure codes post nothing. Success posts to valreZaInfo.
            this@ValreZaModel.handleRequest(DataRepository.getFootballVipValreZa(lastSign,matchid,companyIds),onSuccess = {
                valreZaInfo.value =it.data
            },onError = { code ->
                if (code.code == 3000) {
                    valreZaErrInfo.value = code.data
                }  else if (code.code == 3001) {
                    valreZaSuperInfo.value = code.data
                }
                false
            })
        }
    }
    override fun start() {

    }
}
