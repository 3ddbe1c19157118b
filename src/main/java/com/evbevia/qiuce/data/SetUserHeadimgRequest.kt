/*
 * Uploads the caller-built multipart image part with the sign, returning the service's
 * String-typed response.
 */
package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import okhttp3.MultipartBody

//上传用户图像
suspend fun setUserHeadimgRequest(
    sign: String,
    file: MultipartBody.Part
): ApiResponse<String> {
    return DataBasketBallRepository.service.setUserHeadimg(sign, file)
}
