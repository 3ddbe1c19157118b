package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * The payload is typed Any, so callers get no typed result body.
 */
suspend fun getExpertPush(sign: String, uid: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.getExpertPush(sign, uid)
}
