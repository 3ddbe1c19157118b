package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.CollectArticle

//分页获取文章收藏详情列表
suspend fun getCollectArticlePageList(pageNo: Int): ApiResponse<PageResponse<CollectArticle>> {
    // pageNo is forwarded as given; this wrapper adds no paging logic.
    return DataBasketBallRepository.service.getCollectArticlePageList(pageNo)
}
