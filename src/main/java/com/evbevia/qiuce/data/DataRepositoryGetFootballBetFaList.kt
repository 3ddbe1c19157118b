/*
 * Forwards sign and the data string unchanged to the service; body typed Any.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballBetFaList(sign: String, data: String): ApiResponse<Any> =
    DataRepository.service.getFootballBetFaList(sign, data)
