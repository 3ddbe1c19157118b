package net.liangcesd.qc

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.decision.DecisionFragment
import com.evbevia.qiuce.ui.main.feature.FeatureFragment
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.SameChgActivity
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.main.profit.DiscreateFragment
import com.evbevia.qiuce.ui.main.profit.ProfitFragment
import com.evbevia.qiuce.ui.main.profit.SameFragment
import com.evbevia.qiuce.ui.main.value.ValueFragment
import com.evbevia.qiuce.ui.main.warning.TradeFragment
import com.evbevia.qiuce.ui.main.warning.WarningFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J8 decision tools: the seven lists of the main screen's decision tab, against the backend
 * replacement. Its data has 红河-西岭 and 金沙-南湖 (南杯, not a "super" league) today and
 * 白石流浪-北岸联 and 东港城-青山竞技 (东联) tomorrow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp") // a screen tall enough to lay out a day's rows
class DecisionTest {
    private val PHONE = "13800000001"
    private val lists = listOf(
        "超级身价" to ValueFragment::class.java, "同赔制导" to SameFragment::class.java,
        "离散分析" to DiscreateFragment::class.java, "流通指数" to ProfitFragment::class.java,
        "冷门预警" to WarningFragment::class.java, "热度统计" to TradeFragment::class.java,
        "赛事特征" to FeatureFragment::class.java
    )

    @Test
    fun eachListShowsTodaysMatchesWithTheirMemberBlocksLockedForAGuest() {
        val dec = decision()
        for ((title, type) in lists) {
            val page = page(dec, title, type)
            val shown = rows(page).map { AppRun.texts(it).joinToString(" ") }
            for (teams in listOf(listOf("红河", "西岭"), listOf("金沙", "南湖")))
                assertTrue("$title: $shown", shown.any { r -> teams.all { r.contains(it) } && r.contains("南杯") })
            for (row in rows(page)) {
                assertEquals(title, View.VISIBLE, row.findViewById<View>(R.id.tv_buyvip).visibility)
                assertEquals(title, 0, row.findViewById<ViewGroup>(R.id.ll_page).childCount)
                // the match on two lines: league, number and time; home logo and name, score or VS, away name and logo
                oneLine(row, listOf(R.id.tv_type_saishi, R.id.tv_issue_num, R.id.tv_time))
                oneLine(row, listOf(R.id.iv_A_dui, R.id.tv_A_dui, R.id.tv_score, R.id.tv_B_dui, R.id.iv_B_dui))
                // no default text of an id's words ("label", "time", "score") left in a row
                assertTrue("$title: ${AppRun.texts(row)}", AppRun.texts(row).none { it != "VS" && it.matches(Regex("[A-Za-z ]+")) })
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNextDateTabListsThatDaysMatchesAndRowsLeadToDetailOrLogin() {
        val dec = decision()
        val value = page(dec, "超级身价", ValueFragment::class.java)
        tap(value.mBinding.tabs, value.mBinding.tabs.getTabAt(1)!!.text.toString())
        AppRun.await({ rows(value).size == 2 && rows(value).none { AppRun.texts(it).contains("红河") } }, 10000)
        val shown = rows(value).map { AppRun.texts(it).joinToString(" ") }
        assertEquals(shown.toString(), 2, shown.size)
        assertTrue(shown.toString(), shown.any { it.contains("白石流浪") } && shown.any { it.contains("青山竞技") })
        assertTrue(shown.none { it.contains("红河") })

        val app = shadowOf(dec.requireActivity().application)
        AppRun.tap(rows(value)[0].findViewById<View>(R.id.ll_match_info))
        val detail = app.nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("LIVE_MATCH_ID") in setOf("1009", "1010"))
        assertTrue(rows(value)[0].findViewById<View>(R.id.tv_buyvip).height >= 40 * dec.resources.displayMetrics.density) // 开通会员 finger-sized
        AppRun.tap(rows(value)[0].findViewById<View>(R.id.tv_buyvip))
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun leaguesLeftOutInTheFilterLeaveTheList() {
        val dec = decision()
        val warning = page(dec, "冷门预警", WarningFragment::class.java)
        // its league filter and its date picker open by touch on their buttons
        AppRun.tap(warning.mBinding.ivFilter)
        assertEquals(FilterActivity::class.java.name, shadowOf(dec.requireActivity().application).nextStartedActivity.component!!.className)
        AppRun.datePicker(warning.mBinding.ivTimePick).dismiss()
        // what FilterActivity's OK saves and hands on for this list: the leagues not chosen
        CacheManager.saveOtherFilterData(WarningFragment.fromFilter, listOf("11", "12"))
        App.appViewModel.filterResult.value = listOf("11", "12")
        AppRun.idle()
        assertEquals(0, rows(warning).size)
        CacheManager.saveOtherFilterData(WarningFragment.fromFilter, listOf("11"))
        App.appViewModel.filterResult.value = listOf("11")
        AppRun.idle()
        assertTrue(rows(warning).size >= 2)
    }

    @Test
    fun aMembersRowsShowTheServersFigures() {
        // what each list's member block shows: values, the model's hit rate, heat gaps, upset rates, volumes' shares
        val marks = mapOf("超级身价" to "\\d+万", "离散分析" to "模型准确率：\\d+%", "热度统计" to "^-?\\d+\\.\\d%$",
            "冷门预警" to "概率为\\d+%", "流通指数" to "^\\d+\\.\\d%$", "赛事特征" to "模型准确率：\\d+%")
        member {
            val dec = decision(signedIn = true)
            assertTrue(dec.mBinding.tabLayout.height >= 40 * dec.resources.displayMetrics.density) // the lists' strip
            for ((title, type) in lists) {
                val page = page(dec, title, type)
                for (row in rows(page)) {
                    assertEquals(title, View.GONE, row.findViewById<View>(R.id.tv_buyvip).visibility)
                    val shown = block(row)
                    assertTrue("$title: $shown", shown.isNotEmpty() && (marks[title] ?: "").toRegex().let { r -> shown.any { r.containsMatchIn(it) } })
                    // 超级身价's 详情 a 48dp row, it and the pick off the edge as the match lines above
                    if (title == "超级身价") assertTrue(row.findViewById<View>(R.id.tv_details).let { it.height >= 48 * it.resources.displayMetrics.density && it.paddingLeft > 0 }
                        && IntArray(2).also { row.findViewById<View>(R.id.tv_result).getLocationInWindow(it) }[0] > 0)
                    // 超级身价's and 离散分析's pick in its result's colour, beside its 模型准确率
                    if (title == "超级身价" || title == "离散分析") row.findViewById<TextView>(R.id.tv_result).text.let { pick ->
                        oneLine(row, listOf(R.id.tv_result, R.id.tv_rightPer))
                        assertTrue("$title: $pick", pick is android.text.Spanned && pick.getSpans(0, pick.length, android.text.style.ForegroundColorSpan::class.java)
                            .let { c -> c.isNotEmpty() && c.none { it.foregroundColor == Color.BLACK } })
                    }
                    // each page in the block takes the row's width, so its names read whole
                    val pages = row.findViewById<ViewGroup>(R.id.ll_page)
                    assertTrue(title, (0 until pages.childCount).all { pages.getChildAt(it).width == pages.width })
                    // 热度统计's two tables: each option's figures on its line, after its name
                    if (title == "热度统计") for (id in listOf(R.id.utv_1_1, R.id.utv_2_4, R.id.tv_team)) (row.findViewById<View>(id).parent as ViewGroup).let { l ->
                        assertTrue("$title: ${AppRun.texts(l)}", l is android.widget.LinearLayout && l.orientation == android.widget.LinearLayout.HORIZONTAL && (l.getChildAt(0) as TextView).text.isNotEmpty()) }
                }
            }
        }
    }

    @Test
    fun aFinishedMatchsWarningLeavesItsOwnResultOut() {
        // 1007 红河-西岭 kicks off at 13:30 today and is over by 15:15; the clock is moved past that (with room for a
        // rewound backend) when the test runs before
        val over = java.time.LocalDate.now().atTime(15, 15).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
        val moved = ((over - System.currentTimeMillis() / 1000) / 60 + 30).coerceAtLeast(0).toInt()
        AppRun.backend().advance(moved)
        try {
            member {
                val page = page(decision(signedIn = true), "冷门预警", WarningFragment::class.java)
                val lst = JSONObject(AppRun.backend().answered("getFootballWarnList")!!).getJSONObject("data").getJSONArray("lst")
                val match = (0 until lst.length()).map { lst.getJSONObject(it) }.first { it.getString("id") == "1007" }
                assertEquals("-1", match.getString("match_state"))
                val row = rows(page).first { AppRun.texts(it).containsAll(listOf("红河", "西岭")) }
                for ((side, id) in listOf("home" to R.id.tv_home_con, "away" to R.id.tv_away_con)) {
                    val history = match.getJSONObject("history").getJSONArray(side).let { h -> (0 until h.length()).map { h.getJSONObject(it).getString("id") } }
                    assertTrue("$side: $history", history.isNotEmpty() && "1007" !in history)
                    assertTrue(row.findViewById<TextView>(id).text.endsWith("/${history.size})"))
                }
            }
        } finally {
            AppRun.backend().advance(-moved) // the other tests keep the clock they started with
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDiscretePickerNarrowsTheSpreadsToTheChosenCompanies() {
        member {
            val page = page(decision(signedIn = true), "离散分析", DiscreateFragment::class.java)
            assertTrue(block(rows(page)[0]).any { it.matches(Regex("0\\.0[1-9]\\d")) }) // five companies' odds spread apart
            val boxes = picker(page.mBinding.filterCompanyText)
            assertTrue(boxes.all { (it as CheckedTextView).isChecked })
            boxes.drop(1).forEach { it.performClick() } // keep only the first company
            AppRun.picture(ShadowDialog.getLatestDialog().window!!.decorView, "company-picker")
            AppRun.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)) // 确定, by touch
            assertTrue(!ShadowDialog.getLatestDialog().isShowing)
            // one company's odds have no spread: each coefficient, at opening and now, reads 0.000
            assertTrue(AppRun.await({ rows(page).isNotEmpty() && rows(page).all { r -> block(r).count { it == "0.000" } == 6 } }, 15000))
            AppRun.picture(page.requireActivity(), "decision-discrete")
            // its 离散变化 by touch: the changes one line a row under 主胜 平局 客胜 时间
            AppRun.tap(AppRun.views(rows(page)[0], TextView::class.java).first { it.id == R.id.tv_DiscreteChg })
            changes(AppRun.follow(page.requireActivity(), DiscreteChgActivity::class.java), listOf("主胜", "平局", "客胜", "时间"),
                R.id.ll_container, listOf(R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4), "decision-discrete-chg")
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSameOddsPickerShowsTheChosenCompanysGuide() {
        member {
            val page = page(decision(signedIn = true), "同赔制导", SameFragment::class.java)
            val before = block(rows(page)[0])
            picker(page.mBinding.filterCompanyText)[1].performClick() // 北辰 alone
            AppRun.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm))
            // the rows now show 北辰's odds and like-odds results (the list the app received is 北辰's,
            // company 2), and the server's answer names the company the picker ticks
            val northern = {
                runCatching { JSONObject(AppRun.backend().answered("getFootballValreZaList")!!).getJSONObject("data").getJSONArray("list") }.getOrNull()
                    ?.let { l -> l.length() > 0 && (0 until l.length()).all { l.getJSONObject(it).getJSONObject("valreZaInfo").getString("companyId") == "2" } } == true
            }
            assertTrue(AppRun.await({ northern() && rows(page).isNotEmpty() && block(rows(page)[0]) != before }, 15000))
            ShadowDialog.getLatestDialog().dismiss()
            val ticked = picker(page.mBinding.filterCompanyText).filter { (it as CheckedTextView).isChecked }
            assertEquals(listOf("北辰"), ticked.map { (it as TextView).text.toString() })
            ShadowDialog.getLatestDialog().dismiss()
            // a row's 场次分布 by touch: the moments one line a row under their heads
            AppRun.tap(AppRun.views(rows(page)[0], TextView::class.java).first { it.id == R.id.right && it.isShown })
            changes(AppRun.follow(page.requireActivity(), SameChgActivity::class.java), listOf("时间", "主胜", "主胜率", "平局", "平局率", "客胜", "客胜率"),
                R.id.line_data, listOf(R.id.tv_time, R.id.tv_homeWin, R.id.tv_homeWinPer, R.id.tv_draw, R.id.tv_drawPer, R.id.tv_awayWin, R.id.tv_awayWinPer), "decision-same-chg")
        }
    }

    /**
     * A change screen once its rows are in: each row's striped line holds its cells on one line, each cell under its
     * head word, and 顶部 is hidden while the list has not scrolled.
     */
    private fun changes(screen: Activity, head: List<String>, line: Int, ids: List<Int>, name: String) {
        val list = screen.findViewById<RecyclerView>(R.id.rv_index)
        val lines = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(line) } }
        assertTrue(AppRun.text(screen), AppRun.await({ lines().size > 1 }, 10000))
        AppRun.picture(screen, name)
        val words = head.map { find(screen.window.decorView, it)!! }
        oneLine(words)
        for (l in lines()) {
            val cells = ids.map { l.findViewById<View>(it) }
            oneLine(cells)
            assertTrue(cells.zip(words).all { (c, w) -> Math.abs(centreX(c) - centreX(w)) * 2 < w.width })
        }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bt_top).visibility)
    }

    private fun centreX(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0] + v.width / 2

    private fun oneLine(root: View, ids: List<Int>) = oneLine(ids.map { root.findViewById<View>(it) })

    private fun oneLine(views: List<View>) = assertTrue("$views", AppRun.inLine(views))

    /** Opens a company picker by a touch on its text and gives its company boxes. */
    private fun picker(opener: View): List<View> {
        AppRun.tap(opener)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_all)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.checkbox) }
    }

    /** Test code alone marks the seeded user paid, for the time of [body]. */
    private fun member(body: () -> Unit) {
        AppRun.backend().setMember(PHONE, 1, 30)
        try {
            body()
        } finally {
            AppRun.backend().setMember(PHONE, 0, 0)
        }
    }

    /** The texts of a row's member block (a list or a page holder, whichever the adapter shows). */
    private fun block(row: View) = listOf(R.id.ll_page, R.id.rv_list).map { row.findViewById<ViewGroup>(it) }
        .filter { it.visibility == View.VISIBLE }.flatMap { AppRun.texts(it) }

    private fun decision(signedIn: Boolean = false): DecisionFragment {
        val main = AppRun.main()
        if (signedIn) signIn()
        main.mBinding.bottomNavigationView.selectedItemId = R.id.menu_wechat
        AppRun.idle()
        return main.supportFragmentManager.fragments.first { it is DecisionFragment } as DecisionFragment
    }

    /** Opens a list by its title in the decision tab and waits for its rows. */
    private fun <T : Fragment> page(dec: DecisionFragment, title: String, type: Class<T>): T {
        AppRun.tap(dec.mBinding.tabLayout, title)
        // the titles are readable on the white screen, the chosen one in a colour of its own
        val colours = lists.map { (find(dec.mBinding.tabLayout, it.first) as TextView).currentTextColor }
        assertTrue(title, Color.WHITE !in colours && colours.count { it == colours[lists.indexOfFirst { l -> l.first == title }] } == 1)
        val page = type.cast(dec.childFragmentManager.fragments.first { type.isInstance(it) })
        assertTrue(title, AppRun.await({ rows(page).isNotEmpty() }, 15000))
        return page
    }

    /** A tab is clicked on its whole view, which holds the title's text. */
    private fun tap(root: View, text: String) {
        val title = find(root, text) ?: throw AssertionError("no tab $text in ${AppRun.texts(root)}")
        (title.parent as View).performClick()
        AppRun.idle()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The login screen is J10's: here the server's own password login gives the app a signed-in session. */
    private fun signIn() {
        var answer = ""
        val call = Thread {
            val c = java.net.URL(AppRun.backend().baseUrl().trimEnd('/') + "/api/getLoginByPwd").openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write("sign=${CacheManager.lastSign}&phone=$PHONE&password=abc12345".toByteArray()) }
            answer = c.inputStream.reader().readText()
        }
        call.start()
        call.join()
        CacheManager.lastSign = Regex("\"sign\":\"(\\w+)\"").find(answer)!!.groupValues[1]
    }

    private fun rows(page: Fragment): List<View> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_A_dui) != null }
    }
}
