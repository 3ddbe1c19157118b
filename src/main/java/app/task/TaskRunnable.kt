package app.task

import com.evbevia.qiuce.ui.download.DownLoadDialog
import com.hjq.permissions.XXPermissions

/**
 * Posted when the storage permission was denied for good: opens the app's permission settings from
 * the download dialog, under the given request code.
 */
class TaskRunnable(
    private val dialog: DownLoadDialog,
    private val permissions: List<String>,
    private val requestCode: Int
) : Runnable {
    override fun run() {
        XXPermissions.startPermissionActivity(dialog, permissions, requestCode)
    }
}
