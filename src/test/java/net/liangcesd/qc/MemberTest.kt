package net.liangcesd.qc

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.evbevia.qiuce.data.bean.ExtraBean
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.login.LoginNavClickListener
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.member.HuiyuanFragment
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueFragment
import com.evbevia.qiuce.ui.main.mine.MineFragment
import com.evbevia.qiuce.ui.member.RechargeTypeDialog
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.member.UserMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J6 member analyses, J7 purchase and trial: from the launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private val phone = "13800000001"

    @Test
    fun purchaseCentreOffersTheTrialAndEveryOrderEndsUnpaid() {
        AppRun.backend().setMember(phone, 0, 0)
        val main = login()
        main.mBinding.bottomNavigationView.selectedItemId = net.liangcesd.qc.R.id.menu_mine
        AppRun.idle()
        (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).mBinding.tvMember.performClick()
        val shop = AppRun.follow(main, UserMemberActivity::class.java)
        val b = shop.mBinding
        assertTrue(AppRun.await({ b.llLayoutPrice.isShown && b.tvPayGold.text.isNotEmpty() && b.tvPrice1.text.toString() == "¥0" }, 10000))
        assertEquals("开通会员享受专属特权", b.tvLimitvip.text.toString())
        // the free package is chosen first and offered once: a trial
        assertEquals("¥0", b.tvPrice1.text.toString())
        assertEquals(View.VISIBLE, b.tvTips1.visibility)
        assertEquals("立即试用", b.tvOpenRenew.text.toString())

        b.tvOpenRenew.performClick()
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast())
        b.rbConsent.isChecked = true
        ShadowToast.reset()
        b.tvOpenRenew.performClick() // the trial is ordered from the server; billing answers unpaid
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "支付失败" }, 10000))

        b.llPrice2.performClick()
        assertEquals("立即开通", b.tvOpenRenew.text.toString())
        assertEquals("28.00 元", b.tvPayGold.text.toString())
        b.tvOpenRenew.performClick()
        val sheet = shop.supportFragmentManager.findFragmentByTag("rechargeTypeDialog") as RechargeTypeDialog
        ShadowToast.reset()
        sheet.requireView().findViewById<View>(net.liangcesd.qc.R.id.tv_alipay).performClick()
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "支付失败" }, 10000))

        App.appViewModel.fetchUserData()
        assertTrue(AppRun.await({ UserManager.getUser()?.vip_limit == "0" }, 10000))
        assertEquals(0, UserManager.getUser()!!.is_vip)
    }

    @Test
    fun memberTabIsLockedForANonMemberAndShowsTheServersAnalysisToAMember() {
        AppRun.backend().setMember(phone, 0, 0)
        login()
        val detail = openMemberTab()
        assertTrue(AppRun.await({ all(detail.supportFragmentManager).any { it is HuiyuanFragment } }, 10000))
        val member = all(detail.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first()
        assertTrue(AppRun.await({ member.mBinding.userMember.root.isShown && member.mBinding.userMember.llLayoutPrice.isShown }, 15000))
        assertEquals("开通会员享受专属特权", member.mBinding.userMember.tvLimitvip.text.toString())
        AppRun.picture(detail, "member-locked")

        AppRun.backend().setMember(phone, 2, 30)
        member.onRefresh()
        assertTrue(AppRun.await({ !member.mBinding.userMember.root.isShown }, 10000))
        val value = all(member.childFragmentManager).filterIsInstance<TeamValueFragment>().first()
        value.onRefresh()
        val rightPer = api("getFootballVipPlayerValue", "matchid=" + detail.matchId)
            .getJSONObject("data").getJSONObject("winRatePredict").getString("rightPer")
        AppRun.await({ value.mBinding.tvRightPer.text.toString() == "模型准确率：$rightPer" }, 10000)
        AppRun.picture(detail, "member-open")
        assertEquals(value.mViewModel.exception.value?.stackTraceToString(), "模型准确率：$rightPer", value.mBinding.tvRightPer.text.toString())

        // the purchase centre shows the member's expiry, from the server's vip_limit (epoch seconds)
        App.appViewModel.fetchUserData()
        assertTrue(AppRun.await({ UserManager.getUser()?.is_vip == 1 }, 10000))
        val limit = UserManager.getUser()!!.vip_limit!!.toLong()
        UserMemberActivity.launch(detail)
        val shop = AppRun.follow(detail, UserMemberActivity::class.java)
        val day = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(limit * 1000))
        assertEquals("您的会员将在${day}到期", shop.mBinding.tvLimitvip.text.toString())
        AppRun.picture(detail, "member-open")
    }

    @Test
    fun examplesShowTheBundledAnalyses() {
        val main = login()
        main.mBinding.bottomNavigationView.selectedItemId = net.liangcesd.qc.R.id.menu_mine
        AppRun.idle()
        (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).mBinding.tvMember.performClick()
        val shop = AppRun.follow(main, UserMemberActivity::class.java)
        shop.mBinding.profileLayout.clMember8.performClick()
        val examples = AppRun.follow(shop, MemberExamplesActivity::class.java)
        assertTrue(AppRun.await({ AppRun.text(examples).contains("4胜") }, 10000))
        AppRun.picture(examples, "examples")
        println("EXAMPLES " + AppRun.text(examples))
    }

    /** The member tab of a match not yet finished, opened as a tapped member push ("match.expert") opens it. */
    private fun openMemberTab(): MatchDetailActivity {
        val rows = api("getFootballMatchDataList", "").getJSONArray("data")
        var id = rows.getJSONObject(0).getString("id")
        for (i in 0 until rows.length()) if (rows.getJSONObject(i).getString("match_state") == "0") id = rows.getJSONObject(i).getString("id")
        val push = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("bean", ExtraBean().apply { type = "match.expert"; this.id = id })
        val main = AppRun.start(MainActivity::class.java, push)
        assertTrue(AppRun.await({ shadowOf(main.application).peekNextStartedActivity() != null }, 10000))
        return AppRun.follow(main, MatchDetailActivity::class.java)
    }

    /** What the backend replacement answers the app's session for a method (to check the screen against). */
    private fun api(method: String, fields: String): JSONObject {
        val c = URL(AppRun.backend().baseUrl() + "api/" + method).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(("sign=" + CacheManager.lastSign + "&" + fields).toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** From the start, the seeded user logs in through the login screen's password action. */
    private fun login(): MainActivity {
        val main = AppRun.main()
        LoginActivity.startLogin(main)
        val login = AppRun.follow(main, LoginActivity::class.java)
        login.mViewModel.username.set(phone)
        login.mViewModel.password.set("abc12345")
        login.mBinding.cbConsent.isChecked = true
        LoginNavClickListener(login, 3).onClick(null)
        assertTrue(AppRun.await({ UserManager.isLogin && UserManager.getUser()?.phone == phone }, 10000))
        return main
    }
}
