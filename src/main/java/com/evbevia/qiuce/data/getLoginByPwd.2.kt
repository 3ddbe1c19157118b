package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Phone and password reach the service exactly as the caller passed them.
 */
suspend fun getLoginByPwd(sign: String, phone: String, password: String): ApiResponse<Any>{
    return DataRepository.service.getLoginByPwd(sign, phone, password)
}
