package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse

/**
 *  <pre>
 *  class desc： 删除文章分享内容接口
 *  </pre>
 */
suspend fun deleteShareArticle(id: Int): ApiResponse<Any> = DataBasketBallRepository.service.deleteShareArticle(id)
