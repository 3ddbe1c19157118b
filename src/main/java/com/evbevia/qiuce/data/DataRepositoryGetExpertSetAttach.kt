package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//关注专家榜-公式投票榜-用户关注|取消关注专家
/**
 * uid and type are forwarded with no range or value check here.
 */
suspend fun getExpertSetAttach(sign: String, uid: Int, type: Int): ApiResponse<Any> =
    DataRepository.service.getExpertSetAttach(sign, uid, type)
