package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//最新项目列表数据

suspend fun DataRepository.getNewProjectPageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> {
    // pageNo and pageSize are forwarded unchecked; zero or negative values are not rejected here.
    return service.getNewProjectPageList(pageNo, pageSize)
}
