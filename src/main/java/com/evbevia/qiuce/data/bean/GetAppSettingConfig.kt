package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * class desc：app里面的一些设置
 */
suspend fun getAppSettingConfig(sign: String, key: String,valInt: Int): ApiResponse<Any> = DataBasketBallRepository.service.getAppSettingConfig(sign,key,valInt)
