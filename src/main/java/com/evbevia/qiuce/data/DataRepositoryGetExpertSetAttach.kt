package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * uid and type are forwarded with no range or value check here.
 */
suspend fun getExpertSetAttach(sign: String, uid: Int, type: Int): ApiResponse<Any> =
    DataRepository.service.getExpertSetAttach(sign, uid, type)
