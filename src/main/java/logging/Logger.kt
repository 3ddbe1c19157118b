package logging

import android.util.Log

/** The app's error log: one line under a tag. */
object Logger {
    fun log(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
