package com.evbevia.qiuce.data

/**
 * Takes no arguments, so the result type comes straight from service.
 */
suspend fun DataBasketBallRepository.getUserIntegral() = service.getUserIntegral()
