package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.Article

//文章列表 置顶数据
/**
 * Takes no arguments; every call goes to the service, with nothing cached here.
 */
suspend fun getArticleTopList() =
    DataRepository.service.getArticleTopList()
