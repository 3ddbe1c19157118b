/*
 * Passes sign and data unchanged to DataRepository.service and returns its untyped
 * ApiResponse<Any>.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballPlayValueList2(sign: String, data: String): ApiResponse<Any> {
    return DataRepository.service.getFootballPlayValueList(sign, data)
}
