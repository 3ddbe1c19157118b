/*
 * Callers get a request from create, set its options, then call start. The response body streams
 * into the file on a new thread, and any reply outside 200 to 299 or any I/O failure becomes the
 * reported error.
 */
package s4

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** One file download: fetches options.url into options.file (or the cache folder) off the main thread. */
class DownloadRequest private constructor(private val context: Context) {
    class Options {
        var url: String = ""
        var file: File? = null
    }

    val options = Options()

    fun start(listener: ShareTransactions) {
        val url = options.url
        // Without options.file, the name is the URL's last path part: ".../a/b.apk" gives b.apk,
        // and a URL ending in '/' gives "download".
        val file = options.file ?: File(context.cacheDir, url.substringAfterLast('/').ifEmpty { "download" })
        val main = Handler(Looper.getMainLooper())
        listener.onStart(url)
        Thread {
            var error: Throwable? = null
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
            } catch (e: Exception) {
                error = e
            }
            // Runs on the main thread after success or failure alike, and passes the target Uri in
            // both cases.
            main.post { listener.onResult(error, Uri.fromFile(file), url) }
        }.start()
    }

    companion object {
        fun create(context: Context) = DownloadRequest(context)
    }
}
