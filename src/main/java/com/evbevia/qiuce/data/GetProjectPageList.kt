/*
 * Forwards pageNo, pageSize and categoryId to the repository service for a paged Article response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

suspend fun getProjectPageList(
    pageNo: Int,
    pageSize: Int,
    categoryId: Int
): ApiResponse<PageResponse<Article>> {
    // All three are Ints, so a swapped order would still compile.
    return DataBasketBallRepository.service.getProjectPageList(
        pageNo,
        pageSize,
        categoryId
    )
}
