package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * 变盘专家预测
 * @param sign String
 * @param id Int
 * @param page Int
 * @param companyIds String
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipDiscreteChg(
    sign: String,
    id: Int,
    page: Int,
    companyIds: String
): ApiResponse<Any>{
    // Passes page and companyIds through unchecked; any exception from the service reaches the
    // caller.
    return DataRepository.service.getFootballVipDiscreteChg(sign,  id, page, companyIds)
}
