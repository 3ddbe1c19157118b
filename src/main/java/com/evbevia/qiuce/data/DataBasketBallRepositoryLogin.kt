package com.evbevia.qiuce.data

/**
 * Credentials are forwarded unchanged, and nothing here stores or hashes them.
 */
suspend fun DataBasketBallRepository.login(username: String, pwd: String) = service.login(username, pwd)
