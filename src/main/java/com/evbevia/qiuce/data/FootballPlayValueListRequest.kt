/*
 * Suspending wrapper that forwards sign and data unchanged to DataBasketBallRepository.service.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun footballPlayValueListRequest(
    sign: String,
    data: String,
): ApiResponse<Any> = DataBasketBallRepository.service.getFootballPlayValueList(sign,data)
