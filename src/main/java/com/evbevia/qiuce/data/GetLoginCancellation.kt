/*
 * Forwards the sign alone to the repository service and returns its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getLoginCancellation(sign: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getLoginCancellation(sign)
}
