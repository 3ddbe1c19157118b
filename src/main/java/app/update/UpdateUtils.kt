/*
 * Downloads an update APK to a fixed folder on external storage and opens the system installer for
 * it. downloadApk streams the HTTP body to <version>.apk, moving the given SeekBar and sending
 * percentage messages to a Handler as it goes. installApk and openApk then pass the file held in
 * apkFile to an ACTION_VIEW intent.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.widget.SeekBar
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object UpdateUtils {
    /**
     * Every version is saved here as <version>.apk, so downloading the same version again
     * overwrites the earlier file.
     */
    val downloadDir = Environment.getExternalStorageDirectory().toString() + "/VersionChecker/"
    /**
     * Read by installApk. downloadApk returns its file rather than setting this, so the caller
     * must store the file here before installing.
     */
    var apkFile: File? = null

    /**
     * Blocking: it does network and file I/O on the calling thread and throws if storage is not
     * mounted, the URL is bad or the connection fails.
     */
    @Throws(Exception::class)
    fun downloadApk(
        downloadUrl: String?,
        version: String,
        seekBar: SeekBar,
        handler: Handler,
    ): File {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) throw IOException("未发现有SD卡")

        //存储路径
        val fileName = downloadDir + version + ".apk"
        val outputFile = File(fileName)
        val url = URL(downloadUrl)
        val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
        // Only the connect phase times out, after 5000 ms; no read timeout is set here.
        conn.connectTimeout = 5 * 1000
        try {
            //获取到文件的大小
            val totalSize: Int = conn.contentLength
            // contentLength is -1 when the server sends no length. The bar then keeps its old max,
            // and no progress messages are sent.
            if (totalSize > 0) seekBar.max = totalSize
            val `is`: InputStream = conn.inputStream
            val bis = BufferedInputStream(`is`)
            try {
                val dir = outputFile.parentFile
                if (!dir.exists()) {
                    outputFile.parentFile.mkdirs()
                }
                val fos = FileOutputStream(outputFile)
                try {
                    var progress: Int
                    var downloadSize = 0
                    val buffer = ByteArray(1024)
                    // Reads up to 1024 bytes at a time until read returns -1; for example, 512 of
                    // 2048 bytes gives 512 / 2048 * 100 = 25, sent as message 25.
                    var len = bis.read(buffer)
                    while (len != -1) {
                        fos.write(buffer, 0, len)
                        downloadSize += len
                        seekBar.progress = downloadSize
                        if (totalSize > 0) {
                            //计算下载进度
                            progress = (downloadSize.toFloat() / totalSize.toFloat() * 100).toInt()
                            //通知UI改变进度
                            handler.sendEmptyMessage(progress)
                        }
                        len = bis.read(buffer)
                    }
                } finally {
                    // Each stream and the connection is closed in its own finally, innermost
                    // first, even when a read or write throws.
                    fos.close()
                }
            } finally {
                bis.close()
                `is`.close()
            }
        } finally {
            conn.disconnect()
        }
        return outputFile
    }


    /**
     * 打开已下载的apk，弹窗让用户确认是否要安装新版本
     */
    fun installApk(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.packageManager.canRequestPackageInstalls()) {
                // 跳转到允许安装未知应用来源的设置页面
                val settingsIntent = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:${context.packageName}")
                )
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(settingsIntent)
                // The installer intent is fired right after the settings page, without waiting for
                // the user to allow installs.
                openApk(context, apkFile)
            } else {
                openApk(context, apkFile)
            }
        } else {
            openApk(context, apkFile)
        }
    }

    fun openApk(context: Context, apkFile: File?) {
        // A null apkFile throws here; a missing file just returns.
        if (!apkFile!!.exists()) return
        val i = Intent(Intent.ACTION_VIEW)
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    apkFile
            )
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            i.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
        }
        context.startActivity(i)
    }
}
