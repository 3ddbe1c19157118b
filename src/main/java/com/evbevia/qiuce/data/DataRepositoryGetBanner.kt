package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Banner

//banner
/**
 * Thin delegate: callers unwrap the ApiResponse and handle failures themselves.
 */
suspend fun getBanner(): ApiResponse<List<Banner>> = DataRepository.service.getBanner()
