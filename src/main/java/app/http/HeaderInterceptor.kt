/*
 * Adds JSON content headers and fixed app and device identifiers to every outgoing request, then
 * sends it on. The device id, version and channel are read once, when the interceptor is built.
 * The sport type comes from the constructor.
 */
package app.http

import android.os.Build
import com.evbevia.lib_base.BaseApp
import okhttp3.Interceptor
import okhttp3.Response
import app.util3.DeviceHelper
import java.io.IOException

class HeaderInterceptor(val bBskStr: String) : Interceptor {
    /**
     * These values are read once at construction, so later changes are not seen by this instance.
     */
    var deviceId = DeviceHelper.getDeviceUuid(BaseApp.appContext)
    var appVersion = DeviceHelper.getVersionName(BaseApp.appContext)
    var channelId = DeviceHelper.getChannelId(BaseApp.appContext)
    /**
     * Falls back from model to device name to an empty string, because addHeader needs a non-null
     * value.
     */
    var model = Build.MODEL ?: Build.DEVICE ?: ""


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val requestBuilder = originRequest.newBuilder()
        // addHeader appends rather than replaces, so a header already on the original request is
        // sent twice.
        requestBuilder.addHeader(
            "Accept", "application/json"
        )
        requestBuilder.addHeader(
            "Content-Type", "application/json; charset=utf-8"
        )
        requestBuilder.addHeader(
            "appver", appVersion
        )
        requestBuilder.addHeader(
            "os", "1"
        )
        // A null id becomes an empty header value.
        requestBuilder.addHeader(
            "devid", deviceId ?: ""
        )
        requestBuilder.addHeader(
            "channelid", channelId ?: ""
        )
        requestBuilder.addHeader(
            "model",
            model
        )
        requestBuilder.addHeader("appmodule", "QIUCE")
        requestBuilder.addHeader("SPORTTYPE", bBskStr)
        // Sets the method and body from the original request again, so the rebuilt request keeps
        // both.
        requestBuilder.method(
            originRequest.method,
            originRequest.body
        )
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
