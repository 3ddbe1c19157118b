package app.core

import android.app.Application
import sdk.ThirdPartySdk

/**
 * Initialises the third-party SDKs off the main thread, on a start after the privacy agreement.
 */
class AppInitializer(private val application: Application) : Runnable {
    override fun run() {
        ThirdPartySdk.init(application)
    }
}
