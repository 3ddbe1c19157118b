/*
 * Builds a new BasketBallApi Retrofit service each time the object is called as a function. It
 * first logs RetrofitManager.defaultIpPort, then configures OkHttp with interceptors, a 10 MiB
 * disk cache, a 10-second connect timeout and RetrofitManager's cookie jar. It then binds that
 * client to Gson and RetrofitManager.baseUrl.
 */
package com.evbevia.qiuce.data

import android.util.Log
import app.http.CacheHeaderInterceptor
import app.http.HeaderInterceptor
import app.http.HttpLogging
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.data.http.BasketBallApi
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * 创建 BasketBallApi 服务
 */
object BasketBallApiFactory : () -> BasketBallApi {
    private fun getFunApiFactory(): BasketBallApi {
        val defaultIpPort = RetrofitManager.defaultIpPort
        val length = defaultIpPort.length
        // 日志过长时按 5000 字符分段输出
        if (length > 5000) {
            // Chunking loop: a 12000-character value is logged as [0,5000), [5000,10000), then
            // [10000,12000), with min clamping the last end to length.
            var i = 0
            while (i < length) {
                var max = i + 5000
                Log.d("BTPJ", defaultIpPort.substring(i, min(max, length)))
                i = max
            }
        } else {
            Log.d("BTPJ", defaultIpPort)
        }
        val builder: Retrofit.Builder = Retrofit.Builder()
        val okhttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Application interceptors run in the order added, so HeaderInterceptor handles each
        // request before the logging interceptor and CacheHeaderInterceptor.
        okhttpBuilder.addInterceptor(HeaderInterceptor("BSK"))
        okhttpBuilder.addInterceptor(HttpLogging.loggingInterceptor)
        val cacheDir = File(BaseApp.appContext.cacheDir, "net_cache")
        // 10L * 1024 * 1024 is 10,485,760 bytes, computed as Long.
        okhttpBuilder.cache(Cache(cacheDir, 10L * 1024 * 1024))
        okhttpBuilder.addInterceptor(CacheHeaderInterceptor())
        okhttpBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okhttpBuilder.cookieJar(RetrofitManager.cookieJar)
        builder.client(okhttpBuilder.build())
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.baseUrl(RetrofitManager.baseUrl)
        // Nothing is stored in the object, so every invoke creates a separate client, cache handle
        // and service.
        return builder.build().create(BasketBallApi::class.java)
    }

    override fun invoke(): BasketBallApi {
        return getFunApiFactory()
    }
}
