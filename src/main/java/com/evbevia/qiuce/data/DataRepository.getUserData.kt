package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//获取用户数据

suspend fun DataRepository.getUserData(sign: String): ApiResponse<Any> {
    // The payload is typed Any, so callers must cast it before use.
    return service.getUserData(sign)
}
