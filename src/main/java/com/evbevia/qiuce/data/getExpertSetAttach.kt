package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//关注专家榜-公式投票榜-用户关注|取消关注专家
suspend fun getExpertSetAttach(sign: String, uid: Int, type: Int): ApiResponse<Any> {
    // type is passed straight through, and its accepted values are not checked here.
    return DataBasketBallRepository.service.getExpertSetAttach(sign, uid,type)
}
