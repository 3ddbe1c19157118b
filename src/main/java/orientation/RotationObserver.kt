package orientation

import android.app.Activity
import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler

/** Watches the system auto-rotate setting and hands each change to its [OrientationManager]. */
class RotationObserver(
    handler: Handler,
    activity: Activity,
    private val manager: OrientationManager
) : ContentObserver(handler) {

    val resolver: ContentResolver = activity.contentResolver

    override fun onChange(selfChange: Boolean) {
        manager.rotationEnabled = manager.readRotationSetting()
    }
}
