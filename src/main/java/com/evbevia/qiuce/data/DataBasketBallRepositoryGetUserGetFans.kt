package com.evbevia.qiuce.data

/**
 * Arguments keep the same order, sign first and then page.
 */
suspend fun DataBasketBallRepository.getUserGetFans(sign: String, page: Int) = service.getUserGetFans(sign, page)
