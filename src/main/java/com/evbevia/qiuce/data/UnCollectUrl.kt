/*
 * Hands id to the repository service, returning its response unchanged.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun unCollectUrl(id:Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.unCollectUrl(id)
}
