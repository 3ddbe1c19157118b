/*
 * Forwards sign, devId, appver and the Int os to the repository service, returning its
 * LoginSignBean response unchanged.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.bean.LoginSignBean

suspend fun getLoginCheck(
    sign: String,
    devId: String,
    appver: String,
    os: Int
): ApiResponse<LoginSignBean> {
    return DataBasketBallRepository.service.getLoginCheck(sign, devId, appver, os)
}
