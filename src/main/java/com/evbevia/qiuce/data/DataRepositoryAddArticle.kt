/*
 * Forwards a title and link unchanged to the shared service's addArticle call.
 */
package com.evbevia.qiuce.data

suspend fun addArticle(
    title: String,
    link: String
) = DataRepository.service.addArticle(title, link)
