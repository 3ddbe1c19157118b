package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 *  <pre>
 *  class desc：发起支付的订单
 *  </pre>
 */
suspend fun getAppPayOrders(sign: String, plat: Int, shopping_id: Int, pay_type: Int, coupon60_id: Int): ApiResponse<Any> = DataBasketBallRepository.service.getAppPayOrders(sign, plat, shopping_id, pay_type, coupon60_id)
