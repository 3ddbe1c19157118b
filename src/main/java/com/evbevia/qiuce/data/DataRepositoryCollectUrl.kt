/*
 * Passes a name and link straight through to the service's collectUrl call.
 */
package com.evbevia.qiuce.data

suspend fun collectUrl(
    name: String,
    link: String
) = DataRepository.service.collectUrl(name, link)
