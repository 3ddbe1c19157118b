/*
 * Holds the points-ranking data. The signed-in user's own points go in an observable field for
 * data binding, and pages of the ranking list go in LiveData; start loads the points and
 * fetchIntegralRankList loads one page per call.
 */
package com.evbevia.qiuce.ui.integral.rank

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.CoinInfo
import com.evbevia.qiuce.data.local.UserManager

class IntegralRankViewModel : BaseViewModel() {

    val points = ObservableField<CoinInfo>()
    val rankList = MutableLiveData<PageResponse<CoinInfo>>()

    override fun start() {
        // Without a login no request is made, so points stays unset.
        if (UserManager.isLogin) {
            launch {
                handleRequest(DataRepository.getUserIntegral(), {
                    points.set(it.data)
                })
            }
        }
    }

    fun fetchIntegralRankList(pageNo: Int) {
        launch {
            handleRequest(DataRepository.getIntegralRankPageList(pageNo), {
                // Each call replaces the value with only the requested page, so observers must
                // collect pages themselves.
                rankList.value = it.data!!
            })
        }
    }
}
