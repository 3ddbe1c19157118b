/*
 * Passes the id unchanged to the service's uncollect call and returns its response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//取消收藏
suspend fun unCollectArticleRequest(id: Int): ApiResponse<Any> {
    return DataBasketBallRepository.service.unCollectArticle(id)
}
