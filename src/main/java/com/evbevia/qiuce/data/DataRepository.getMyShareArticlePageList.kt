package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Share

//我的分享文章

suspend fun DataRepository.getMyShareArticlePageList(pageNo: Int): ApiResponse<Share> {
    // Nothing is caught here, so service failures reach the caller unchanged.
    return service.getMyShareArticlePageList(pageNo)
}
