package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Structure

//体系数据

suspend fun DataRepository.getTreeList(): ApiResponse<List<Structure>> {
    // ApiResponse is returned without unwrapping, so callers check its contents themselves.
    return service.getTreeList()
}
