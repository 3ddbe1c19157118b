package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * 相同赔率(竞彩相同赔率)
 * @param sign String
 * @param id Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipValreZa(
    sign: String,
    id: Int,
    companyId: String
): ApiResponse<Any>{
    // companyId is forwarded as one string, with no splitting or checking here.
    return DataRepository.service.getFootballVipValreZa(sign,  id, companyId)
}
