/*
 * Requests the page numbered pageNo of IntegralRecord entries from the repository service and
 * returns it as a PageResponse inside an ApiResponse.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.IntegralRecord

suspend fun getIntegralRecordPageList(pageNo: Int): ApiResponse<PageResponse<IntegralRecord>> {
    return DataBasketBallRepository.service.getIntegralRecordPageList(pageNo)
}
