package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Classify

//获取公众号大类标题
/**
 * Suspends until the service returns; nothing is cached or filtered at this layer.
 */
suspend fun getAuthorTitleList(): ApiResponse<List<Classify>> = DataRepository.service.getAuthorTitleList()
