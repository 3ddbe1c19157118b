package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 *  <pre>
 *  class desc： 文章内容收藏接口
 *  </pre>
 */
suspend fun collectArticle(id: Int): ApiResponse<Any> = DataBasketBallRepository.service.collectArticle(id)
