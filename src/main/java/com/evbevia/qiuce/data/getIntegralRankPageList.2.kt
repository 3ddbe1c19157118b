package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.CoinInfo

/**
 * pageNo is forwarded unchanged; no bounds check or paging logic happens here.
 */
suspend fun getIntegralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>>{
    return DataRepository.service.getIntegralRankPageList(pageNo)
}
