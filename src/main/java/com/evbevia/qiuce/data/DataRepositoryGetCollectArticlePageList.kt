package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.CollectArticle

//分页获取文章收藏详情列表
/**
 * Pages hold CollectArticle, not Article, unlike the other paged lists here.
 */
suspend fun getCollectArticlePageList(pageNo: Int): ApiResponse<PageResponse<CollectArticle>> =
    DataRepository.service.getCollectArticlePageList(pageNo)
