package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.CollectUrl

//收藏网址列表
suspend fun getCollectUrlList(): ApiResponse<List<CollectUrl>> {
    // Must run inside a coroutine; it delegates directly to the shared service.
    return DataBasketBallRepository.service.getCollectUrlList()
}
