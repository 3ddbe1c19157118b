package net.liangcesd.qc

import android.view.View
import app.jsbridge.JsBridge
import app.share.ShareDialog
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.worldcup.WorldCupFragment
import java.net.URL
import net.liangcesd.qc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J9: the world-cup tab the server opens, its page from the server and the page's bridge calls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WorldCupTest {

    @Test
    fun pageFromTheServerOpensAMatchAndTheShareSheet() {
        val main = AppRun.main()
        val nav = main.mBinding.bottomNavigationView
        assertTrue(AppRun.await({ nav.menu.findItem(R.id.menu_project).isVisible }, 15000))
        nav.selectedItemId = R.id.menu_project
        AppRun.idle()
        val cup = main.supportFragmentManager.fragments.first { it is WorldCupFragment } as WorldCupFragment
        val web = cup.agentWeb!!.webCreator.webView
        val url = AppRun.backend().baseUrl() + "worldcup.html"
        assertTrue(AppRun.await({ shadowOf(web).lastLoadedUrl == url }, 5000))
        // the page's container takes the space under the title bar (a WebView here has no size of its own)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(web.parent === cup.mBinding.flWebview && cup.mBinding.flWebview.height > main.window.decorView.height / 2)
        AppRun.picture(main, "j9-worldcup")
        assertTrue(cup.mBinding.ivShare.height >= 48 * main.resources.displayMetrics.density) // the share button is finger-sized
        assertTrue("title" !in AppRun.texts(cup.requireView())) // the page's title fills the bar
        // the page lists the server's matches, each calling the bridge the app registered as "android"
        assertTrue(URL(url).readText().contains("android.jumpMatchController('1001')"))
        val bridge = shadowOf(web).getJavascriptInterface("android") as JsBridge

        bridge.jumpMatchController("1001")
        val detail = shadowOf(main.application).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1001", detail.getStringExtra("LIVE_MATCH_ID"))

        bridge.jumpShareCupImageController(url)
        AppRun.idle()
        val share = main.fragmentManager.findFragmentByTag("share") as ShareDialog
        val sheet = share.dialog!!.window!!.decorView
        AppRun.picture(sheet, "j9-share")
        assertEquals(listOf("微信好友", "朋友圈", "取消"), AppRun.texts(sheet))
        // a touch on the timeline target shares there (no WeChat here) and closes the sheet
        AppRun.tap(share.dialog!!.findViewById<View>(R.id.ll_share_friends))
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast())
        assertTrue(share.dialog == null || !share.dialog!!.isShowing)
    }
}
