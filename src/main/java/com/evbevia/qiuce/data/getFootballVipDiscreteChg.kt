package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//变盘专家预测
/**
 * page is forwarded as given, with no lower bound or adjustment applied here.
 */
suspend fun getFootballVipDiscreteChg(
    sign: String, id: Int, page: Int, companyIds: String
): ApiResponse<Any> =
    DataBasketBallRepository.service.getFootballVipDiscreteChg(
        sign, id, page, companyIds
    )
