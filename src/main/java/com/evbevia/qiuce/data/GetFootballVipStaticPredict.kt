package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//静态盘路预测

/**
 * @param sign String
 * @param matchId Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipStaticPredict(sign: String, matchId: Int): ApiResponse<Any>{
    // Errors are not caught here, so they surface from the service call to the caller.
    return DataRepository.service.getFootballVipStaticPredict(sign,  matchId)
}
