/*
 * Reads header lines until an empty line and builds them into Headers, with each line's length
 * subtracted from a byte budget.
 */
package app.http2

import java.io.IOException

import okio.BufferedSource
import okhttp3.Headers

class HeaderParser(
    @JvmField val source: BufferedSource,
) {
    @JvmField
    var byteLimit = 256 * 1024L

    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = source.readUtf8LineStrict(byteLimit)
            // readHeaders never resets byteLimit, so the budget carries over between calls.
            byteLimit -= line.length
            if (line.isEmpty()) return result.build()
            result.addLenient(line)
        }
    }
}
