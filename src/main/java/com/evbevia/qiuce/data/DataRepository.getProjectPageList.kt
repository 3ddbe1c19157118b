package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//项目列表数据

suspend fun DataRepository.getProjectPageList(
    pageNo: Int,
    pageSize: Int,
    categoryId: Int
): ApiResponse<PageResponse<Article>> {
    // Three Int parameters; reordering still compiles, so keep pageNo, pageSize, categoryId in
    // this order.
    return service.getProjectPageList(
        pageNo,
        pageSize,
        categoryId
    )
}
