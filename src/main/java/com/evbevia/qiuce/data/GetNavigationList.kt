/*
 * Takes no arguments and returns the repository service's Navigation list response unchanged.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Navigation

suspend fun getNavigationList(): ApiResponse<List<Navigation>> {
    return DataBasketBallRepository.service.getNavigationList()
}
