/*
 * Publishes release 1.1.0 with a message on the backend, then checks three things. The app offers
 * it by itself after start-up and the offer can be closed. The mine tab's update entry reopens it
 * with that version and message. Confirming downloads the package byte for byte and starts the
 * installer. The finally block puts release 1.0.0 back even when an assertion fails, so later
 * tests find no pending update.
 */
package net.liangcesd.qc

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import app.update.UpdateUtils
import com.evbevia.qiuce.ui.download.DownLoadDialog
import java.net.URL
import net.liangcesd.qc.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** J16: a newer version published on the server is offered from the mine tab, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class UpdateTest {

    @Test
    fun anUpdateTheServerOffersDownloadsItsPackage() {
        val backend = AppRun.backend()
        backend.release("1.1.0", "修复比分刷新")
        try {
            val main = AppRun.main()
            // the device: storage mounted and granted, the system download manager installed
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            // Storage mounted, both storage permissions granted and the downloads provider package
            // installed make up the device state the download path is tested under.
            shadowOf(main.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            shadowOf(main.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.android.providers.downloads"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.providers.downloads" }
            })
            // the socket's login offers it by itself
            val offered = { main.supportFragmentManager.findFragmentByTag("allGuess") as DownLoadDialog? }
            // offered() looks the dialog up by its tag afresh on each check, and the view is
            // tested before the title is read, since the fragment may exist before its view does.
            assertTrue(AppRun.await({ offered()?.view != null && offered()!!.binding.tvTitle.text.toString() == "发现新版本1.1.0" }, 15000))
            AppRun.picture(offered()!!.dialog!!.window!!.decorView, "j16-update")
            // the offer may be closed without updating, by its close button
            AppRun.tap(offered()!!.binding.ivClose)
            // Once the close is committed the tag lookup finds nothing, which is what ends this
            // wait.
            assertTrue(AppRun.await({ offered() == null }, 5000))

            main.mBinding.bottomNavigationView.selectedItemId = R.id.menu_mine
            AppRun.idle()
            main.findViewById<android.view.View>(R.id.ll_update_tip).performClick()
            AppRun.idle()
            val dialog = main.supportFragmentManager.findFragmentByTag("allGuess") as DownLoadDialog
            assertEquals("发现新版本1.1.0", dialog.binding.tvTitle.text.toString())
            assertEquals("修复比分刷新", dialog.binding.tvMsg.text.toString())

            AppRun.tap(dialog.binding.btPos)
            // The expected bytes come straight from the backend's app/qc-1.1.0.apk, so the
            // comparison needs no fixed package on disk.
            val served = URL(backend.baseUrl() + "app/qc-1.1.0.apk").readBytes()
            // The download finishes asynchronously, so the file's length is awaited first and the
            // full byte comparison runs only after the sizes match.
            assertTrue(AppRun.await({ UpdateUtils.apkFile?.length() == served.size.toLong() }, 10000))
            assertArrayEquals(served, UpdateUtils.apkFile!!.readBytes())
            // peekNextStartedActivity leaves the intent queued, so polling it repeatedly does not
            // consume the installer intent.
            assertTrue(AppRun.await({ shadowOf(main.application).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }, 5000))
            // the progress reached 100% and the dialog offers to install
            assertEquals("100%", dialog.binding.tvProsses.text.toString())
            assertEquals(android.view.View.VISIBLE, dialog.binding.btSetup.visibility)
        } finally {
            backend.release("1.0.0", "")
        }
    }
}
