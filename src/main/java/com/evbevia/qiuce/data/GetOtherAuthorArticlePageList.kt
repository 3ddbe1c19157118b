/*
 * Forwards id and page, both Ints, to the repository service, returning its OtherAuthor response
 * unchanged.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.OtherAuthor

suspend fun getOtherAuthorArticlePageList(id: Int, page: Int): ApiResponse<OtherAuthor> {
    return DataBasketBallRepository.service.getOtherAuthorArticlePageList(id, page)
}
