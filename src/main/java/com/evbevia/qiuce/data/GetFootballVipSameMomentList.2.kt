package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipSameMomentList(
    sign: String,
    id: Int,
    type: Int,
    page: Int,
    companyId: String
): ApiResponse<Any> {
    // type and page are forwarded unchanged, and this function adds no range checks.
    return DataRepository.service.getFootballVipSameMomentList(sign, id, type, page, companyId)
}
