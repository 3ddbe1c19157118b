/*
 * Opens the privacy page from the mine tab and checks that the WebActivity's WebView loaded the
 * backend's privacy.html, which the backend serves with its heading. The customer-service entry
 * must answer with a toast. Push links are simulated by starting MainActivity with an ExtraBean
 * under the bean extra. push then waits for the next activity main starts and returns that intent,
 * so each case checks its target class and extras.
 */
package net.liangcesd.qc

import android.content.Intent
import android.webkit.WebView
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.bean.ExtraBean
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.web.WebActivity
import java.net.URL
import net.liangcesd.qc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J17 web page, J20 customer service, push links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WebLinksTest {

    @Test
    fun privacyFromMineLoadsTheServersPageAndCustomerServiceAnswers() {
        val main = AppRun.main()
        main.mBinding.bottomNavigationView.selectedItemId = R.id.menu_mine
        AppRun.idle()
        main.findViewById<android.view.View>(R.id.tv_privacy).performClick()
        val web = AppRun.follow(main, WebActivity::class.java)
        val url = AppRun.backend().baseUrl() + "privacy.html"
        // The WebView sits somewhere inside webContainer, so findWebView searches for it; its
        // shadow records the last URL given to loadUrl.
        assertEquals(url, shadowOf(web.mBinding.webContainer.findWebView()!!).lastLoadedUrl)
        // the page's container takes the room under the title bar (a WebView here has no size of its own)
        assertTrue(web.mBinding.webContainer.height > web.window.decorView.height / 2)
        AppRun.picture(web, "j17-web")
        assertTrue(URL(url).readText().contains("<h1>隐私政策</h1>"))

        main.findViewById<android.view.View>(R.id.tv_custom).performClick()
        assertEquals("示例客服暂不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushLinksOpenTheScreenTheyName() {
        AppRun.main()
        push(ExtraBean().apply { type = "event.goal"; id = "1001" }).let {
            assertEquals(MatchDetailActivity::class.java.name, it.component!!.className)
            assertEquals("1001", it.getStringExtra("LIVE_MATCH_ID"))
        }
        push(ExtraBean().apply { type = "free.cfg"; ctype = 2; ctarget = AppRun.backend().baseUrl() + "privacy.html" }).let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertEquals(AppRun.backend().baseUrl() + "privacy.html", it.getParcelableExtra<Banner>("extra_banner")!!.url)
        }
    }

    /** Opens the main screen the way a tapped notification does and returns what it starts. */
    private fun push(bean: ExtraBean): Intent {
        val main = AppRun.start(MainActivity::class.java, Intent().putExtra("bean", bean))
        // The condition requires a queued intent that is not for MainActivity; peek leaves it
        // queued for nextStartedActivity to take on return.
        assertTrue(AppRun.await({ shadowOf(main.application).peekNextStartedActivity()?.component?.className != MainActivity::class.java.name
                && shadowOf(main.application).peekNextStartedActivity() != null }, 15000))
        return shadowOf(main.application).nextStartedActivity
    }

    /**
     * Children are visited in order and each ViewGroup is searched before its next sibling, so the
     * first WebView in depth-first order is returned, or null when there is none.
     */
    private fun android.view.ViewGroup.findWebView(): WebView? =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOfOrNull { it as? WebView ?: (it as? android.view.ViewGroup)?.findWebView() }
}
