package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Article

//文章列表 置顶数据
suspend fun getArticleTopList(): ApiResponse<List<Article>> {
    // Suspends, so call it from a coroutine; it delegates straight to the shared service.
    return DataBasketBallRepository.service.getArticleTopList()
}
