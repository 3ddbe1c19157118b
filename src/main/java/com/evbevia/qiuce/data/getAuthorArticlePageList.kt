package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//作者文章分页列表
suspend fun getAuthorArticlePageList(
    authorId: Int,
    pageNo: Int,
    pageSize: Int
): ApiResponse<PageResponse<Article>> {
    // Arguments pass through in the order authorId, pageNo, pageSize, without validation here.
    return DataBasketBallRepository.service.getAuthorArticlePageList(authorId, pageNo, pageSize)
}
