package app.http

import app.network.NetworkUtils
import com.evbevia.lib_base.BaseApp
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CacheHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isNetworkAvailable(BaseApp.appContext)) request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()//无网络直接使用缓存，forceCache只会使用缓存。
        // Connectivity is checked again after this call, so the two checks can disagree if the
        // network changes in between.
        val originalResponse = chain.proceed(request)
        // 返回重写了缓存头的响应
        return if (!NetworkUtils.isNetworkAvailable(BaseApp.appContext)) {
            // 60*60*1 = 3600 seconds.
            val maxAge = 60 * 60 * 1      //缓存一小时
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else { //缓存时间为1个月
            // 60*60*24*30 = 2,592,000 seconds, about thirty days.
            val maxStale = 60 * 60 * 24 * 30
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }
}
