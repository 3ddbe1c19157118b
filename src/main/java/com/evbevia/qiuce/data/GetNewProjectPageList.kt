/*
 * Forwards pageNo and pageSize to the repository service for a paged Article response; unlike
 * getProjectPageList, it passes no categoryId.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

suspend fun getNewProjectPageList(
    pageNo: Int,
    pageSize: Int,
): ApiResponse<PageResponse<Article>> {
    return DataBasketBallRepository.service.getNewProjectPageList(
        pageNo,
        pageSize,
    )
}
