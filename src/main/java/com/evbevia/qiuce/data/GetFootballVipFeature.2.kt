package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

/**
 * 赛事热门特征（赛事判断）
 * @param sign String
 * @param id Int
 * @return ApiResponse<Any>
 */
suspend fun getFootballVipFeature(sign: String, id: Int): ApiResponse<Any>{
    // There is no try/catch here, so a failing service call throws into the calling coroutine.
    return DataRepository.service.getFootballVipFeature(sign,  id)
}
