package com.evbevia.qiuce.data

/**
 * page is a String here, unlike the Int pages, and forwards unchanged.
 */
suspend fun DataBasketBallRepository.getWelfareCenterSignIn(sign: String, page: String) =
    service.getWelfareCenterSignIn(sign, page)
