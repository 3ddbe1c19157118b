package com.evbevia.qiuce.data

/**
 * Takes no arguments; every call goes to the service, with nothing cached here.
 */
suspend fun getArticleTopList() =
    DataRepository.service.getArticleTopList()
