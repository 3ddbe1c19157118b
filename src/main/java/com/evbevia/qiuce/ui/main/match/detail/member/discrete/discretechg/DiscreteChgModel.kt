/*
 * Fetches paged average and discrete odds-change data for a match and publishes each kind into its
 * own LiveData for observers. Each fetch reads CacheManager.lastSign at call time and passes it to
 * DataRepository with the id, page and company ids. It then assigns the response's data inside the
 * handleRequest block.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager

class DiscreteChgModel : BaseViewModel() {
    /**
     * Both LiveData fields are typed as Any, so observers must cast the value to whatever the
     * repository returns.
     */
    val discreteAvgOddsChg = MutableLiveData<Any>()
    val discreteChg = MutableLiveData<Any>()

    override fun start() {

    }

    fun fetchFootballVipAvgOddsChg(id: Int, page: Int, companyIds: String) {
        launch {
            val lastSign = CacheManager.lastSign
            val resp =
                DataRepository.getFootballVipAvgOddsChg(lastSign, id, page, companyIds)
            handleRequest(resp) {
                discreteAvgOddsChg.value = it.data
            }
        }
    }

    fun fetchFootballVipDiscreteChg(id: Int, page: Int, companyIds: String) {
        launch {
            val lastSign = CacheManager.lastSign
            val resp =
                DataRepository.getFootballVipDiscreteChg(lastSign, id, page, companyIds)
            handleRequest(resp) {
                discreteChg.value = it.data
            }
        }
    }
}
