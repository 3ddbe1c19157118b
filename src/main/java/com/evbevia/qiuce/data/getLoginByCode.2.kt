package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Phone and code are forwarded exactly as given; no formatting happens here.
 */
suspend fun getLoginByCode(sign: String, phone: String, code: String): ApiResponse<Any>{
    return DataRepository.service.getLoginByCode(sign, phone, code)
}
