package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.HotSearch

/**
 * Takes no arguments and returns the service's hot-search list unchanged.
 */
suspend fun getHotSearchList(): ApiResponse<List<HotSearch>>{
    return DataRepository.service.getHotSearchList()
}
