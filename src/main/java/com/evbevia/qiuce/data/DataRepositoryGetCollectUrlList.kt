package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.CollectUrl

//收藏网址列表
/**
 * Unpaged: the whole list comes back in one ApiResponse.
 */
suspend fun getCollectUrlList(): ApiResponse<List<CollectUrl>> = DataRepository.service.getCollectUrlList()
