/*
 * Forwards sign, id, type, page and companyId in order to the repository service, returning its
 * untyped response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballVipSameMomentList(
    sign: String, id: Int, type: Int, page: Int, companyId: String
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipSameMomentList(
        sign, id, type, page, companyId
    )
