package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//赛事热门特征（赛事判断）
/**
 * There is no error handling here, so exceptions from the service reach the caller.
 */
suspend fun getFootballVipFeature(sign: String, id: Int): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipFeature(sign, id)
