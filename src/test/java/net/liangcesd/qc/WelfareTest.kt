package net.liangcesd.qc

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.ui.examples.popwidows.NewPeopleDialog
import com.evbevia.qiuce.ui.integral.rank.IntegralRankActivity
import com.evbevia.qiuce.ui.integral.record.IntegralRecordActivity
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.mine.MineFragment
import com.evbevia.qiuce.ui.main.mine.setting.UserSettingActivity
import com.evbevia.qiuce.ui.signin.UserWelfareCenterSignInActivity
import com.evbevia.qiuce.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** J13: the daily sign-in (mine entry and start-up pop-up), the points rank and the points record. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class WelfareTest {

    @Test
    fun signInFromMineReceivesTheDayRewardThatRankAndRecordShow() {
        UserManager.customUserData = "" // the day's first login: the daily pop-up, closed by its button
        val main = logIn("13800000001", "abc12345")
        val daily = { main.supportFragmentManager.findFragmentByTag("newPeopleDialog") as NewPeopleDialog? }
        assertTrue(AppRun.await({ daily()?.view != null }, 10000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its close button slides in
        AppRun.picture(daily()!!.requireView().rootView, "j13-daily")
        AppRun.labels(daily()!!.requireView(), listOf(), listOf("t title", "t msg", "t count", "discount"))
        AppRun.tap(daily()!!.closeButton)
        assertTrue(AppRun.await({ daily() == null }, 10000))
        val mine = mine(main)
        val coins = UserManager.getUser()!!.coins!!.toInt()
        AppRun.tap(mine.mBinding.ivUserSign)
        val signIn = AppRun.follow(main, UserWelfareCenterSignInActivity::class.java)
        val view = signIn.mBinding.signInView
        assertTrue(AppRun.await({ view.signInBean != null }, 10000))
        val days = view.signInBean!!.times.toInt()
        assertEquals("0", view.signInBean!!.today)
        assertEquals("已累计签到${days}天", view.mBinding!!.tvSignInDays.text.toString())
        val reward = view.signInBean!!.coupon[minOf(days, 6)].c_number!!.toInt()

        // the sign-in button is finger-sized and reads 签到; a touch on it (through the word) signs in
        assertTrue(view.mBinding!!.ivSignIn.height >= 48 * view.resources.displayMetrics.density)
        assertEquals(listOf("签到"), AppRun.texts(view.mBinding!!.ivSignIn.parent as View))
        AppRun.tap(view.mBinding!!.ivSignIn)
        assertTrue(AppRun.await({ view.signInBean!!.today == "1" }, 10000))
        assertEquals("已累计签到${days + 1}天", view.mBinding!!.tvSignInDays.text.toString())
        // signed days are marked, the rest not; a second receive on the same day is refused
        val marked = view.signInBean!!.coupon.map { it.bSign }
        assertEquals(List(7) { it < days + 1 }, marked)
        assertTrue(view.mBinding!!.rvSignList.getChildAt(0).findViewById<View>(R.id.iv_sign).let { it.isShown && it.width > 0 })
        AppRun.picture(signIn, "j13-signin")
        AppRun.labels(signIn.window.decorView, listOf(), listOf("left", "right", "expire", "c center", "c number", "c value"))
        view.mBinding!!.ivSignIn.performClick()
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "今天已经签到过了" }, 10000))
        // 规则 opens the server's rules page (the sign as a query value): which day gives how many points
        AppRun.tap(signIn.mBinding.titleLayout, "规则")
        val web = AppRun.follow(signIn, WebActivity::class.java)
        val url = shadowOf(AppRun.views(web.mBinding.webContainer, WebView::class.java).single()).lastLoadedUrl
        assertEquals(AppRun.backend().baseUrl() + "signin.html?sign=" + CacheManager.lastSign, url)
        val rules = URL(url).readText()
        assertTrue(view.signInBean!!.coupon.withIndex().all { (i, c) -> rules.contains("<li>第${i + 1}天 ${c.c_number}积分</li>") })
        signIn.finish()

        mine.mBinding.tvPoints.performClick()
        val rank = AppRun.follow(main, IntegralRankActivity::class.java)
        assertTrue(AppRun.await({ rank.mBinding.tvCoinCount.text.toString() == "${coins + reward}" && rank.adapter.data.isNotEmpty() }, 10000))
        // phones named with their middle four digits hidden; the user's own line under the title bar
        assertEquals("138****0001", rank.mBinding.tvUsername.text.toString())
        assertTrue(rank.mBinding.includeToolbar.root.bottom <= rank.mBinding.cardView.top)
        // the rank counts down from the most points
        val points = rank.adapter.data.map { it.coinCount }
        assertEquals(points.sortedDescending(), points)
        val list = rank.mBinding.includeSwiperefreshRecyclerview.recyclerView
        assertTrue(AppRun.texts(list).contains("138****0001") && AppRun.texts(list).none { it.contains("13800000001") })
        // a row is one line: rank, name, points from left to right
        val row = AppRun.views(list.getChildAt(0), TextView::class.java)
        assertTrue(row[0].top == row[2].top && row[0].right <= row[1].left && row[1].right <= row[2].left)
        AppRun.picture(rank, "j13-rank")

        rank.mBinding.includeToolbar.toolbar.menu.performIdentifierAction(R.id.item_integralRecord, 0)
        val record = AppRun.follow(rank, IntegralRecordActivity::class.java)
        assertTrue(AppRun.await({ record.adapter.data.size == days + 1 }, 10000))
        assertEquals(reward, record.adapter.data[0].coinCount)
        assertTrue(AppRun.texts(record.mBinding.includeSwiperefreshRecyclerview.recyclerView).contains("+$reward"))
        AppRun.picture(record, "j13-record")
        // a row is one touch-sized line: the date, then 获得积分 and the figure at its end
        val line = record.mBinding.includeSwiperefreshRecyclerview.recyclerView.getChildAt(0)
        val (date, title) = AppRun.views(line, TextView::class.java).map { IntArray(2).apply(it::getLocationInWindow) to it }
        assertTrue(line.height >= 48 * line.resources.displayMetrics.density && date.first[1] < title.first[1] + title.second.height && title.first[1] < date.first[1] + date.second.height && date.first[0] + date.second.width <= title.first[0])
        AppRun.labels(record.window.decorView, listOf("积分记录", "获得积分"), listOf("titleLayout", "title"))
        // a refresh replaces the first page instead of adding it again
        record.onRefresh()
        assertTrue(AppRun.await({ !record.mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.isRefreshing }, 10000))
        assertEquals(days + 1, record.adapter.data.size)
        // the rank's bar has a finger-sized back arrow beside 积分排行, and it closes the rank
        val back = AppRun.views(rank.mBinding.includeToolbar.toolbar, android.widget.ImageButton::class.java).single()
        assertTrue(AppRun.texts(rank.mBinding.includeToolbar.toolbar).contains("积分排行") && back.width >= 48 * back.resources.displayMetrics.density)
        AppRun.tap(back)
        assertTrue(rank.isFinishing)

        // Mine shows the rank's figure once the user's info comes (the next start), the dash after logout
        val again = restart()
        val shown = mine(again).mBinding.tvPointsNum
        assertTrue(AppRun.await({ shown.text.toString() == rank.mBinding.tvCoinCount.text.toString() }, 10000))
        AppRun.tap(mine(again).mBinding.tvSettings)
        AppRun.tap(AppRun.follow(again, UserSettingActivity::class.java).mBinding.logout)
        assertTrue(AppRun.await({ shown.text.toString() == "—" }, 10000))
    }

    @Test
    fun startUpPopUpOffersTheSignInUntilItIsReceived() {
        logIn("13800000004", "lao12345")
        val first = restart()
        assertTrue(AppRun.await({ popUp(first)?.view != null }, 10000))
        AppRun.picture(popUp(first)!!.requireView().rootView, "j13-popup")
        AppRun.tap(popUp(first)!!.requireView().findViewById(R.id.iv_close))
        assertTrue(AppRun.await({ popUp(first) == null }, 10000))
        val main = restart()
        assertTrue(AppRun.await({ popUp(main) != null }, 10000))
        val view = popUp(main)!!.requireView().findViewById<WelfareSignInView>(R.id.v_signin)
        assertTrue(AppRun.await({ view.signInBean != null }, 10000))
        assertEquals("0", view.signInBean!!.today)
        view.mBinding!!.ivSignIn.performClick()
        assertTrue(AppRun.await({ popUp(main) == null }, 10000))
        // signed in today: the next start offers nothing
        assertNull(popUp(restart()))
    }

    private fun popUp(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(UserWelfareSignInDialog::class.java.simpleName) as UserWelfareSignInDialog?

    /** A later start that keeps the session: the main screen (the splash only hands on to it) and its login check. */
    private fun restart(): MainActivity {
        val sign = CacheManager.lastSign
        val check = App.appViewModel.loginSignLiveData.value
        val main = AppRun.start(MainActivity::class.java, null)
        assertTrue(AppRun.await({ App.appViewModel.loginSignLiveData.value !== check }, 10000))
        assertEquals(sign, CacheManager.lastSign)
        return main
    }
}

fun mine(main: MainActivity): MineFragment {
    main.mBinding.bottomNavigationView.selectedItemId = R.id.menu_mine
    AppRun.idle()
    return main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
}

/** From the start to a logged-in main screen: mine tab, 登录/注册, the login screen's password login. */
fun logIn(phone: String, password: String): MainActivity {
    UserManager.logout()
    CacheManager.starAppCount = 0
    val main = AppRun.main()
    val user = mine(main).mBinding
    assertEquals("登录/注册", user.userNameText.text.toString())
    user.rlUser.performClick()
    val login = AppRun.follow(main, LoginActivity::class.java)
    login.mBinding.etUsername.setText(phone)
    login.mBinding.etPassword.setText(password)
    login.mBinding.cbConsent.isChecked = true
    login.mBinding.linearVisible.performClick()
    assertTrue(AppRun.await({ UserManager.getUser()?.phone == phone }, 15000))
    return main
}
