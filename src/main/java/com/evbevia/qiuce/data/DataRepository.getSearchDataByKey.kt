package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//搜索

suspend fun DataRepository.getSearchDataByKey(
    pageNo: Int,
    searchKey: String
): ApiResponse<PageResponse<Article>> {
    // searchKey passes through untouched; empty or blank keys are not rejected here.
    return service.getSearchDataByKey(pageNo, searchKey)
}
