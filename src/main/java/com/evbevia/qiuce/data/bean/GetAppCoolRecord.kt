/*
 * Delegates to the repository's shared service, passing every argument unchanged, and suspends
 * until it answers.
 */
package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getAppCoolRecord(sign: String, type: Int, imei: String, ouid: String): ApiResponse<Any> = DataBasketBallRepository.service.getAppCoolRecord(sign, type, imei, ouid)
