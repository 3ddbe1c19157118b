/*
 * Passes pageNo and pageSize unchanged to the service's getArticlePageList and returns its result.
 */
package com.evbevia.qiuce.data

suspend fun getArticlePageList(
    pageNo: Int,
    pageSize: Int
) = DataRepository.service.getArticlePageList(pageNo, pageSize)
