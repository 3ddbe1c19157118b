package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 *  <pre>
 *  class desc： 文章分享接口
 *  </pre>
 */
suspend fun addArticle(title:String,link:String): ApiResponse<Any> = DataBasketBallRepository.service.addArticle(title, link)
