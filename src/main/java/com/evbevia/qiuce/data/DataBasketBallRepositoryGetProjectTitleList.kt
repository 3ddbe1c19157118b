package com.evbevia.qiuce.data

/**
 * Return type is inferred from service, so it follows any service change.
 */
suspend fun DataBasketBallRepository.getProjectTitleList() = service.getProjectTitleList()
