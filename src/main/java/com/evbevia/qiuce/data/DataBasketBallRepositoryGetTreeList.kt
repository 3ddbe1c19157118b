package com.evbevia.qiuce.data

/**
 * Adds no caching or retry; every call reaches service again.
 */
suspend fun DataBasketBallRepository.getTreeList() = service.getTreeList()
