package s4

import android.net.Uri

/** Hears a download start and finish; error is null on success, path is the file written. */
interface ShareTransactions {
    fun onStart(url: String)
    fun onResult(error: Throwable?, path: Uri, url: String?)
}
