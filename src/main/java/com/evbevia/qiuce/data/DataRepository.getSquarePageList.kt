package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//广场列表数据

suspend fun DataRepository.getSquarePageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> {
    // Both arguments are Int; a swapped order compiles yet requests the wrong page.
    return service.getSquarePageList(pageNo, pageSize)
}
