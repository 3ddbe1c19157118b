package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Only sign is sent; this function clears no local state itself.
 */
suspend fun getLoginCancellation(sign: String): ApiResponse<Any>{
    return DataRepository.service.getLoginCancellation(sign)
}
