/*
 * Forwards both phone and code pairs, in order and unchecked, to the repository service.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//设置新手机号
suspend fun userSetNewPhone(sign:String,phone:String,code:String,phone2:String,code2:String): ApiResponse<Any> {
    return DataBasketBallRepository.service.userSetNewPhone(sign,phone,code,phone2,code2)
}
