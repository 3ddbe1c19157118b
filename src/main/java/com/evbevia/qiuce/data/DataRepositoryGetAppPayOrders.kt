/*
 * Forwards all five order arguments, in declared order, to the service's getAppPayOrders.
 */
package com.evbevia.qiuce.data

suspend fun getAppPayOrders(
    sign: String,
    plat: Int,
    shopping_id: Int,
    pay_type: Int,
    coupon60_id: Int
) =
    DataRepository.service.getAppPayOrders(sign, plat, shopping_id, pay_type, coupon60_id)
