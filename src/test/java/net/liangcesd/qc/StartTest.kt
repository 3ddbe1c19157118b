/*
 * Starts SplashActivity as the launcher would, against the backend from AppRun.backend(). It
 * checks the consent panel and its two links, agreeing and declining, a later start that skips the
 * panel, and the main screen's bootstrap once a sign arrives. Consent flags live in CacheManager
 * across tests, so the consent tests reset them through firstUse first. Started activities are
 * read from Robolectric's shadow application queue.
 */
package net.liangcesd.qc

import android.view.View
import app.livescore.WebSocketManager
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.match.MatchCenterFragment
import com.evbevia.qiuce.ui.main.mine.MineFragment
import com.evbevia.qiuce.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1 consent and splash, J2 session bootstrap: from the launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksConsentAndAgreeingOpensMain() {
        AppRun.backend()
        firstUse()
        val splash = AppRun.start(SplashActivity::class.java, null)
        assertEquals(View.VISIBLE, splash.mBinding.noticeLayout.visibility)
        assertTrue(splash.mBinding.agreementText.text.contains("隐私政策"))
        assertFalse(CacheManager.isAgreePrivacyAgreement())
        // the two links: service agreement, then privacy policy on the app's server
        val links = (splash.mBinding.agreementText.text as android.text.Spanned)
            .let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java) }
        links[0].onClick(splash.mBinding.agreementText)
        // nextStartedActivity removes the intent it returns, so each link's intent is read right
        // after its own click and the second read sees only the privacy page.
        assertEquals(LoginProtocolActivity::class.java.name, shadowOf(splash.application).nextStartedActivity.component!!.className)
        links[1].onClick(splash.mBinding.agreementText)
        val web = shadowOf(splash.application).nextStartedActivity
        // The expected URL is the backend's base URL with privacy.html appended, so the app must
        // build the link from that same base; it travels as the url of a Banner extra.
        assertEquals(AppRun.backend().baseUrl() + "privacy.html", web.getParcelableExtra<Banner>("extra_banner")!!.url)

        // In this layout a click on negButton is what saves consent, while posButton, used in the
        // next test, declines.
        splash.mBinding.negButton.performClick()
        assertTrue(CacheManager.isAgreePrivacyAgreement())
        assertFalse(CacheManager.isFirstUse())
        assertTrue(splash.isFinishing)
        AppRun.follow(splash, MainActivity::class.java)
    }

    @Test
    fun decliningKeepsConsentUnsavedAndOpensNothing() {
        AppRun.backend()
        firstUse()
        val splash = AppRun.start(SplashActivity::class.java, null)
        splash.mBinding.posButton.performClick()
        assertFalse(CacheManager.isAgreePrivacyAgreement())
        // A null queue head shows that declining starts no activity at all, not even the links'
        // pages.
        assertNull(shadowOf(splash.application).nextStartedActivity)
    }

    @Test
    fun laterStartGoesOnToMainWhenNoAdComes() {
        AppRun.backend()
        CacheManager.saveAgreePrivacyAgreement(true)
        CacheManager.saveFirstUse(false)
        val splash = AppRun.start(SplashActivity::class.java, null)
        assertEquals(View.GONE, splash.mBinding.noticeLayout.visibility)
        // A second launch while the first splash is finishing must not stop the hand-off; follow
        // still expects the first splash to lead to MainActivity.
        AppRun.start(SplashActivity::class.java, null) // the launcher again while the first splash is finishing
        AppRun.follow(splash, MainActivity::class.java)
    }

    @Test
    fun mainGetsASignFromTheServerAndShowsItsTabs() {
        val main = AppRun.main()
        // the league dictionary and the live-score socket come up after the sign
        assertTrue(AppRun.await({ MatchinfoUtils.getInstance().getFootballLeagueShortName("11") == "东联" }, 15000))
        assertTrue(AppRun.await({ !WebSocketManager.getInstance().clientState }, 15000))
        val nav = main.mBinding.bottomNavigationView
        AppRun.labels(nav, listOf("比赛", "世界杯", "决策", "我的"), listOf()) // every tab's word, not only the selected one's
        assertTrue(main.supportFragmentManager.fragments.any { it is MatchCenterFragment })
        nav.selectedItemId = net.liangcesd.qc.R.id.menu_mine
        AppRun.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible })

        // Back needs two presses here: the first leaves the activity running and only the second
        // finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The app's store outlives a test in the same run, so a first start is set up explicitly. */
    private fun firstUse() {
        CacheManager.saveAgreePrivacyAgreement(false)
        CacheManager.saveFirstUse(true)
    }
}
