package com.evbevia.qiuce.data

import android.util.Log
import cg.u
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.data.bean.ApiResponse
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.data.http.Api
import network.t
import j5.h
import java.io.File
import java.util.concurrent.TimeUnit
import app.http.CacheHeaderInterceptor
import app.http.HeaderInterceptor
import app.http.HttpLogging

@Suppress("unused")
object DataRepository {

    /**
     * Built once, on the first call into any wrapper below. RetrofitManager.baseUrl and cookieJar
     * are read at that moment, so later changes to them do not reach this instance. Kotlin's
     * default lazy also makes concurrent first calls share one build.
     */
    val service: Api by lazy {
        val baseUrl = RetrofitManager.baseUrl
        // Logcat cuts long entries, so long text is printed in pieces of 5000 characters
        if (baseUrl.length > 5000) {
            var start = 0
            while (start < baseUrl.length) {
                // A 12000-character URL logs three pieces: 0–5000, 5000–10000 and 10000–12000.
                // Math.min keeps the last end inside the string.
                val end = start + 5000
                Log.d("BTPJ", baseUrl.substring(start, Math.min(end, baseUrl.length)))
                start = end
            }
        } else {
            Log.d("BTPJ", baseUrl)
        }
        val retrofitBuilder = u.b()
        val clientBuilder = t.a()
        clientBuilder.a(HttpLogging("FT"))
        clientBuilder.a(HeaderInterceptor)
        clientBuilder.k = okhttp3.a(File(BaseApp.appContext.cacheDir, "net_cache"))
        clientBuilder.a(CacheHeaderInterceptor())
        clientBuilder.b(10L, TimeUnit.SECONDS)
        clientBuilder.j = RetrofitManager.cookieJar
        retrofitBuilder.b = t(clientBuilder)
        retrofitBuilder.d.add(dg.a(h()))
        retrofitBuilder.a(baseUrl)
        retrofitBuilder.b().b(Api::class.java)
    }

    suspend fun login(username: String, pwd: String) = service.login(username, pwd)

    suspend fun getWelfareCenterSignIn(sign: String, page: String) = service.getWelfareCenterSignIn(sign, page)

    suspend fun getWelfareReceiveSignIn(sign: String, id: Int) = service.getWelfareReceiveSignIn(sign, id)

    suspend fun register(username: String, pwd: String, pwdSure: String) = service.register(username, pwd, pwdSure)

    suspend fun getUserGetFans(sign: String, page: Int) = service.getUserGetFans(sign, page)

    suspend fun getUserIntegral() = service.getUserIntegral()

    suspend fun setAppSettingPush(sign: String, token: String) = service.setAppSettingPush(sign, token)

    suspend fun setPasswordOnly(sign: String, password: String) = service.setPasswordOnly(sign, password)

    suspend fun getUserVipRenewal(sign: String) = service.getUserVipRenewal(sign)
    suspend fun setFootballMatchFoucse(
        sign: String,
        matchid: Int,
        type: Int,
        event: Int
    ): ApiResponse<Any> {
        return service.setFootballMatchFoucse(
            sign,
            matchid,
            type,
            event
        )
    }

}
