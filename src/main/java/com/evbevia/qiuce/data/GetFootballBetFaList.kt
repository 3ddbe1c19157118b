package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Passes sign and data unchanged to the shared service. The body comes back as Any.
 */
suspend fun getFootballBetFaList(sign: String, data: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballBetFaList(sign, data)
}
