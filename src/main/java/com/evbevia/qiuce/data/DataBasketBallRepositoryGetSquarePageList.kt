package com.evbevia.qiuce.data

/**
 * Both paging values are forwarded as given, with no range check here.
 */
suspend fun DataBasketBallRepository.getSquarePageList(pageNo: Int, pageSize: Int) = service.getSquarePageList(pageNo, pageSize)
