package com.evbevia.qiuce.data

/**
 * sign and id are forwarded in the same order they arrive.
 */
suspend fun DataBasketBallRepository.getWelfareReceiveSignIn(sign: String, id: Int) =
    service.getWelfareReceiveSignIn(sign, id)
