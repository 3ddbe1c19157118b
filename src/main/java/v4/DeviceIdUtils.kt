package v4

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** Reads the device ids the app reports with its usage records. */
object DeviceIdUtils {
    /** No OAID provider service is bound in this app, so the listener gets the error. */
    fun requestOaid(context: Context, listener: OaidListener) {
        listener.onOAIDGetError(UnsupportedOperationException("no OAID provider on this device"))
    }

    @SuppressLint("HardwareIds")
    fun loadDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
