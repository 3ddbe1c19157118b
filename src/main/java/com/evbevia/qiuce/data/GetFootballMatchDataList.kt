/*
 * Requests the match data list from sign alone, through DataBasketBallRepository or, in the 2
 * variant, DataRepository; responses are ApiResponse<Any>.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

suspend fun getFootballMatchDataList(sign: String): ApiResponse<Any> {
    return DataBasketBallRepository.service.getFootballMatchDataList(sign)
}

suspend fun getFootballMatchDataList2(sign: String): ApiResponse<Any> {
    return DataRepository.service.getFootballMatchDataList(sign)
}
