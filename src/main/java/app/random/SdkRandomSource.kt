package app.random

import kotlin.random.Random

/**
 * Chooses the default [Random] implementation from the Android SDK level.
 * The level is read by reflection and is null when not running on Android.
 */
open class SdkRandomSource : kotlin.internal.jdk8.JDK8PlatformImplementations() {

    /**
     * Levels 1 to 23 use FallbackThreadLocalRandom. Level 24 and up, and a null level, take the else branch.
     */
    final override fun defaultPlatformRandom(): Random =
        when (SdkVersion.sdkInt) {
            in Int.MIN_VALUE until 24 -> kotlin.random.FallbackThreadLocalRandom()
            else -> kotlin.random.jdk8.PlatformThreadLocalRandom()
        }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? =
            try {
                @Suppress("INACCESSIBLE_TYPE")
                val sdkIntField = Class
                    .forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")

                sdkIntField.get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf {
                // A zero or negative level becomes null, the same as no level.
                it > 0
            }
    }
}
