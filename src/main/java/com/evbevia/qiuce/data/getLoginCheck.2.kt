package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.LoginSignBean

/**
 * The Int value of os is passed through; the reply is parsed as LoginSignBean.
 */
suspend fun getLoginCheck(sign: String, devId: String, appver: String, os: Int): ApiResponse<LoginSignBean>{
    return DataRepository.service.getLoginCheck(sign, devId, appver, os)
}
