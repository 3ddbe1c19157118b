package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * Sends only sign, with no match, date or page filter.
 */
suspend fun getFootballMatchDataList(sign: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballMatchDataList(sign)
}
