package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.ProjectTitle

//项目分类

suspend fun DataRepository.getProjectTitleList(): ApiResponse<List<ProjectTitle>> {
    // Any exception from the service call propagates; nothing is caught or retried here.
    return service.getProjectTitleList()
}
