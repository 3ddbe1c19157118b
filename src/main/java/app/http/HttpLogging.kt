/*
 * Provides one shared OkHttp logging interceptor that writes to Logcat under a single tag, at the
 * BASIC level.
 */
package app.http

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.math.min

object HttpLogging {
    @JvmField
    val loggingInterceptor = HttpLoggingInterceptor { message ->
        // Log long messages in chunks of 5000 characters
        if (message.length > 5000) {
            // A 12000-character message logs as 0–5000, 5000–10000 and 10000–12000; min clamps the
            // last end.
            var start = 0
            while (start < message.length) {
                val end = start + 5000
                Log.d("BTPJ", message.substring(start, min(end, message.length)))
                start = end
            }
        } else {
            Log.d("BTPJ", message)
        }
    }.apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }
}
