package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//竞彩相同赔率（欧赔、亚盘、大小球）
/**
 * oddstype is passed through untouched, with no check on allowed values here.
 */
suspend fun getFootballVipJcSame(
    sign: String, id: Int, oddstype: String
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipJcSame(
        sign, id, oddstype
    )
