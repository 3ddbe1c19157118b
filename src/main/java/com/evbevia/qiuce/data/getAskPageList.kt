package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

//问答列表
suspend fun getAskPageList(pageNo: Int): ApiResponse<PageResponse<Article>> {
    // pageNo is passed to the service unchanged, with no range check here.
    return DataBasketBallRepository.service.getAskPageList(pageNo)
}
