package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Banner

//banner
suspend fun getBanner(): ApiResponse<List<Banner>> {
    // Every call goes to the service, since nothing here caches banners.
    return DataBasketBallRepository.service.getBanner()
}
