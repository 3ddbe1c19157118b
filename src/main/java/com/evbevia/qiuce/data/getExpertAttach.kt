package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean

//关注专家榜-公式投票榜-用户关注专家投注
suspend fun getExpertAttach(sign: String, page: Int): ApiResponse<ExpertAttachBean> {
    // sign and page are forwarded unchanged; this wrapper never alters or checks them.
    return DataBasketBallRepository.service.getExpertAttach(sign, page)
}
