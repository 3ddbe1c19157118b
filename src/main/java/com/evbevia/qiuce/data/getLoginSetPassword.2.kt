package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * All six arguments go to the service in this order; none is compared here.
 */
suspend fun getLoginSetPassword(sign: String, phone: String, code: String, password: String, password2: String, devId: String): ApiResponse<Any>{
    return DataRepository.service.getLoginSetPassword(sign, phone, code, password, password2, devId)
}
