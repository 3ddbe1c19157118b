/*
 * Fetches the HotSearch list from the repository service with no arguments and returns it wrapped
 * in an ApiResponse.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.HotSearch

suspend fun getHotSearchList(): ApiResponse<List<HotSearch>> {
    return DataBasketBallRepository.service.getHotSearchList()
}
