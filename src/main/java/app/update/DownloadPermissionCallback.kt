/*
 * Runs after a storage permission request for the update dialog. On grant it first checks that the
 * system download provider package is enabled, and opens that package's settings page if it is
 * not. Otherwise it swaps the dialog to its progress layout, wires a DownloadHandler to the
 * progress views and queues a DownloadTask on a shared three-thread pool. On a storage write
 * denial it either explains and posts a delayed TaskRunnable, or just asks again by toast.
 */
package app.update

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import app.task.TaskRunnable
import com.hjq.permissions.OnPermissionCallback
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.databinding.DialogDownloadBinding
import com.evbevia.qiuce.ui.download.DownLoadDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import net.liangcesd.qc.R

class DownloadPermissionCallback(
    private val dialog: DownLoadDialog,
    private val binding: DialogDownloadBinding
) :
    OnPermissionCallback {
    companion object {
        /**
         * Shared by all instances and created on first use, so repeated grants reuse the same
         * three worker threads.
         */
        private val sExecutorService: ExecutorService by lazy { Executors.newFixedThreadPool(3) }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // 检查系统下载管理器是否被禁用
        val result = try {
            // Any lookup failure, such as the package not being installed, lands in the catch and
            // counts as disabled.
            val state = dialog.requireContext().packageManager
                .getApplicationEnabledSetting("com.android.providers.downloads")
            // Default and enabled states both pass; only the three disabled states fail.
            state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER &&
                state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!result) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:com.android.providers.downloads")
            }
            val resolveInfos = dialog.requireContext().packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // The settings page is started only when some activity resolves the intent, and the
            // method returns either way without starting a download.
            if (resolveInfos.isNotEmpty()) {
                dialog.requireContext().startActivity(intent)
            }
            return
        }
        binding.llCont.visibility = View.GONE
        binding.llProess.visibility = View.VISIBLE
        val url: String = dialog.checkUpdateBean.apkinfo.url
        val version: String = dialog.checkUpdateBean.apkinfo.version
        val context = dialog.requireContext()
        val llProgressBar =
            binding.llProess.apply {
                visibility = View.VISIBLE
            }
        val llDownTip = llProgressBar.findViewById<LinearLayout>(R.id.ll_downtip)
        val seekBar = llProgressBar.findViewById<SeekBar>(R.id.seekBar)
        // The bar only displays progress; the user cannot drag it.
        seekBar.isEnabled = false
        val tvProsses = llProgressBar.findViewById<TextView>(R.id.tv_prosses)
        val btSetup = llProgressBar.findViewById<Button>(R.id.bt_setup)
        btSetup.visibility = View.GONE
        // The handler is created on the calling thread, so its messages are handled on that
        // thread's Looper.
        val handler = DownloadHandler(llDownTip, btSetup, seekBar, tvProsses)
        val mExecutorService: ExecutorService = sExecutorService
        val task = DownloadTask(handler, url, version, seekBar, context)
        // The same task instance goes to the button listener and to the pool.
        btSetup.setOnClickListener(ButtonClickListener(btSetup, mExecutorService, task, context))
        mExecutorService.execute(task)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Denials that do not include WRITE_EXTERNAL_STORAGE are ignored.
        if (!permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return
        }
        if (never) {
            Toast.makeText(
                BaseApp.appContext,
                "安装包下载需要向您申请存储权限，请在权限中打开",
                Toast.LENGTH_LONG
            ).show()

            // When never is set, TaskRunnable is posted after 2000 ms on the current thread's
            // Looper.
            val handler = Handler()
            val r = TaskRunnable(dialog, permissions, 3)
            handler.postDelayed(r, 2000)
        } else {
            Toast.makeText(
                dialog.context,
                "安装包下载需要向您申请存储权限，请允许",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
