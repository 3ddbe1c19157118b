/*
 * Passes all four strings, unchecked and in order, to the repository service, returning its
 * response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse

//设置用户新密码
suspend fun userSetNewPassword(sign:String,oldPass:String,newPass:String,newPass2:String): ApiResponse<Any> {
    return DataBasketBallRepository.service.userSetNewPassword(sign,oldPass,newPass,newPass2)
}
