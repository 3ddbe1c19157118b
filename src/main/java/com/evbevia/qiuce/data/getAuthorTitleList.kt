package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Classify

//获取公众号大类标题
suspend fun getAuthorTitleList(): ApiResponse<List<Classify>> {
    // Suspends until the shared service call returns; nothing is cached here.
    return DataBasketBallRepository.service.getAuthorTitleList()
}
