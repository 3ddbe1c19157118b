package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean

//关注专家榜-公式投票榜-用户关注专家投注
/**
 * The result type ExpertAttachBean comes from a ui package, not data.bean.
 */
suspend fun getExpertAttach(sign: String, page: Int): ApiResponse<ExpertAttachBean> = DataRepository.service.getExpertAttach(sign, page)
