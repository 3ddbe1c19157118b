package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.CollectUrl

/**
 *  <pre>
 *  class desc： 链接收藏接口
 *  </pre>
 */
suspend fun  collectUrl(name:String,link:String):ApiResponse<CollectUrl> = DataBasketBallRepository.service.collectUrl(name, link)
