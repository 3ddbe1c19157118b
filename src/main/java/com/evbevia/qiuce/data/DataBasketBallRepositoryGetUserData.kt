package com.evbevia.qiuce.data

/**
 * sign passes through unchanged, and service errors propagate to the caller.
 */
suspend fun DataBasketBallRepository.getUserData(sign: String) = service.getUserData(sign)
