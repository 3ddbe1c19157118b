package net.liangcesd.qc

import android.view.View
import android.widget.TextView
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.match.all.AllFragment
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.ui.main.match.all.MatchLiveAdapter
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.analysis.AnalysisFragment
import livematch.LiveMatchDetailBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J4 football match detail: header, follow, live tab, analysis tab, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class MatchDetailTest {

    /** Opens a match's detail the way a user does: a click on its row of the football list (filter 全部), once the header has loaded. */
    private fun open(matchId: Int, beforeTheRowIsTapped: () -> Unit = {}): MatchDetailActivity {
        CacheManager.setFilterTab("FILTERMATCH", 0)
        CacheManager.saveHomeFilterData(0, listOf())
        val main = AppRun.main()
        val list = main.supportFragmentManager.fragments.filterIsInstance<AllFragment>().first().mBinding.recyclerView
        val id = { it: Any? -> ((it as? LiveBattleSectionEntity)?.`object` as? FootballCellInfoBean)?.id.toString() }
        assertTrue(AppRun.await({ (list.adapter as MatchLiveAdapter).data.any { id(it) == "$matchId" } }, 15000))
        // the rows are tall: the list is scrolled to the match's row, as a finger does
        list.scrollToPosition((list.adapter as MatchLiveAdapter).data.indexOfFirst { id(it) == "$matchId" })
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            id((list.adapter as MatchLiveAdapter).data.getOrNull(list.getChildAdapterPosition(it))) == "$matchId" } }
        assertTrue(settle { row() != null })
        beforeTheRowIsTapped()
        var v: View = row()!!.findViewById(net.liangcesd.qc.R.id.home_team_name)
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        val d = AppRun.follow(main, MatchDetailActivity::class.java)
        assertTrue(AppRun.await({ d.mBinding.tabLayout.visibility == View.VISIBLE }, 15000))
        AppRun.await({ false }, 1500)
        return d
    }

    /** Waits with the main looper's clock running on, so delayed work (list binds, the socket's 100 ms queue) happens. */
    private fun settle(stepMs: Long = 20, condition: () -> Boolean) = AppRun.await({ ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS); condition() }, 15000)

    /** A finger on the tab's title in the header's tab strip. */
    private fun tab(d: MatchDetailActivity, title: String) {
        AppRun.tap(d.mBinding.tabLayout, title)
        AppRun.await({ false }, 2000)
    }

    private fun server(call: suspend (String) -> Any?): Map<*, *> = runBlocking { call(CacheManager.lastSign) } as Map<*, *>

    @Suppress("UNCHECKED_CAST")
    private fun list(o: Any?) = o as List<Map<*, *>>

    @Test
    fun liveTabShowsEventsStatisticsAndLineUp() {
        // a match in play moves on by the minute: the server's answer from before the detail opens holds events that have
        // happened for good (the tab, loaded later, shows each), and its statistics are compared where they stay put in play
        var live: Map<*, *> = emptyMap<Any, Any>()
        val d = open(1016) { live = server { DataRepository.getFootballLiveWhole(it, 1016).data } }
        AppRun.picture(d, "s9-live")

        assertEquals("金沙", d.mBinding.tvHomeName.text.toString())
        assertEquals("北岸联", d.mBinding.tvAwayName.text.toString())
        // no stream: the server leaves live_dh and live_sp out, and the 动画/视频 buttons stay hidden
        assertEquals(View.GONE, d.mBinding.tvVideo.visibility)
        assertEquals(View.GONE, d.mBinding.tvAnimation.visibility)
        assertEquals(0, d.mBinding.viewPager.currentItem)
        val shown = AppRun.texts(d.mBinding.viewPager)
        assertTrue(shown.containsAll(listOf("比赛进程", "重要事件", "比赛数据统计", "阵容")))
        assertTrue(list(live["Milestone"]).isNotEmpty())
        for (e in list(live["Milestone"])) assertTrue(shown.contains("${e["happen_time"]}'"))
        // possession (the last statistic, below the score row the tab puts first) is the sides' fixed share while in play
        val counts = list(live["DataCount"])
        val possession = counts.indexOfFirst { it["kind"] == "14" }
        assertEquals(counts[possession]["home"], d.window.decorView.findViewWithTag<TextView>("tv_shoot_left_${possession + 1}").text.toString())
        assertEquals(counts[possession]["away"], d.window.decorView.findViewWithTag<TextView>("tv_shoot_right_${possession + 1}").text.toString())
        val starting = (live["Lineup"] as Map<*, *>)["starting"] as Map<*, *>
        assertTrue(shown.contains(list(starting["home"])[0]["player_name"]))
    }

    @Test
    fun analysisTabShowsRanksAndRecordSums() {
        val d = open(1017)
        // the header's score: this match's goals all fall before the server starts, so it cannot change while the test runs
        val info = runBlocking { DataRepository.getFootballLiveMatchInfo(CacheManager.lastSign, 1017) }.data
        assertEquals("${info.home_score} - ${info.away_score}", d.mBinding.tvScore.text.toString())
        val analysis = server { DataRepository.getFootballAnalysisWhole(it, 1017).data }
        tab(d, "分析")
        AppRun.picture(d, "s9-analysis")
        val shown = AppRun.texts(d.mBinding.viewPager)
        assertTrue(shown.containsAll(listOf("积分排名", "对赛往绩", "近期战绩")))
        // 近期战绩's check-box header is one line: its boxes and radios, each with its word (none blank), side by side, on one middle, the header no taller than they need
        val head = AppRun.views(d.mBinding.viewPager, View::class.java).first { it.id == R.id.cb_Check2 && it.isShown }.parent as View
        val words = AppRun.views(head, TextView::class.java).filter { it.isShown }
        val at = words.map { IntArray(2).also(it::getLocationOnScreen) }
        assertEquals(listOf("同主客", "同赛事", "半场", "近10", "近20"), words.map { it.text.toString() })
        assertTrue(at.zipWithNext().withIndex().all { (i, p) -> p.first[0] + words[i].width <= p.second[0] } && words.indices.all { words[it].lineCount == 1 &&
                Math.abs(2 * at[it][1] + words[it].height - 2 * at[0][1] - words[0].height) <= 2 })
        assertTrue((head.parent as View).height <= words.maxOf { it.height } + head.paddingTop + head.paddingBottom)
        assertTrue(words.take(3).all { it.height >= 40 * d.resources.displayMetrics.density }) // 同主客, 同赛事 and 半场 finger-sized
        // 对赛往绩: its column heads start just below its summary lines, no blank between
        val dp = d.resources.displayMetrics.density
        val sum = AppRun.views(d.mBinding.viewPager, View::class.java).first { it.id == R.id.tv_per_con1 && it.isShown }.parent.parent as View
        val heads = AppRun.views(d.mBinding.viewPager, View::class.java).first { it.id == R.id.ll_title && it.isShown }
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        assertTrue(top(heads) - top(sum) - sum.height <= 12 * dp)

        // the rank table: the home side's total row (labelled 总 by the app) as the server counted it
        val total = ((analysis["ScoreRankSub"] as Map<*, *>)["home"] as Map<*, *>)["total"] as Map<*, *>
        val row = d.window.decorView.findViewById<View>(net.liangcesd.qc.R.id.line_zq_jfpm_item)
        val cells = AppRun.texts(row)
        assertEquals(listOf("总", total["total_match"], total["total_win"], total["total_draw"], total["total_loss"]), cells.take(5))

        // recent records: wins, draws and losses summed from the home side's results
        var w = 0; var dr = 0; var l = 0
        val lines = IntArray(4)
        for (r in list((analysis["RecentMatch"] as Map<*, *>)["home"]).take(10)) {
            lines[r["letgoal_full_iswin"].toString().toDouble().toInt()]++
            val home = r["home_id"] == "102"
            val f = (if (home) r["home_score"] else r["away_score"]).toString().toInt()
            val a = (if (home) r["away_score"] else r["home_score"]).toString().toInt()
            if (f > a) w++ else if (f == a) dr++ else l++
        }
        assertTrue(shown.toString(), shown.contains("${w}胜${dr}平${l}负"))
        // and the handicap's 赢/平(a push)/输 counted from the server's codes (1, 2, 3)
        assertTrue(shown.toString(), shown.contains("${lines[1]}赢${lines[2]}平${lines[3]}输"))
        records(d)
        // 同主客 ticked: 近期战绩 keeps the home side's home matches and the away side's away matches
        AppRun.tap(words[0])
        val same = records(d).filter { (r, _) -> generateSequence(r.parent) { it.parent }.any { it is com.evbevia.qiuce.ui.main.match.detail.analysis.RecentMatchRecord } }
        assertTrue(same.any { it.second != d.mBinding.tvHomeName.text.toString() } && same.all { (r, t) ->
            (t == d.mBinding.tvHomeName.text.toString()) == (r.findViewById<TextView>(R.id.tv_fenxi_zq_jqzj_home).text.toString() == t) })
        AppRun.tap(words[0])

        // the later sections, once the list is scrolled to its end
        val sections = d.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>()[0].mBinding.recyclerView
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        AppRun.await({ false }, 500)
        assertTrue(AppRun.texts(sections).containsAll(listOf("进球时间分布", "近期比赛")))
        AppRun.picture(d, "s9-analysis-end")
        // 近期比赛: its first row names the home side first, as the server lists the home team's next match
        val next = list((analysis["NextThreeMatchs"] as Map<*, *>)["home"])[0]
        val names = listOf(next["home_name"], next["away_name"])
        val nextRow = sections.findViewById<View>(net.liangcesd.qc.R.id.tv_fenxi_zq_wlsc_home).parent as View
        assertEquals(names, AppRun.texts(nextRow).filter { it in names })
        // and its side's title is no taller than its name line, so the rows follow the name
        val title = (nextRow.parent.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(nextRow.parent as View) - 1) }
        assertTrue(title.height <= (title.findViewById<View>(R.id.tv_subtitle).parent as View).height)
        // 进球时间分布 (近30): each band's share of the home side's goals, one sign each
        val bands = list((analysis["GoalTimes"] as Map<*, *>)["g1"])
        assertTrue(bands.toString(), bands.sumOf { it["home_goal"].toString().toInt() } in 95..100)
        assertTrue(AppRun.texts(sections).contains("${bands[0]["home_goal"]}%"))
        // 数据对比 (近5, 同主客): the home side's share of wins in its last five home matches, one sign
        val home = list((analysis["RecentMatch"] as Map<*, *>)["home"]).filter { it["home_id"] == "102" }.take(5)
        val won = home.count { it["home_score"].toString().toInt() > it["away_score"].toString().toInt() }
        sections.scrollToPosition((sections.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { "$it".startsWith("数据对比##") })
        AppRun.await({ false }, 500)
        val compared = AppRun.texts(sections)
        assertTrue(compared.toString(), compared.contains("${if (home.isEmpty()) 0 else Math.rint(won * 100.0 / home.size).toInt()}%") && compared.none { it.endsWith("%%") })
        // a side's row is one line: its nine cells side by side, left to right, each one line high, on one middle
        val sj = sections.findViewById<View>(net.liangcesd.qc.R.id.tv_sj_name).parent as android.view.ViewGroup
        val line = (0 until sj.childCount).map { sj.getChildAt(it) as TextView }
        assertEquals(9, line.size)
        assertTrue(line.zipWithNext().all { (a, b) -> a.right <= b.left } && line.all { it.width > 0 && it.lineCount == 1 &&
                Math.abs(it.top + it.bottom - line[0].top - line[0].bottom) <= 2 })
        AppRun.picture(d, "s9-analysis-compare")

        // a cup match (南杯): its table one line a row under its heads, rank and team first; and in 北岸联's block of 近期战绩
        // its away win at 白石流浪 (1-3, 白石流浪 given +0.5) covered, so 赢
        val cup = open(1016)
        tab(cup, "分析")
        AppRun.picture(cup, "s9-analysis-cup")
        val first = cup.window.decorView.findViewById<android.view.ViewGroup>(net.liangcesd.qc.R.id.line_zq_jfpm_item)
        val cupCells = (0 until first.childCount).map { first.getChildAt(it) as TextView }
        val answer = server { DataRepository.getFootballAnalysisWhole(it, 1016).data }
        val leader = list((answer["ScoreRankCup"] as Map<*, *>)["Cup"])[0]
        assertEquals(listOf(leader["total_rank"], leader["team_name"]), cupCells.take(2).map { it.text.toString() })
        assertTrue(cupCells.zipWithNext().all { (a, b) -> a.right <= b.left } && cupCells.all { it.lineCount == 1 && it.top == cupCells[0].top })
        assertTrue(AppRun.texts(first.parent.parent as View).containsAll(listOf("排名", "球队", "积分")))
        val rows = AppRun.views(cup.mBinding.viewPager, android.view.ViewGroup::class.java).filter { it.id == R.id.line_zq_jfpm_item && it.isShown }
        val ranks = rows.mapNotNull { (it.getChildAt(0) as TextView).text.toString().toIntOrNull() }
        assertEquals((1..6).toList(), ranks) // the cup's four teams, 北岸联 and 东港城 (who play its matches 1016 and 1015) in rank order
        // 北岸联's row at the rank 静态预测 gives it (the rank the server's 赛前分析 names too: 近况排名第N)
        val away = ((answer["PreAnalysis"] as Map<*, *>)["away3"] as String).removePrefix("近况排名第")
        assertEquals(listOf(away, "北岸联"), rows.map { r -> (0..1).map { (r.getChildAt(it) as TextView).text.toString() } }.first { it[1] == "北岸联" })
        assertTrue(records(cup).any { (r, team) -> team == "北岸联" && AppRun.texts(r).containsAll(listOf("白石流浪", "1-3", "北岸联", "胜", "赢")) })
        // 1008 (金沙 – 南湖), a match of the same cup, ranks the same six teams alike
        val table = { id: Int -> list((server { DataRepository.getFootballAnalysisWhole(it, id).data }["ScoreRankCup"] as Map<*, *>)["Cup"]).map { it["total_rank"] to it["team_name"] } }
        assertEquals(table(1016).also { assertEquals(6, it.size) }, table(1008))
    }

    /**
     * Checks each record row's words on the analysis tab from its own score and lines: 赢/走/输 by the handicap from the side of its
     * block's team (as the block's 胜/平/负 and counts read; the block's title names it, 对赛往绩's untitled block is this match's
     * home side's), 大/小 by the total. Returns the rows with their block's team.
     */
    private fun records(d: MatchDetailActivity): List<Pair<View, String>> {
        fun cell(r: View, id: Int) = r.findViewById<TextView>(id).text.toString()
        var team = ""
        val rows = AppRun.views(d.mBinding.viewPager, View::class.java).filter { it.isShown }.mapNotNull { v ->
            if (v.id == R.id.ll_title) team = (v.parent as View).findViewById<View>(R.id.tv_title)
                .let { if (it.isShown) cell(it, R.id.tv_subtitle) else d.mBinding.tvHomeName.text.toString() }
            if (v.id == R.id.line_data && v.findViewById<View>(R.id.tv_fenxi_zq_jqzj_panlu) != null) v to team else null
        }
        assertTrue(rows.isNotEmpty())
        for ((r, t) in rows) {
            val (h, a) = cell(r, R.id.tv_fenxi_zq_jqzj_socre).split("-").map { it.toInt() }
            val line = (if (cell(r, R.id.tv_fenxi_zq_jqzj_home) == t) 1 else -1) * (h - a + cell(r, R.id.tv_fenxi_zq_jqzj_panlu_value).toDouble())
            assertEquals(if (line > 0) "赢" else if (line == 0.0) "走" else "输", cell(r, R.id.tv_fenxi_zq_jqzj_panlu))
            assertEquals(if (h + a > cell(r, R.id.tv_fenxi_zq_jqzj_daxiao_value).toDouble()) "大" else "小", cell(r, R.id.tv_fenxi_zq_jqzj_daxiao))
        }
        return rows
    }

    @Test
    fun followAndUnfollowFromTheHeader() {
        val d = open(1015)
        fun followed() = runBlocking { DataRepository.getFootballMatchFollowList(CacheManager.lastSign) }.data.any { it.id == "1015" }
        val star = d.mBinding.ivFavorite
        // the star starts from the server's answer, whatever an earlier test left
        assertEquals(followed(), star.isChecked)
        for (i in 0..1) {
            val was = star.isChecked
            star.performClick()
            assertTrue(AppRun.await({ star.isChecked != was }, 10000))
            assertEquals(!was, followed())
        }
    }

    @Test
    fun aMatchWithNoEventsShowsAnEmptyLiveTabAndTheMemberTabLocked() {
        val d = open(1018)
        assertTrue(list(server { DataRepository.getFootballLiveWhole(it, 1018).data }["Milestone"]).isEmpty())
        assertEquals("0 - 0", d.mBinding.tvScore.text.toString())
        val live = AppRun.texts(d.mBinding.viewPager)
        // no events: the events section holds no row before the statistics
        assertEquals(live.indexOf("重要事件") + 1, live.indexOf("比赛数据统计"))
        // the member tab opens, locked for a user who is no member
        tab(d, "会员")
        assertTrue(AppRun.texts(d.mBinding.viewPager).any { it.startsWith("最近30天会员专享比赛信息") })
    }

    /** A goal the server's clock reaches is pushed over its socket, and the open detail's header counts it. */
    @Test
    fun aGoalPushedOverTheSocketUpdatesTheHeader() {
        val d = open(1018)
        fun score() = runBlocking { DataRepository.getFootballLiveMatchInfo(CacheManager.lastSign, 1018) }.data.let { "${it.home_score} - ${it.away_score}" }
        assertEquals("0 - 0", d.mBinding.tvScore.text.toString())
        var moved = 0
        try {
            while (score() == "0 - 0" && moved < 120) { AppRun.backend().advance(1); moved++ }
            assertEquals("0 - 1", score())
            // the socket handles one message per 100 ms of the main clock, and the hour moved on brings hundreds of pushes
            // (more when a basketball match plays in it), so the clock runs on in whole seconds
            assertTrue(settle(1000) { d.mBinding.tvScore.text.toString() == "0 - 1" })
        } finally {
            AppRun.backend().advance(-moved) // the other tests keep the clock they started with
        }
    }

    /** The header's clock and state text: minutes from the reference time, capped per half, and the progress bar's value. */
    @Test
    fun matchClockAndStateText() {
        val now = System.currentTimeMillis() / 1000
        val bean = LiveMatchDetailBean()
        bean.match_state = "1"
        bean.match_time = (now - 20 * 60 - 30).toString()
        assertEquals("21", bean.matchLiveTime)
        assertEquals(21, bean.progress)
        bean.match_time = (now - 50 * 60).toString()
        assertEquals("45+", bean.matchLiveTime)
        assertEquals(45, bean.progress)
        bean.match_state = "3"
        bean.start_time_3 = (now - 10 * 60 - 5).toString()
        assertEquals("56", bean.matchLiveTime)
        bean.match_state = "-1"
        assertEquals("", bean.matchLiveTime)
        assertEquals(90, bean.progress)
        assertEquals("完", bean.getMatchStatusName("-1"))
        assertEquals("待定", bean.getMatchStatusName("77"))
    }
}
