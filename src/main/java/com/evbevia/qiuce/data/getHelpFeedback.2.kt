package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import network.MultipartBody
import network.RequestBody

/**
 * Map keys may be null; the map and file parts are forwarded as given.
 */
suspend fun getHelpFeedback(type: Int, params: Map<String?, RequestBody>, file: List<MultipartBody.Part>): ApiResponse<Any>{
    return DataRepository.service.getHelpFeedback(type, params, file)
}
