package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * 竞彩相同赔率（欧赔、亚盘、大小球）
 * @param sign String
 * @param id Int
 * @param oddstype String
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipJcSame(
    sign: String,
    id: Int,
    oddstype: String
): ApiResponse<Any>{
    // oddstype is forwarded as a raw string, and no allowed values are checked here.
    return DataRepository.service.getFootballVipJcSame(sign, id, oddstype)
}
