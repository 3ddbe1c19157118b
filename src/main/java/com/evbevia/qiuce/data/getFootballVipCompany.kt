/*
 * Forwards sign and type to the repository service, returning its untyped response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipCompany(sign: String, type: Int): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipCompany(sign, type)
