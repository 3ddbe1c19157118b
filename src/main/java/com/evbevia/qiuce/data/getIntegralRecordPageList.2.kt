package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.IntegralRecord

/**
 * Same shape as the rank list: pageNo goes in, a PageResponse comes back.
 */
suspend fun getIntegralRecordPageList(pageNo: Int): ApiResponse<PageResponse<IntegralRecord>>{
    return DataRepository.service.getIntegralRecordPageList(pageNo)
}
