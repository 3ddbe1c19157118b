/*
 * Passes sign, phone and type straight to the repository's shared service, awaiting its reply.
 */
package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getAppSmsSend(sign: String, phone: String, type: Int): ApiResponse<Any> = DataBasketBallRepository.service.getAppSmsSend(sign, phone, type)
