/*
 * Requests membership details, VIP props and payment orders for a match screen through
 * DataRepository, signing each call with CacheManager.lastSign. Every request runs in a launched
 * coroutine and hands its response to handleRequest, together with a success lambda and sometimes
 * a failure lambda. Those lambdas either write LiveData fields that the UI observes or pass the
 * payload on to callbacks supplied by the caller.
 */
package com.evbevia.qiuce.ui.main.match.detail.member

import androidx.lifecycle.MutableLiveData
import bean.PropVipBean
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils

class HuiyuanModel : BaseViewModel() {

    /**
     * 会员信息
     */
    val memeberInfo = MutableLiveData<Any>()

    /**
     * Receives the failure payload of fetchFootballAnalysisWhole, but only when the error code is
     * 3000.
     */
    val huiyuanErrInfo = MutableLiveData<Any>()

    val userPayVipBean = MutableLiveData<PropVipBean>()

    /**
     * Set by fetchFootballPropVip only for error code 2100; other failures leave it unchanged.
     */
    val userPayErrInfo = MutableLiveData<Any>()

    override fun start() {

    }

    fun fetchAppPayOrders(
        plat: Int,
        shopping_id: Int,
        pay_type: Int,
        coupon60_id: Int,
        successCallBack: (data: Any?) -> Unit = {}
    ) {
        launch {
            val response =
                DataRepository.getAppPayOrders(
                    CacheManager.lastSign,
                    plat,
                    shopping_id,
                    pay_type,
                    coupon60_id
                )
            // No failure lambda is given here, so only a success reaches the caller's callback.
            handleRequest(response, {
                successCallBack(it.data)
            })
        }
    }

    /**
     * 支付宝支付
     */
    fun fetchAppPayDoAlipay(
        receipt: String,
        successCallBack: (data: Any?) -> Unit = {},
        errorCallBack: (data: Any?) -> Unit = {}
    ) {
        launch {
            val response = DataRepository.getAppPayDoAlipay(CacheManager.lastSign, receipt)
            handleRequest(response, {
                successCallBack(it.data)
            }, {
                errorCallBack(it.data)
                // Every failure lambda in this class returns false as its result to handleRequest.
                false
            })
        }
    }

    fun fetchFootballAnalysisWhole(matchid: Int) {
        launch {
            val response = DataRepository.getFootballVipWhole(CacheManager.lastSign, matchid)
            handleRequest(response, {
                memeberInfo.value = it.data
            }, {
                if (it.code == 3000) {
                    huiyuanErrInfo.value = it.data
                }
                false
            })
        }
    }


    fun fetchFootballPropVip(
        type: Int,
        successCallBack: (data: PropVipBean) -> Unit = {},
        errorCallBack: (data: Any?) -> Unit = {}
    ) {
        launch {
            val response = DataRepository.getFootballPropVip(CacheManager.lastSign, type)
            handleRequest(response, {
                // The payload is first turned into plain text by HtmlTextUtils, then parsed as
                // JSON into a PropVipBean before being posted.
                userPayVipBean.value = JsonUtils.fromJson(
                    HtmlTextUtils.toText(it.data),
                    PropVipBean::class.java
                )
            }, {
                if (it.code == 2100) userPayErrInfo.value = it.data
                false
            })
        }
    }

}
