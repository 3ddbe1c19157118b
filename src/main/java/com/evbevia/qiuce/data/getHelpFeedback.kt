/*
 * Forwards a feedback type, a map of multipart text parts and an optional list of file parts to
 * the repository service in one suspending call.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun getHelpFeedback(
    type:Int,
    params: Map<String, RequestBody>,
    file: @JvmSuppressWildcards List<MultipartBody.Part>?
): ApiResponse<Any> {
    return DataBasketBallRepository.service.getHelpFeedback(type, params, file)
}
