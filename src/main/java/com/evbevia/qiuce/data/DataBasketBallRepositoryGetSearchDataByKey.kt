package com.evbevia.qiuce.data

/**
 * Page number and key pass through unchanged, with no empty-key check here.
 */
suspend fun DataBasketBallRepository.getSearchDataByKey(pageNo: Int, searchKey: String) = service.getSearchDataByKey(pageNo, searchKey)
