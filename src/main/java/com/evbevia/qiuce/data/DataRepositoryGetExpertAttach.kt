package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.ui.main.mine.attend.ExpertAttachBean

/**
 * The result type ExpertAttachBean comes from a ui package, not data.bean.
 */
suspend fun getExpertAttach(sign: String, page: Int): ApiResponse<ExpertAttachBean> = DataRepository.service.getExpertAttach(sign, page)
