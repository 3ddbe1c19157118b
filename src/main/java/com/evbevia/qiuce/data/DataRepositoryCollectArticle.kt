/*
 * Suspends on the shared service to collect the article with the given id.
 */
package com.evbevia.qiuce.data

suspend fun collectArticle(id: Int) =
    DataRepository.service.collectArticle(id)
