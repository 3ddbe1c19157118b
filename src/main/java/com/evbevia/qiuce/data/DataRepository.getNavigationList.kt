package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Navigation

//导航数据

suspend fun DataRepository.getNavigationList(): ApiResponse<List<Navigation>> {
    // Returns the service response as is, with no caching or filtering.
    return service.getNavigationList()
}
