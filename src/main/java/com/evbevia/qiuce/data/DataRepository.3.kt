package com.evbevia.qiuce.data

import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.qiuce.data.http.Api
import network.MultipartBody
import network.RequestBody

/**
 * @Description: 数据仓库类
 */
object DataRepository {

    /**
     * Built on first access, not when the object loads. Kotlin's default lazy is synchronized, so
     * concurrent callers share one Api instance.
     */
    val service: Api by lazy { HttpUtils.getApiService() }

    /**
     * Every method here is a thin suspend pass-through. Results and errors come straight from the
     * Api call, with no retry or mapping.
     */
    suspend fun setUserHeadimg(sign: RequestBody, file: MultipartBody.Part): ApiResponse<String> {
        return service.setUserHeadimg(sign,file)
    }

    /**
     * 取消收藏文章
     */
    suspend fun unCollectArticle(id: Int): ApiResponse<Any?> {
        return service.unCollectArticle(id)
    }

    /**
     * 取消收藏网址
     */
    suspend fun unCollectUrl(id: Int): ApiResponse<Any?> {
        return service.unCollectUrl(id)
    }

    suspend fun userCheckOldPhone(sign: String, phone: String, code: String): ApiResponse<Any?> {
        return service.userCheckOldPhone(sign, phone, code)
    }

    suspend fun setUpdateUserNick(sign: String, nick: String): ApiResponse<Any?> {
        return service.setUpdateUserNick(sign, nick)
    }

    suspend fun setUpdateUserProfile(sign: String, profile: String): ApiResponse<Any?> {
        return service.setUpdateUserNick(sign, profile)
    }

    /**
     * Arguments are passed by position, so both phone/code pairs must keep this order to reach the
     * matching Api parameters.
     */
    suspend fun userSetNewPhone(sign: String, phone: String, code: String, phone2: String, code2: String): ApiResponse<Any?> {
        return service.userSetNewPhone(sign, phone, code, phone2, code2)
    }

    suspend fun userCheckOldPassword(sign: String, oldPass: String): ApiResponse<Any?> {
        return service.userCheckOldPassword(sign, oldPass)
    }

    suspend fun userSetNewPassword(sign: String, oldPass: String, newPass: String, newPass2: String): ApiResponse<Any?> {
        return service.userSetNewPassword(sign, oldPass, newPass, newPass2)
    }

    suspend fun setResetPassword(sign: String, phone: String, code: String, password: String): ApiResponse<Any?> {
        return service.setResetPassword(sign, phone, code, password)
    }
}
