package com.evbevia.qiuce.data.bean

import com.evbevia.qiuce.data.DataBasketBallRepository
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.qiuce.data.bean.Article

/** 获取文章分享内容
 */
suspend fun getArticlePageList(pageNo: Int, pageSize: Int): ApiResponse<PageResponse<Article>> = DataBasketBallRepository.service.getArticlePageList(pageNo,pageSize)
