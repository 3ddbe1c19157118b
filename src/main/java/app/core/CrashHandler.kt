/*
 * Writes each uncaught exception, with a timestamp and app and device details, to an appended
 * crash.trace file on external storage, then either keeps a crashed main thread looping or hands
 * the crash on. uncaughtException calls dumpException, which calls writeDeviceInfo. Both
 * uncaughtException and writeDeviceInfo dereference context with !!, so it must be set before a
 * crash arrives.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.util.Log
import util.TextFormatUtils
import app.util3.DeviceHelper
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date

class CrashHandler : Thread.UncaughtExceptionHandler {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var context: Context? = null

    @Throws(IOException::class)
    fun dumpException(e: Throwable): File? {
        if ("mounted" != Environment.getExternalStorageState()) {
            Log.w("CrashHandler", "sdcard unmounted,skip dump exception")
            return null
        }

        val dir = File(logDirectory)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val now = System.currentTimeMillis()
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now))
        val trace = File(TextFormatUtils.joinPath(logDirectory, "crash.trace"))
        if (!trace.exists()) {
            trace.createNewFile()
        }
        try {
            // Append mode keeps earlier reports; each entry is a timestamp, the device block, a
            // blank line, the stack trace, then a separator line.
            val pw = PrintWriter(BufferedWriter(FileWriter(trace, true)))
            pw.println(time)
            writeDeviceInfo(pw)
            pw.println()
            e.printStackTrace(pw)
            pw.println("---------------------------------分割线----------------------------------")
            pw.println()
            pw.close()
        } catch (e1: Exception) {
            Log.e("CrashHandler", "dump crash info failed")
        }

        return trace
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun writeDeviceInfo(pw: PrintWriter) {
        // For example, version name 1.2 with version code 12 prints as App Version: 1.2_12.
        val pm = context!!.packageManager
        val info = pm.getPackageInfo(context!!.packageName, PackageManager.GET_ACTIVITIES)
        pw.print("App Version: ")
        pw.print(info.versionName)
        pw.print('_')
        pw.println(info.versionCode)
        pw.print("OS Version: ")
        pw.print(Build.VERSION.RELEASE)
        pw.print("_")
        pw.println(Build.VERSION.SDK_INT)
        pw.print("Vendor: ")
        pw.println(Build.MANUFACTURER)
        pw.print("Model: ")
        pw.println(Build.MODEL)
        pw.print("CPU ABI: ")
        pw.println(Build.CPU_ABI)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            dumpException(ex)
            if (!DeviceHelper.isDebuggable(context!!)) {
                // In builds that DeviceHelper.isDebuggable does not report as debuggable, a
                // main-thread crash never returns: Looper.loop is re-entered so the thread keeps
                // handling messages, and each later throwable is dumped before looping again.
                if (thread === Looper.getMainLooper().getThread()) {
                    // Keep the main looper running, logging every further crash
                    while (true) {
                        try {
                            while (true) {
                                Looper.loop()
                            }
                        } catch (t: Throwable) {
                            dumpException(t)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached for crashes on other threads, in debuggable builds, or once dumpException throws
        // IOException.
        ex.printStackTrace()
        val handler = this.defaultHandler
        // Hands the crash to the stored previous handler when there is one; without it the process
        // kills itself.
        if (handler != null) {
            handler.uncaughtException(thread, ex)
        } else {
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        var instance: CrashHandler? = null

        val logDirectory: String = String.format(
            "%s/MatchCenter/log/",
            Environment.getExternalStorageDirectory().toString()
        )

    }
}
