/*
 * A view model that requests football VIP company data and discrete data from DataRepository, with
 * each request keyed by CacheManager.lastSign. It publishes the results through LiveData fields
 * that observers read. Each fetch runs inside launch and passes its response to handleRequest with
 * a success handler and an error handler. Both error handlers return false.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class DiscreteModel : BaseViewModel() {

    /**
     * Holds the data from a successful discrete fetch; it is typed Any, so observers must cast it.
     */
    val discreteInfo: MutableLiveData<Any> = MutableLiveData()

    /**
     * Set only by a discrete fetch whose error code is 3000; it carries that error's data.
     */
    val discreteErrInfo: MutableLiveData<Any> = MutableLiveData()

    val companyInfo: MutableLiveData<Any> = MutableLiveData()

    override fun start() {

    }

    /**
     * On success the data goes to companyInfo; on error nothing is set, so observers keep the last
     * value.
     */
    fun fetchFootballVipCompany(){
        launch {
            val result = DataRepository.getFootballVipCompany(CacheManager.lastSign, 0)
            handleRequest(
                result,
                onSuccess = {
                    companyInfo.value = it.data
                },
                onError = {
                    return@handleRequest false
                })
        }
    }

    /**
     * companyIds is passed unchanged to the repository as one string.
     */
    fun fetchFootballVipDiscrete(matchid: Int,companyIds: String,errorCall: (Any) -> Any = {}){
        launch {

            val result = DataRepository.getFootballVipDiscrete(CacheManager.lastSign, matchid,companyIds)
            handleRequest(
                result,
                onSuccess = {

                    discreteInfo.value = it.data
                },
                onError = {
                    if (it.code == 3000) {
                        discreteErrInfo.value = it.data
                    }
                    return@handleRequest false
                })
        }
    }


}
