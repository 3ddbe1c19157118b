/*
 * Suspends on the service's deleteShareArticle for the given id and returns its result.
 */
package com.evbevia.qiuce.data

suspend fun deleteShareArticle(id: Int) =
    DataRepository.service.deleteShareArticle(id)
