package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//问答列表
/**
 * Suspends; pageNo is forwarded unchanged, so no base or range check happens here.
 */
suspend fun getAskPageList(pageNo: Int): ApiResponse<PageResponse<Article>> =
    DataRepository.service.getAskPageList(pageNo)
