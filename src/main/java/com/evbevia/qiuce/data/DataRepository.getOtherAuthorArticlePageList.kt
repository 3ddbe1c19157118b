package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.OtherAuthor

//作者文章列表

suspend fun DataRepository.getOtherAuthorArticlePageList(id: Int, page: Int): ApiResponse<OtherAuthor> {
    // id and page are both Int, so swapping them compiles but sends wrong values.
    return service.getOtherAuthorArticlePageList(id, page)
}
