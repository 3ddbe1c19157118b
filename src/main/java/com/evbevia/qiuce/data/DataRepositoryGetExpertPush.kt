/*
 * Passes sign and uid unchanged to the service; the response is untyped.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getExpertPush(sign: String, uid: Int): ApiResponse<Any> =
    DataRepository.service.getExpertPush(sign, uid)
