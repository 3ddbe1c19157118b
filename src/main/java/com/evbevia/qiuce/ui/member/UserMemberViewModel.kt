/*
 * Provides the membership payment calls for the UI. Each method launches a coroutine, reads
 * CacheManager.lastSign, calls a DataRepository request and passes the response to handleRequest
 * with a success block. The order and payment-check methods forward the raw payload to a caller
 * callback, while the price query parses its payload into userPayVipBean.
 */
package com.evbevia.qiuce.ui.member

import androidx.lifecycle.MutableLiveData
import app.bean.typeref.JsonUtils
import util.HtmlTextUtils
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import bean.PropVipBean

class UserMemberViewModel : BaseViewModel() {

    /**
     * Holds the PropVipBean parsed from the latest successful fetchFootballPropVip response.
     */
    val userPayVipBean = MutableLiveData<PropVipBean>()

    override fun start() {

    }

    /**
     * 安卓会员充值验证
     * @param receipt 支付宝加签之后文本
     */
    fun fetchAppPayDoAlipay(receipt: String, successCallBack: (body: Any?) -> Unit = {}) {
        launch {
            // The sign is read inside the coroutine, so the request uses whatever value is cached
            // when it runs.
            val lastSign = CacheManager.lastSign
            val res = DataRepository.getAppPayDoAlipay(lastSign, receipt)
            // The callback receives data.data untyped, leaving any parsing to the caller.
            handleRequest(res, { data ->
                successCallBack.invoke(data.data)
            })
        }
    }

    /**
     * 安卓会员充值
     * @param plat 平台
     * @param shopping_id 产品id
     * @param pay_type 类型
     * @param coupon60_id 优惠券id
     */
    fun fetchAppPayOrders(
        plat: Int,
        shopping_id: Int,
        pay_type: Int,
        coupon60_id: Int,
        successCallBack: (body: Any?) -> Unit = {},
    ) {
        launch {
            val lastSign = CacheManager.lastSign
            val res = DataRepository.getAppPayOrders(lastSign, plat, shopping_id, pay_type, coupon60_id)
            handleRequest(res, { data ->
                successCallBack.invoke(data.data)
            })
        }
    }

    /**
     * 会员中心金额查询
     * @param type 类型
     */
    fun fetchFootballPropVip(type: Int) {
        launch {
            val lastSign = CacheManager.lastSign
            val res = DataRepository.getFootballPropVip(lastSign, type)
            // The payload goes through HtmlTextUtils.toText before JSON parsing, and each success
            // replaces the earlier value for observers.
            handleRequest(res, { data ->
                userPayVipBean.value = JsonUtils.fromJson(
                    HtmlTextUtils.toText(data.data),
                    PropVipBean::class.java
                )
            })
        }
    }

}
