/*
 * Forwards only pageNo, with no sign, to the repository service, returning its Share response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Share

suspend fun getMyShareArticlePageList(pageNo: Int): ApiResponse<Share> {
    return DataBasketBallRepository.service.getMyShareArticlePageList(pageNo)
}
