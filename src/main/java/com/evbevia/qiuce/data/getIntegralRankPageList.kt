/*
 * Requests the page numbered pageNo of CoinInfo entries from the repository service and returns it
 * as a PageResponse inside an ApiResponse.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.CoinInfo

suspend fun getIntegralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>> {
    return DataBasketBallRepository.service.getIntegralRankPageList(pageNo)
}
