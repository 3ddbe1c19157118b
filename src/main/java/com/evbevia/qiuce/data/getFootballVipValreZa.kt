/*
 * Passes sign, id and company id straight to the repository service; the response data stays
 * untyped, so callers must parse it.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//相同赔率(竞彩相同赔率)
suspend fun getFootballVipValreZa(sign: String, id: Int, companyId: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballVipValreZa(sign, id, companyId)
}
