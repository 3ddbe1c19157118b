package net.liangcesd.qc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteModelFragment
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.adapter.SameInfoAdapter
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.value.PlayerValueAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.SumSamePage
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.RangePointPage
import com.evbevia.qiuce.ui.main.match.detail.member.trade.BFLetWinPage
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteAnalysis
import com.evbevia.qiuce.ui.main.match.detail.member.value.TeamValueAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.trade.adapter.BFWinAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.WinOrLoseAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.HyScoreAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.extremerebound.ExtremeReboundAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.SameChgActivity
import com.evbevia.qiuce.ui.main.mine.MineFragment
import com.evbevia.qiuce.ui.member.RechargeTypeDialog
import com.evbevia.qiuce.ui.examples.popwidows.NewPeopleDialog
import android.widget.TextView
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.member.UserMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J6 member analyses, J7 purchase and trial: from the launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private val phone = "13800000001"

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun purchaseCentreOffersTheTrialAndEveryOrderEndsUnpaid() {
        AppRun.backend().setMember(phone, 0, 0)
        val main = login()
        main.mBinding.bottomNavigationView.selectedItemId = net.liangcesd.qc.R.id.menu_mine
        AppRun.idle()
        AppRun.tap((main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).mBinding.tvMember)
        val shop = AppRun.follow(main, UserMemberActivity::class.java)
        val b = shop.mBinding
        assertTrue(AppRun.await({ b.llLayoutPrice.isShown && b.tvPayGold.text.isNotEmpty() && b.tvPrice1.text.toString() == "¥0" }, 10000))
        (b.llLayoutPrice.parent.parent as View).scrollTo(0, b.llLayoutPrice.top - 200)
        AppRun.picture(shop, "member-shop")
        assertEquals("开通会员享受专属特权", b.tvLimitvip.text.toString())
        // the free package is chosen first and offered once: a trial
        assertEquals("¥0", b.tvPrice1.text.toString())
        assertEquals(View.VISIBLE, b.tvTips1.visibility)
        assertEquals("立即试用", b.tvOpenRenew.text.toString())

        AppRun.tap(b.tvOpenRenew)
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast())
        b.rbConsent.isChecked = true
        ShadowToast.reset()
        AppRun.tap(b.tvOpenRenew) // the trial is ordered from the server; billing answers unpaid
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "支付失败" }, 10000))

        AppRun.tap(b.llPrice2) // a tap on the second package's card chooses it
        assertEquals("立即开通", b.tvOpenRenew.text.toString())
        assertEquals("28.00 元", b.tvPayGold.text.toString())
        AppRun.tap(b.tvOpenRenew)
        val sheet = shop.supportFragmentManager.findFragmentByTag("rechargeTypeDialog") as RechargeTypeDialog
        AppRun.picture(sheet.requireDialog().window!!.decorView, "member-pay-sheet")
        // under 选择支付方式 four finger-sized rows, their words off the edge
        val rows = listOf(R.id.tv_coilpay, R.id.tv_diamopay, R.id.tv_wechatpay, R.id.tv_alipay).map { sheet.requireView().findViewById<View>(it) }
        assertTrue(sheet.requireView().findViewById<View>(R.id.tv_report2).bottom <= rows[0].top
                && rows.all { it.height >= 48 * it.resources.displayMetrics.density && it.paddingStart > 0 })
        ShadowToast.reset()
        AppRun.tap(sheet.requireView(), "支付宝支付")
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "支付失败" }, 10000))

        App.appViewModel.fetchUserData()
        assertTrue(AppRun.await({ UserManager.getUser()?.vip_limit == "0" }, 10000))
        assertEquals(0, UserManager.getUser()!!.is_vip)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun memberTabIsLockedForANonMemberAndShowsTheServersAnalysisToAMember() {
        AppRun.backend().setMember(phone, 0, 0)
        login()
        val detail = openMemberTab()
        assertTrue(AppRun.await({ all(detail.supportFragmentManager).any { it is HuiyuanFragment } }, 10000))
        val member = all(detail.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first()
        assertTrue(AppRun.await({ member.mBinding.userMember.root.isShown && member.mBinding.userMember.llLayoutPrice.isShown }, 15000))
        assertEquals("开通会员享受专属特权", member.mBinding.userMember.tvLimitvip.text.toString())
        AppRun.picture(detail, "member-locked")
        val panel = member.mBinding.userMember
        AppRun.tap(panel.llPrice2)
        assertEquals("28.00 元", panel.tvPayGold.text.toString())
        AppRun.tap(panel.tvOpenRenew)
        assertEquals("请先勾选同意充值协议", ShadowToast.getTextOfLatestToast())
        member.mBinding.pager.currentItem = 5 // 指数分析, locked: its company list loads all the same
        assertTrue(AppRun.await({ DiscreteModelFragment.companyList.isNotEmpty() }, 10000))

        AppRun.backend().setMember(phone, 2, 30)
        member.onRefresh()
        assertTrue(AppRun.await({ !member.mBinding.userMember.root.isShown }, 10000))
        // opened again, each of the 11 tabs shows what the server computed for this match
        val again = openMemberTab()
        assertTrue(AppRun.await({ all(again.supportFragmentManager).any { it is HuiyuanFragment && it.mBinding.slidingTabLayout.isShown } }, 15000))
        val pages = all(again.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first().childFragmentManager
        val tabs = all(again.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first().mBinding
        assertTrue(tabs.slidingTabLayout.height >= 40 * again.resources.displayMetrics.density)
        AppRun.tap(tabs.slidingTabLayout, "同奖分析")
        assertEquals(1, tabs.pager.currentItem)
        // each tab is checked against the answer the app itself received (a new request could
        // differ: figures move on with the clock), the screen waited on until it shows it
        val data = { m: String -> JSONObject(AppRun.backend().answered(m)!!).getJSONObject("data") }
        val shown = listOf<() -> String>(
            { "模型准确率：" + data("getFootballVipFeature").getJSONObject("predict").getString("right_per") },
            { "共" + data("getFootballVipJcSame").getInt("total") + "场比赛符合条件" },
            { data("getFootballVipWarning").getJSONObject("History").getJSONArray("home").getJSONObject(0).let { it.getString("home_score") + "-" + it.getString("away_score") } },
            { "模型准确率：" + data("getFootballVipPlayerValue").getJSONObject("winRatePredict").getString("rightPer") },
            { data("getFootballVipBetFa").getJSONArray("hundredAvg").getJSONObject(0).getString("hundredWinPer") },
            { data("getFootballVipDiscrete").getString("firstHomeWinDiscrete") },
            { data("getFootballVipTrade").getJSONObject("Win").getJSONObject("win").getString("support") },
            { data("getFootballVipValreZa").getJSONObject("sameInfo").getJSONObject("momentOdds").getJSONObject("total").let { t ->
                "总计 | " + listOf("homeWin", "homeWinPer", "draw", "drawPer", "awayWin", "awayWinPer").joinToString(" | ") { t.getString(it) } } },
            { data("getFootballVipForecast").getJSONArray("WinAndDefeat").getJSONObject(0).let { it.getString("AgencyName") + " | " + it.getString("ForecasDetail") + " | 胜" + it.getJSONObject("GraphData").getString("r1") + "%" } },
            { data("getFootballVipRebound").getJSONArray("reboundList").getJSONObject(0).getJSONObject("rebound").getString("reboundTips") },
            { data("getFootballVipStaticPredict").getJSONObject("eloPredict").getString("content") })
        val page = { i: Int -> pages.findFragmentByTag("f$i")!!.requireView() }
        val shows = { i: Int, text: () -> String -> AppRun.await({ runCatching { AppRun.texts(page(i)).joinToString(" | ").contains(text()) }.getOrDefault(false) }, 10000) }
        val at = { row: View, ids: List<Int> -> ids.map { row.findViewById<View>(it) }.filter { it.isShown }.map { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { listOf(it[0], it[0] + v.width / 2, it[1] + v.height / 2) } } }
        // all of ids shown under root, on one middle, left to right
        val inLine = { root: View, ids: List<Int> -> AppRun.inLine(ids.map { root.findViewById<View>(it) }) && at(root, ids).let { l -> l.all { Math.abs(it[2] - l[0][2]) <= 3 } } }
        for ((i, text) in shown.withIndex()) {
            all(again.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first().mBinding.pager.currentItem = i
            assertTrue("tab $i", shows(i, text))
            AppRun.picture(again, "member-tab-$i")
            // 赛事特征, 同奖分析 and 超级身价: a head and its first row, each on one line, each figure under its head word
            val list = { a: Class<*> -> AppRun.views(page(i), RecyclerView::class.java).first { a.isInstance(it.adapter) && it.isShown } }
            if (i == 0) oneLine(list(RecordAapectAdapter::class.java), listOf(0, 1),
                listOf(R.id.tv_type, R.id.tv_num_win, R.id.tv_num_draw, R.id.tv_num_lose, R.id.tv_win_per, R.id.tv_draw_per, R.id.tv_loss_per))
            if (i == 1) assertTrue(AppRun.texts(page(1)).toString(), "暂无数据" !in AppRun.texts(page(1)))
            if (i == 1) oneLine(list(LotteryCompetAdapter::class.java), listOf(1, 2), // after the adapter's header views
                listOf(R.id.tv_league, R.id.tv_match_time, R.id.tv_home_name, R.id.tv_score, R.id.tv_away_name, R.id.tv_score_half, R.id.tv_res))
            // 假球预警: home and away side by side, each ring with a size; the list's team head: icon, name and tag on one line
            if (i == 2) assertTrue(inLine(page(2), listOf(R.id.pb_home_cirecle, R.id.pb_away_cirecle)) && page(2).findViewById<View>(R.id.pb_home_cirecle).height > 0
                && inLine(page(2), listOf(R.id.iv_small_image, R.id.tv_team_name, R.id.tv_team_strong)))
            if (i == 3) oneLine(list(TeamValueAdapter::class.java), listOf(0, 1),
                listOf(R.id.tv_type, R.id.tv_win, R.id.tv_draw, R.id.tv_loss, R.id.tv_winPer, R.id.tv_drawPer, R.id.tv_lossPer))
            if (i == 3) oneLine(list(PlayerValueAdapter::class.java), listOf(0), listOf(R.id.tv_shoot_left, R.id.tv_shoot_center, R.id.tv_shoot_right))
            // 赛事特征's two 近10场 blocks a line each: title, then each of 胜/平/负 between the two sides' counts and bars, then goals
            if (i == 0) for (b in AppRun.views(page(0), View::class.java).filter { it.id == R.id.tv_typename_1 }.map { it.parent.parent as View }.also { assertEquals(2, it.size) })
                for (ids in listOf(listOf(R.id.tv_title, R.id.tv_home_name), listOf(R.id.tv_home_result, R.id.tv_away_result)) + listOf(
                    listOf(R.id.tv_shoot_left_1, R.id.pb_shoot_left_1, R.id.tv_typename_1, R.id.pb_shoot_right_1, R.id.tv_shoot_right_1),
                    listOf(R.id.tv_shoot_left_2, R.id.pb_shoot_left_2, R.id.tv_typename_2, R.id.pb_shoot_right_2, R.id.tv_shoot_right_2),
                    listOf(R.id.tv_shoot_left_3, R.id.pb_shoot_left_3, R.id.tv_typename_3, R.id.pb_shoot_right_3, R.id.tv_shoot_right_3)))
                    assertTrue("$ids", inLine(b, ids))
            // 同奖分析's summary: each count beside its share's circle, the three on one line; 超级身价's table fills its pager, no gap under it
            if (i == 1) oneLine(list(LotteryCompetAdapter::class.java), listOf(0), listOf(R.id.tv_win, R.id.pb_win_cirecle, R.id.tv_draw, R.id.pb_draw_cirecle, R.id.tv_lose, R.id.pb_lose_cirecle))
            // 赛事特征's and 同奖分析's model line: the result word, then 模型准确率, on one line; 近6次交战's three counts each with a width, in order
            if (i <= 1) at(AppRun.views(page(i), TextView::class.java).last { it.id == R.id.tv_rightPer && it.isShown }.parent as View, listOf(R.id.tv_result, R.id.tv_rightPer))
                .let { l -> assertTrue("$l", l.size == 2 && Math.abs(l[0][2] - l[1][2]) <= 3 && 2 * l[0][1] - l[0][0] <= l[1][0]) }
            if (i == 0) at(page(0), listOf(R.id.tv_one_approval_rate, R.id.tv_two_approval_rate, R.id.tv_three_approval_rate)).let { l ->
                assertTrue("$l", l.size == 3 && l.all { it[1] > it[0] && Math.abs(it[2] - l[0][2]) <= 3 } && l.zipWithNext().all { (a, c) -> 2 * a[1] - a[0] <= c[0] }) }
            if (i == 3) list(TeamValueAdapter::class.java).let { r -> val bottom = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height }
                val pager = page(3).findViewById<View>(R.id.viewpager)
                assertTrue("${bottom(pager)} ${bottom(r)}", bottom(pager) - bottom(r.getChildAt(r.childCount - 1)) < pager.height / 10) }
            // 热度统计's, 机构预测's and 极限反弹's rows a line each, the name first, each figure under the first row's, below their heads
            if (i == 6) oneLine(list(BFWinAdapter::class.java), listOf(1, 2, 3), listOf(R.id.tv_xuanxiang, R.id.tv_peilv, R.id.tv_zhichi))
            // 热度统计's heads: "0秒前更新" ends clear of its square
            if (i == 6) AppRun.views(page(6), TextView::class.java).filter { it.id == R.id.item_arrow && it.isShown }.also { assertTrue(it.isNotEmpty()) }.forEach { t -> assertTrue("${t.text}",
                t.width - t.paddingRight - t.compoundDrawables[2].bounds.width() - t.compoundPaddingLeft - t.layout.getLineRight(0) >= 2 * t.resources.displayMetrics.density) }
            if (i == 8) oneLine(list(WinOrLoseAdapter::class.java), listOf(1, 2), listOf(R.id.tv_agencyname, R.id.tv_forecasdetail, R.id.ll_approval_rate))
            if (i == 8) oneLine(list(HyScoreAdapter::class.java), listOf(0, 1), listOf(R.id.tv_agencyname, R.id.tv_home_name, R.id.tv_score, R.id.tv_away_name))
            if (i == 9) oneLine(list(ExtremeReboundAdapter::class.java), listOf(0, 1), listOf(R.id.tv_teamId, R.id.tv_reboundTip, R.id.tv_reboundPer,
                R.id.tv_matchPer, R.id.tv_matchTip, R.id.tv_teamPer, R.id.tv_teamTip, R.id.tv_trendPer, R.id.tv_trendTip))
            if (i == 9) assertTrue(inLine(page(9), listOf(R.id.tv_per_1, R.id.tv_per_2, R.id.tv_per_3)))
            mapOf(6 to listOf("选项", "赔率", "支持率"), 8 to listOf("机构", "预测", "比例"), 9 to listOf("预测", "胜", "平", "负", "球队", "状态", "同类反弹", "本队反弹", "走势"))[i]
                ?.let { assertTrue(AppRun.texts(page(i)).toString(), AppRun.texts(page(i)).containsAll(it)) }
            if (i == 8) AppRun.views(page(8), RecyclerView::class.java).first().let { it.scrollToPosition(it.adapter!!.itemCount - 1); AppRun.idle(); AppRun.picture(again, "member-tab-8-end") }
            // 热度统计's last section, the handicap one, scrolled to
            if (i == 6) AppRun.views(page(6), RecyclerView::class.java).first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            if (i == 6) assertTrue(AppRun.await({ runCatching { AppRun.texts(page(6)).containsAll(data("getFootballVipTrade").getJSONObject("LetWin").let { l -> listOf("win", "draw", "lose").map { l.getJSONObject(it).getString("odds") } }) }.getOrDefault(false) }, 10000))
            // 流通分析's tables under their heads; 离散指数's rows, 静态预测's ranks and its models' lines: each one line, left to right
            if (i == 4) assertTrue(AppRun.texts(page(4)).toString(), AppRun.texts(page(4)).containsAll(listOf("百家指数", "成交比例", "庄家盈亏", "赔率")))
            if (i == 5) for (ids in listOf(R.id.utv_1_1, R.id.utv_1_2, R.id.utv_1_3, R.id.utv_2_1, R.id.utv_2_2, R.id.utv_2_3,
                    R.id.utv_3_1, R.id.utv_3_2, R.id.utv_3_3, R.id.utv_4_1, R.id.utv_4_2, R.id.utv_4_3).chunked(3)) assertTrue("$ids", inLine(page(i), ids))
            if (i == 10) for (ids in listOf(listOf(R.id.tv_rank_1, R.id.tv_rank_2, R.id.tv_rank_3), listOf(R.id.tv_content_1, R.id.tv_predite_1),
                    listOf(R.id.tv_content_2, R.id.tv_predite_2), listOf(R.id.tv_content_3, R.id.tv_predite_3))) assertTrue("$ids", inLine(page(i), ids))
        }
        // 指数分析's 趋势动向 and 同赔制导's 射程描点: each chart, scrolled to, has a height and the server's lines
        for ((i, name) in listOf(5 to "trend", 7 to "range")) {
            all(again.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first().mBinding.pager.currentItem = i
            val list = AppRun.views(page(i), RecyclerView::class.java).first()
            val chart = { AppRun.views(page(i), LineChart::class.java).firstOrNull() }
            for (p in 0 until list.adapter!!.itemCount) if (chart() == null) { list.scrollToPosition(p); AppRun.idle() }
            assertTrue(name, AppRun.await({ chart()?.let { it.height > 0 && it.lineData.dataSets.sumOf { s -> s.entryCount } > 0 } == true }, 10000))
            list.scrollBy(0, IntArray(2).also { chart()!!.getLocationInWindow(it) }[1] - page(i).rootView.height / 3)
            AppRun.idle()
            AppRun.tap(chart()!!) // a touch shows the point's marker: its time and labelled lines, inside the chart
            AppRun.picture(again, "member-chart-$name")
            val marker = chart()!!.marker!!
            assertTrue("${AppRun.texts(marker)}", marker.height in 1..chart()!!.height && marker.width <= chart()!!.width
                && AppRun.texts(marker).contains(if (i == 5) "均赔" else "总计") && AppRun.texts(marker).none { it.contains("null") })
            if (i == 7) data("getFootballVipValreZa").getJSONObject("sameInfo").getJSONObject("firstOdds").getJSONObject("odds").let { o -> // 初始 is the opening odds
                val first = listOf("homeWin", "draw", "awayWin").map(o::getString)
                assertTrue("${AppRun.texts(marker)}", AppRun.texts(marker).windowed(4).contains(listOf("初始") + first) && chart()!!.lineData.dataSets.flatMap { it.entries }
                    .all { (it.data as app.company.DiscretaSubDataBean).run { listOf(firstAvgHomeWin, firstAvgDraw, firstAvgAwayWin) } == first }) } // at every point
            list.scrollToPosition(0)
            AppRun.idle()
        }
        // 指数分析's rows and 同赔制导's and 轨迹测算's heads and rows: each a line (one centre), its name first, then its
        // figures left to right in the head's order and under the head's words
        val lsfx = listOf(R.id.tv_type, R.id.iv_help, R.id.tv_win, R.id.tv_winPer, R.id.tv_draw, R.id.tv_drawPer, R.id.tv_loss, R.id.tv_lossPer)
        val tpxx = listOf(R.id.tv_typeName, R.id.tv_homeWin, R.id.tv_homeWinPer, R.id.tv_draw, R.id.tv_drawPer, R.id.tv_awayWin, R.id.tv_awayWinPer, R.id.tv_right)
        for ((i, section, ids) in listOf(Triple(5, DiscreteAnalysis::class.java, lsfx), Triple(7, SumSamePage::class.java, tpxx))) {
            tabs.pager.currentItem = i
            val list = AppRun.views(page(i), RecyclerView::class.java).first()
            val rows = { AppRun.views(page(i), View::class.java).firstOrNull { section.isInstance(it) }?.let { AppRun.views(it, RecyclerView::class.java).first() }?.takeIf { it.childCount > 1 } }
            for (p in 0 until list.adapter!!.itemCount) if (rows() == null) { list.scrollToPosition(p); AppRun.idle() }
            assertTrue(section.simpleName, AppRun.await({ rows() != null }, 10000))
            again.mBinding.appBarLayout.setExpanded(false, false) // the match header folded away, as a finger on the list folds it
            AppRun.idle()
            list.scrollBy(0, IntArray(2).also { rows()!!.getLocationInWindow(it) }[1] - page(i).rootView.height / 3)
            AppRun.idle()
            AppRun.picture(again, "member-rows-" + section.simpleName)
            for (r in AppRun.views(page(i), RecyclerView::class.java).filter { it.adapter is TeamValueAdapter || it.adapter is SameInfoAdapter }) {
                val lines = (0 until r.childCount).map { at(r.getChildAt(it), ids) }
                for (l in lines) assertTrue("${section.simpleName} $l", l.size > 6 && l.all { Math.abs(it[2] - l[0][2]) <= 3 } && l.zipWithNext().all { (a, b) -> a[0] < b[0] })
                if (r.adapter is TeamValueAdapter) ((r.parent as ViewGroup).getChildAt(0) as ViewGroup).let { head -> val words = (0 until head.childCount).map { head.getChildAt(it) as TextView }
                    assertEquals(listOf("类型", "胜", "胜率", "平", "平率", "负", "负率"), words.map { it.text.toString() })
                    for (l in lines) assertTrue("$l", l.drop(2).zip(words.drop(1).map { w -> IntArray(2).also { w.getLocationInWindow(it) }[0] + w.width / 2 }).all { (a, b) -> Math.abs(a[1] - b) <= 1 }) }
                if (r.adapter !is SameInfoAdapter) continue
                val head = r.findViewHolderForAdapterPosition(0)!!.itemView
                assertEquals(listOf("类型", "主胜", "主胜率", "平局", "平局率", "客胜", "客胜率", "赛果"), ids.map { head.findViewById<TextView>(it).text.toString() })
                for (l in lines) assertTrue("$l", l.take(7).zip(at(head, ids)).all { (a, b) -> Math.abs(a[1] - b[1]) <= 1 })
            }
            again.mBinding.appBarLayout.setExpanded(true, false)
            list.scrollToPosition(0)
            AppRun.idle()
        }
        // 赛事特征 and 热度统计 are lists inside their refresh layouts: a finger on the upper half, pulled down, refreshes them
        for (i in listOf(0, 6)) {
            all(again.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first().mBinding.pager.currentItem = i
            AppRun.idle()
            AppRun.pull(page(i), page(i).rootView.height / 3f)
            assertTrue("tab $i", shows(i, shown[i]))
        }
        // the discrete detail screen: the chosen companies' spread at the opening and now
        page(5).findViewById<View>(net.liangcesd.qc.R.id.tv_DiscreteChg).performClick()
        val chg = AppRun.follow(again, DiscreteChgActivity::class.java)
        val row = { data("getFootballVipDiscreteChg").getJSONArray("list").getJSONObject(0) }
        assertTrue(AppRun.await({ runCatching { AppRun.text(chg).contains(row().getString("opTime")) && AppRun.text(chg).contains(row().getString("homeWinDiscrete")) }.getOrDefault(false) }, 10000))
        // 场次分布 of the now-odds first-class row: the like-odds matches' results at each moment
        val rows = AppRun.views(page(7), RecyclerView::class.java).first { it.adapter is SameInfoAdapter }
        assertTrue(rows.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<View>(net.liangcesd.qc.R.id.right).height >= 40 * rows.resources.displayMetrics.density) // a 40dp link
        rows.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<View>(net.liangcesd.qc.R.id.right).performClick()
        val same = AppRun.follow(again, SameChgActivity::class.java)
        val line = { data("getFootballVipSameMomentList").getJSONArray("data").getJSONObject(0).let { now ->
            listOf("opTime", "homeWin", "homeWinPer", "draw", "drawPer", "awayWin", "awayWinPer").joinToString(" | ") { now.getString(it) } } }
        assertTrue(AppRun.await({ runCatching { AppRun.text(same).contains(line()) }.getOrDefault(false) }, 10000))
        assertTrue(AppRun.text(same), AppRun.text(same).contains("即时指数五大联赛场次分布"))

        // 1008's 假球预警 (金沙's and 南湖's past matches): a favourite's draw reads 小冷, as 决策's 冷门预警 counts it
        val cup = all(openMemberTab("1008").also { d -> assertTrue(AppRun.await({ all(d.supportFragmentManager).any { it is HuiyuanFragment && it.mBinding.slidingTabLayout.isShown } }, 15000)) }
            .supportFragmentManager).filterIsInstance<HuiyuanFragment>().first()
        AppRun.tap(cup.mBinding.slidingTabLayout, "假球预警")
        val cupTags = { runCatching { tags(cup.childFragmentManager.findFragmentByTag("f2")!!.requireView()) }.getOrDefault(listOf()) }
        assertTrue("${cupTags()}", AppRun.await({ org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); cupTags().isNotEmpty() }, 10000) && cupTags().contains("0-0 小冷"))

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun dailyCheckOffersMembershipOncePerDayFromTheUsersState() {
        AppRun.backend().setMember(phone, 0, 0)
        val main = login()
        UserManager.customUserData = "" // no check made yet today
        val dialog = { main.supportFragmentManager.findFragmentByTag("newPeopleDialog") as NewPeopleDialog? }
        dialog()?.dismiss()
        App.appViewModel.fetchUserData()
        assertTrue(AppRun.await({ dialog()?.view != null }, 10000))
        val v = dialog()!!.requireView()
        assertEquals("您还未开通会员", v.findViewById<TextView>(net.liangcesd.qc.R.id.txt_title).text.toString())
        assertEquals("有效期：未开通", v.findViewById<TextView>(net.liangcesd.qc.R.id.txt_msg).text.toString())
        assertTrue(v.findViewById<TextView>(net.liangcesd.qc.R.id.tv_discount).text.contains("365天会员仅需¥198.00"))
        AppRun.picture(dialog()!!.requireDialog().window!!.decorView, "member-daily")
        // the text off the edge, a 48dp close and 立即开通 a finger-sized button
        val d = v.resources.displayMetrics.density
        assertTrue(v.findViewById<View>(net.liangcesd.qc.R.id.lRechage).paddingStart > 0 && v.findViewById<View>(net.liangcesd.qc.R.id.iv_close).let { it.width >= 48 * d && it.height >= 48 * d }
                && v.findViewById<TextView>(net.liangcesd.qc.R.id.v_touch).let { it.text.toString() == "立即开通" && it.height >= 48 * d && it.background != null })
        v.findViewById<View>(net.liangcesd.qc.R.id.v_touch).performClick()
        AppRun.follow(main, UserMemberActivity::class.java)
        // the same day the check is not made again
        App.appViewModel.fetchUserData()
        AppRun.await({ false }, 1000)
        assertEquals(null, dialog())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun examplesShowTheBundledAnalyses() {
        AppRun.backend().setMember(phone, 0, 0)
        val main = login()
        main.mBinding.bottomNavigationView.selectedItemId = net.liangcesd.qc.R.id.menu_mine
        AppRun.idle()
        AppRun.tap((main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).mBinding.tvMember)
        val shop = AppRun.follow(main, UserMemberActivity::class.java)
        AppRun.tap(shop.mBinding.profileLayout.clMember8)
        val examples = AppRun.follow(shop, MemberExamplesActivity::class.java)
        assertTrue(AppRun.await({ AppRun.text(examples).contains("4胜") }, 10000))
        AppRun.picture(examples, "examples")
        // each tab shows its bundled figures, each percentage with one sign
        val figures = listOf("模型准确率：45%", "共5场比赛符合条件", "面对弱队时的历史比赛", "模型准确率：90%", "23.81%", "模型准确率：60%", "50%",
            "胜27%", "2.10", "连败3场", "评分 82 : 78")
        val strip = examples.mBinding.tabs.getChildAt(0) as android.view.ViewGroup
        val page = { i: Int -> examples.supportFragmentManager.findFragmentByTag("f$i")!!.requireView() }
        for ((i, figure) in figures.withIndex()) {
            AppRun.tap(strip.getChildAt(i))
            val shown = { AppRun.texts(page(i)) }
            assertTrue("tab $i: " + shown(), AppRun.await({ shown().contains(figure) && shown().none { it.contains("%%") } }, 10000))
            // 流通分析 scrolled to its end, 买卖单汇总 (the server sends none)
            if (i == 4) AppRun.views(page(4), RecyclerView::class.java).first().let { it.scrollToPosition(it.adapter!!.itemCount - 1); AppRun.idle(); it.scrollBy(0, it.height); AppRun.idle() }
            AppRun.picture(examples, "examples-tab-$i")
        }
        // the sections that find their bundled data by name or read its every field: 同奖分析's league by name,
        // 热度统计's 挘球 support (keyed by its title), 同赔制导's 射程描点 (each point's sub-data)
        assertTrue(AppRun.texts(page(1)).toString(), AppRun.texts(page(1)).contains("东联"))
        assertEquals(1, AppRun.views(page(6), BFLetWinPage::class.java).size)
        assertEquals(1, AppRun.views(page(8), RangePointPage::class.java).size)
        assertTrue(AppRun.views(page(8), LineChart::class.java).single().lineData.dataSets.flatMap { it.entries } // its points' times read as the marker shows them
            .all { (it.data as app.company.DiscretaSubDataBean).opTime!!.matches(Regex("\\d\\d-\\d\\d \\d\\d:\\d\\d")) })
        // 同赔制导's tables read the chart's point as its marker does: 初始 (and 即时, unmoved) the odds, 总计/五大/同赛 the counts,
        // 总计's shares the chart's 总计 points; and 假球预警's 2-2 row is tagged as a draw, 小冷, not 大胜 (a win by two)
        val chart = AppRun.views(page(8), LineChart::class.java).single()
        val marks = (chart.lineData.dataSets[0].entries[0].data as app.company.DiscretaSubDataBean).run { mapOf("初始" to listOf(firstAvgHomeWin, firstAvgDraw, firstAvgAwayWin),
            "总计" to listOf(homeWinAvg, drawAvg, awayWinAvg), "五大" to listOf(firstHomeWinDiscrete, firstDrawDiscrete, firstAwayWinDiscrete), "同赛" to listOf(homeWinDiscrete, drawDiscrete, awayWinDiscrete)) }
        val rows = { AppRun.views(page(8), RecyclerView::class.java).filter { it.adapter is SameInfoAdapter }.flatMap { (it.adapter as SameInfoAdapter).data }.mapNotNull { it.`object` as? valreza.ValreZaBaseBean } }
        val shown = rows() // 同赔制导's 8 rows, then 轨迹测算's 3 at the list's end
        AppRun.views(page(8), RecyclerView::class.java).first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        AppRun.idle()
        val tables = (shown + rows()).distinct()
        assertTrue(tables.map { it.typeName + listOf(it.homeWin, it.homeWinPer, it.draw, it.drawPer, it.awayWin, it.awayWinPer) }.toString(), tables.size == 11 && tables.all { r ->
            marks[if (r.typeName == "即时") "初始" else r.typeName] == listOf(r.homeWin, r.draw, r.awayWin) && (r.typeName != "总计" || chart.lineData.dataSets.map { "%.0f%%".format(it.entries[0].y) } == listOf(r.homeWinPer, r.drawPer, r.awayWinPer)) })
        AppRun.tap(strip.getChildAt(2))
        assertTrue("${tags(page(2))}", AppRun.await({ tags(page(2)).isNotEmpty() && tags(page(2)).all { it == "2-2 小冷" } }, 10000))
        // the member panel of a locked match counts the same 30 days as the shop; the free package is no discount
        val detail = openMemberTab()
        assertTrue(AppRun.await({ all(detail.supportFragmentManager).any { it is HuiyuanFragment && it.mBinding.userMember.llLayoutPrice.isShown } }, 15000))
        val member = all(detail.supportFragmentManager).filterIsInstance<HuiyuanFragment>().first()
        val count = { t: CharSequence -> Regex("(\\d+)\\s*场").find(t)!!.groupValues[1] }
        assertEquals(count(shop.mBinding.tvMatchCount.text), count(member.mBinding.titleView.text))
        assertEquals(listOf(View.GONE, View.GONE), listOf(shop.mBinding.tvDiscount1.visibility, member.mBinding.userMember.tvDiscount1.visibility))
        // the member tab's example card opens the same screen
        AppRun.tap(member.mBinding.userMember.memberProfile.clMember8)
        val again = AppRun.follow(detail, MemberExamplesActivity::class.java)
        assertTrue(AppRun.await({ AppRun.text(again).contains("模型准确率：45%") }, 10000))
    }

    /**
     * The member tab of one of tomorrow's matches, opened as a tapped member push ("match.expert")
     * opens it: a match that kicks off hours later, whose state (and so its odds) cannot change
     * while the test runs.
     */
    private fun openMemberTab(match: String? = null): MatchDetailActivity {
        val tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
        val id = match ?: api("getFootballMatchFeature", "data=$tomorrow").getJSONArray("data").getJSONObject(0).getString("id")
        val push = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("bean", ExtraBean().apply { type = "match.expert"; this.id = id })
        val main = AppRun.start(MainActivity::class.java, push)
        assertTrue(AppRun.await({ shadowOf(main.application).peekNextStartedActivity() != null }, 10000))
        return AppRun.follow(main, MatchDetailActivity::class.java)
    }

    /** 假球预警's shown rows under page, each its score and its tag word (大胜, 小冷, ...). */
    private fun tags(page: View) = AppRun.views(page, TextView::class.java).filter { it.id == R.id.tv_score && it.isShown }
        .map { it.text.toString() + " " + (it.parent as View).findViewById<TextView>(R.id.tv_type).text }

    /** What the backend replacement answers the app's session for a method (to check the screen against). */
    private fun api(method: String, fields: String): JSONObject {
        val c = URL(AppRun.backend().baseUrl() + "api/" + method).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(("sign=" + CacheManager.lastSign + "&" + fields).toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The list's items at [at] (a head first) each lay [ids] out on one line, left to right; each row's figure stands under the head's word. */
    private fun oneLine(list: RecyclerView, at: List<Int>, ids: List<Int>) {
        list.scrollToPosition(at[0])
        AppRun.idle()
        val rows = at.map { p -> ids.map { id -> list.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<View>(id) } }
        for (r in rows) assertTrue("$at: $r", AppRun.inLine(r))
        val lines = rows.map { r -> r.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        for (l in lines.drop(1)) assertTrue("$l under ${lines[0]}", l.zip(lines[0]).all { (a, h) -> Math.abs(a.centerX() - h.centerX()) * 2 < maxOf(a.width(), h.width()) })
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
