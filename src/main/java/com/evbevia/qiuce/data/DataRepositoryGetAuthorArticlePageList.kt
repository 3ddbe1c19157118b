package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//作者文章分页列表
/**
 * All three arguments are forwarded unchanged, in the same order as service.
 */
suspend fun getAuthorArticlePageList(
    authorId: Int,
    pageNo: Int,
    pageSize: Int
): ApiResponse<PageResponse<Article>> = DataRepository.service.getAuthorArticlePageList(authorId, pageNo, pageSize)
