package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * This is the only wrapper here whose sign is non-null, so callers must supply one.
 */
suspend fun getFootballMatchDataList2(sign: String): ApiResponse<Any> {
    return DataRepository.service.getFootballMatchDataList(sign)
}
