/*
 * Chooses how a suppressed exception is attached: the Android SDK level is read once by
 * reflection, and addSuppressed calls Throwable.addSuppressed directly when that level is 19 or
 * higher or unknown, as when android.os.Build is absent, otherwise it defers to the base
 * PlatformImplementations.
 */
package platform

/**
 * Uses [Throwable.addSuppressed] unless running on an Android version below 19.
 */
open class ThrowableSuppressor : kotlin.internal.PlatformImplementations() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            val sdkInt = try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val fieldValue = buildClass.getField("SDK_INT").get(null)
                if (fieldValue is Int) fieldValue else null
            } catch (ignored: Throwable) {
                null
            }
            // Zero, negative or non-Int values count as unknown.
            if (sdkInt != null && sdkInt > 0) sdkInt else null
        }
    }
}
