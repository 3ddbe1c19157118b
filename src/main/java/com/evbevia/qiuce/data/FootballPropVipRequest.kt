/*
 * Suspending wrapper forwarding sign and the integer type unchanged to
 * DataBasketBallRepository.service.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.FootballResult

suspend fun footballPropVipRequest(
    sign: String,
    type: Int,
): ApiResponse<FootballResult> = DataBasketBallRepository.service.getFootballPropVip(sign,type)
