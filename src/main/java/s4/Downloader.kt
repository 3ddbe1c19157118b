package s4

import android.content.Context

/** Holds the application context that download requests write through. */
object Downloader {
    lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
