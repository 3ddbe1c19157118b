package net.liangcesd.qc

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.basketball.MatchBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.detail.team.BasketTeamInfoActivity
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.MatchBasketBallLiveFragment
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.follow.FollowBasketBallFragment
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.basketball.match.schedule.ScheduleBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.filter.FilterBasketBallActivity
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity
import com.evbevia.qiuce.ui.main.match.MatchCenterFragment
import net.liangcesd.qc.R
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

/** J5 basketball: lists, detail, team info, from the launcher against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class BasketballTest {

    /** The basketball page of the match centre, reached by its switch, showing every league. */
    private fun basketball(): MainActivity {
        AppRun.backend().rewind() // the match in play (5007) at its 20th minute, in the second quarter, whenever the test runs
        val main = AppRun.main()
        tap(main.window.decorView, "篮球")
        // a first start has no league dictionary yet: rows wait for it, and a tap on a filter shows them
        AppRun.await({ MatchinfoUtils.getInstance().getBasketballLeague("21") != null }, 15000)
        val page = main.supportFragmentManager.fragments.first { it is MatchBasketBallFragment } as MatchBasketBallFragment
        tap(page.mBinding.tabLayout, "全部")
        tap(page.mBinding.filterTabs, "一级")
        tap(page.mBinding.filterTabs, "全部")
        return main
    }

    /** A date tab of the schedule or results, once the page is shown and its first list has come (a later answer for its default day would replace the chosen one's). */
    private fun pickDay(page: View, day: Int) {
        val fragment = androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(page)
        AppRun.await({ fragment.isResumed && !page.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }, 10000)
        AppRun.await({ false }, 1000) // the first load asks twice for the default day (tab selected, then refresh): the second answer lands too
        ((page.findViewById<ViewGroup>(R.id.tabs).getChildAt(0) as ViewGroup).getChildAt(day)).performClick()
    }

    /** Taps the text the way a finger does: the nearest view around it that takes clicks gets the click. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v.visibility != View.VISIBLE) null
            else if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var v: View? = find(root) ?: throw AssertionError("no \"$text\" in " + AppRun.texts(root))
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppRun.idle()
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun matchRows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_home_team_name) != null }

    /** The home team of each match row, scrolled into view one by one (a list may hold more rows than a screen shows). */
    private fun homes(rv: RecyclerView): List<String> = (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { i ->
        rv.scrollToPosition(i)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tv_home_team_name)?.text?.toString()
    }.sorted()

    @Test
    fun allListShowsTheMatchInPlayAndItsDetailAndTeam() {
        val main = basketball()
        val all = main.supportFragmentManager.fragments.first { it is AllBasketBallFragment }
        val list = all.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppRun.await({ matchRows(list).isNotEmpty() }, 15000))
        val row = matchRows(list)[0]
        // the match in play in the server's data: 猎鹰 at home to 钢铁; its total is the sum of its quarters
        assertEquals("猎鹰", text(row, R.id.tv_home_team_name))
        assertEquals("钢铁", text(row, R.id.tv_away_team_name))
        val quarters = listOf(R.id.tv_home1, R.id.tv_home2, R.id.tv_home3, R.id.tv_home4).sumOf { text(row, it).toInt() }
        assertEquals(quarters.toString(), text(row, R.id.tv_home_score))
        assertTrue(AppRun.await({ App.appViewModel.basketballCellsLiveData.value.orEmpty().any { it.id == "5007" } }, 10000))
        val cell = App.appViewModel.basketballCellsLiveData.value!!.first { it.id == "5007" }
        assertEquals(cell.home_score, text(row, R.id.tv_home_score))
        assertEquals("第二节 " + cell.remain_time, text(row, R.id.duration))
        AppRun.picture(main, "basketball-list")
        // a match reads in a few lines: three rows of each kind the list shows (in play, not begun) fit on its screen
        assertTrue(matchRows(list).map { it.height }.toString(), matchRows(list).all { it.height > 0 && 3 * it.height <= list.height })

        // opened a minute on, before the socket has told that minute's points: the answers leave them to the push that
        // follows, which adds them once (checked with the pushes below: header, board and newest row agree, no row twice)
        AppRun.backend().pass(1)
        row.performClick()
        AppRun.idle()
        val detail = AppRun.follow(main, MatchBasketBallDetailActivity::class.java)
        // the live tab: score by quarter, team statistics and personal highs, from the server's live data
        assertTrue(AppRun.await({ detail.supportFragmentManager.fragments.any { it is MatchBasketBallLiveFragment } }, 10000))
        val live = detail.supportFragmentManager.fragments.first { it is MatchBasketBallLiveFragment } as MatchBasketBallLiveFragment
        assertTrue(AppRun.await({ live.mBinding.recyclerView.adapter!!.itemCount == 3 }, 10000))
        assertTrue(AppRun.texts(live.mBinding.recyclerView).contains("实时比分"))
        AppRun.picture(detail, "basketball-detail")
        // a touch and a pull on the upper half of the tab: the refresh layout holds the list (without a child, it threw)
        AppRun.pull(live.requireView(), 0f)
        AppRun.pull(live.requireView(), 300f)
        // the pull is the refresh layout's: its spinner turns (the reload it starts once the spinner is in place is not
        // awaited: Robolectric steps a view animation itself and never tells the view that it ended)
        assertTrue(live.mBinding.swipeRefreshLayout.isRefreshing)
        // the follow button in the title bar follows the match: checked once the server has answered (a match that an
        // earlier test followed is unfollowed first)
        val follow = detail.mBinding.cbFocus
        assertTrue(AppRun.await({ detail.mBinding.textLabelNameHome.text.toString() == "猎鹰" }, 5000)) // the header's answer, with the follow state
        if (follow.isChecked) {
            AppRun.tap(follow)
            assertTrue(AppRun.await({ !follow.isChecked }, 5000))
        }
        AppRun.tap(follow)
        assertTrue(AppRun.await({ follow.isChecked }, 5000))
        // 技术统计 and 个人最高 from the box score the pages were handed: every player's line and total, each statistic's leader
        val rv = live.mBinding.recyclerView
        fun page(i: Int): com.evbevia.qiuce.base.RBasePage<*> {
            rv.scrollToPosition(i)
            AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); rv.findViewHolderForAdapterPosition(i) != null }, 3000)
            val parent = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ViewGroup>(R.id.parentview)
            return (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<com.evbevia.qiuce.base.RBasePage<*>>().single()
        }
        // 实时比分's quarter tabs (第二节, the running one, first): the points scored in the quarter, newest first, each row the
        // score at that moment, the newest the score at the quarter's end or now; the tab shown again reads the same
        val board = page(0) as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveMatchScore
        val b = board.mBinding
        fun rows() = (b.rvRoundList.adapter as BaseQuickAdapter<*, *>).data.map { it as live.LiveMatchScoreItemBean }
        fun sum(vs: List<TextView>) = vs.sumOf { it.text.toString().toInt() }
        val points = { kind: String -> rows().filter { it.kind == kind }.sumOf { it.content!!.filter(Char::isDigit).toInt() } }
        for (q in listOf(2, 1, 2)) {
            tap(b.roundTabs, listOf("第一节", "第二节")[q - 1])
            val homes = listOf(b.tvHome1, b.tvHome2).take(q)
            val aways = listOf(b.tvAway1, b.tvAway2).take(q)
            assertTrue(AppRun.await({ rows().isNotEmpty() && rows()[0].score == "${sum(homes)}-${sum(aways)}" &&
                points("1") == sum(homes.takeLast(1)) && points("2") == sum(aways.takeLast(1)) }, 5000))
            assertTrue(AppRun.texts(b.rvRoundList).containsAll(listOf(rows()[0].score, rows()[0].content)))
        }
        AppRun.picture(detail, "basketball-textlive")
        val stats = page(1) as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveBasketDataCount
        // a team statistic reads on one line: the home figure, the statistic, the away figure, left to right
        val teamLine = stats.mBinding.dataCountList.getChildAt(0)
        val at = listOf(R.id.tv_homeContent, R.id.tv_typeContent, R.id.tv_awayContent).map { id ->
            teamLine.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { listOf(it[0], it[0] + v.width, it[1] + v.height / 2) } } }
        assertTrue(at.toString(), at[0][1] <= at[1][0] && at[1][1] <= at[2][0] && at.all { Math.abs(it[2] - at[0][2]) <= 2 && it[1] > it[0] })
        AppRun.picture(detail, "basketball-stats")
        val lines = com.google.gson.JsonParser.parseString(stats.objectParame as String).asJsonObject["home"].asJsonArray.map { it.asJsonObject }
        val n = lines.size
        val cells = (stats.mBinding.homePlayerData.adapter as BaseQuickAdapter<*, *>).data.map {
            ((it as com.evbevia.qiuce.data.bean.LiveBattleSectionEntity).`object` as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean).name }
        assertEquals(12 * (n + 2), cells.size)
        assertTrue(cells.toString(), cells.none { it == null || "null" in it })
        assertEquals(lines.map { it["score"].asString } + lines.sumOf { it["score"].asInt }.toString(), cells.subList(1, n + 2))
        assertEquals(lines.map { (it["offensive_rebound"].asInt + it["defensive_rebound"].asInt).toString() }, cells.subList(n + 3, 2 * n + 3))
        assertTrue(AppRun.texts(stats).containsAll(listOf("命中/投篮", "总失误", "得分", lines[0]["player_name"].asString, cells[1])))
        val people = page(2) as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveBasketPersonalHighest
        val best = listOf("score", "rebound", "assist", "steal", "block", "playtime", "turnover", "foul").map { k -> lines.maxOf {
            if (k == "rebound") it["offensive_rebound"].asInt + it["defensive_rebound"].asInt else it[k].asInt }.toString() }
        val rows = (people.mBinding.dataCountList.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(best, rows.take(8).map { (it as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPersonHightBean).homeScore })
        assertTrue(AppRun.texts(people).containsAll(listOf("时间", best[5], "犯规", best[7])))
        assertTrue(people.mBinding.teamTitle.root.bottom <= people.mBinding.dataCountList.top) // the team heading above the rows
        AppRun.picture(detail, "basketball-highs")
        // 实时比分 takes the pushes of a minute more while scrolled away (off the window): scrolled back, its quarter rows add up
        // to the header's score (taken once each), and 第二节 gains rows up to it, each point in one row
        assertTrue(!board.isAttachedToWindow)
        val before = rows().size
        val header = detail.mBinding.textScore.text.toString()
        AppRun.backend().advance(1)
        assertTrue(AppRun.await({ ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); detail.mBinding.textScore.text.toString() != header }, 10000))
        AppRun.await({ ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); false }, 1000) // the minute's other pushes land too
        assertTrue(!board.isAttachedToWindow)
        assertTrue(page(0) === board)
        val total = { "${b.tvHomeScore.text} - ${b.tvAwayScore.text}" }
        assertTrue(total(), AppRun.await({ ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rows().size > before &&
            detail.mBinding.textScore.text.toString() == total() && rows()[0].score!!.replace("-", " - ") == total() &&
            total() == "${sum(listOf(b.tvHome1, b.tvHome2))} - ${sum(listOf(b.tvAway1, b.tvAway2))}" &&
            points("1") == sum(listOf(b.tvHome2)) && points("2") == sum(listOf(b.tvAway2)) &&
            rows().map { it.score + it.content }.distinct().size == rows().size }, 3000))
        AppRun.picture(detail, "basketball-textlive-pushed")
        // a refresh (the pull's reload) hands the pages the server's live data of now: 技术统计 reads the box score with
        // the minute's points (it kept the first one before)
        val handed = stats.objectParame
        live.onRefresh()
        assertTrue(AppRun.await({ !live.mBinding.swipeRefreshLayout.isRefreshing }, 10000))
        val again = page(1) as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.LiveBasketDataCount
        val scores = com.google.gson.JsonParser.parseString(again.objectParame as String).asJsonObject["home"].asJsonArray.map { it.asJsonObject["score"].asInt }
        val shown = (again.mBinding.homePlayerData.adapter as BaseQuickAdapter<*, *>).data.map {
            ((it as com.evbevia.qiuce.data.bean.LiveBattleSectionEntity).`object` as com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean).name }
        assertTrue(again.objectParame != handed && shown.subList(1, n + 2) == scores.map { it.toString() } + scores.sum().toString())
        listOf(0, 2).forEach { page(it) } // each group still holds its one page
        detail.mBinding.textTitleTeamHome.performClick()
        AppRun.idle()
        val team = AppRun.follow(detail, BasketTeamInfoActivity::class.java)
        AppRun.await({ team.mBinding.tvName.text.toString() == "猎鹰" }, 5000)
        assertEquals("猎鹰", team.mBinding.tvName.text.toString())
        assertEquals("所在城市:鹰岭", team.mBinding.tvCity.text.toString())
        AppRun.picture(team, "basketball-team")
        assertTrue(team.findViewById<View>(R.id.tabs).height >= 48 * team.resources.displayMetrics.density) // its tab bar is finger-sized
        // the back arrow leaves the detail
        AppRun.tap(detail.mBinding.ivBack)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun analysisTabFillsItsPages() {
        val main = basketball()
        val list = main.supportFragmentManager.fragments.first { it is AllBasketBallFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppRun.await({ matchRows(list).isNotEmpty() }, 15000))
        matchRows(list)[0].performClick()
        AppRun.idle()
        val detail = AppRun.follow(main, MatchBasketBallDetailActivity::class.java)
        assertTrue(AppRun.await({ detail.mBinding.tabLayout.isShown }, 10000)) // the tabs show once the match's detail has come
        tap(detail.mBinding.tabLayout, "分析")
        val an = detail.supportFragmentManager.fragments.first { it is AnalysisBasketBallFragment } as AnalysisBasketBallFragment
        // the league table among the pages, with the teams of the match
        assertTrue(AppRun.await({ AppRun.texts(an.mBinding.recyclerView).containsAll(listOf("积分排名", "猎鹰", "钢铁")) }, 10000))
        // its first list (全场, untouched) names its rows 总/主/客/近, under heads that stand over the row's columns one by one
        val types = AppRun.views(an.mBinding.recyclerView, TextView::class.java).filter { it.id == R.id.tv_fenxi_zq_jfpm_type && it.isShown }
        assertEquals(listOf("总", "主", "客", "近"), types.take(4).map { it.text.toString() })
        val heads = AppRun.views(an.mBinding.recyclerView, TextView::class.java).first { it.text.toString() == "类型" && it.isShown }.parent as ViewGroup
        val cells = types[0].parent as ViewGroup
        fun mid(v: View) = IntArray(2).also(v::getLocationOnScreen)[0] + v.width / 2
        assertEquals(cells.childCount, heads.childCount)
        assertTrue((0 until heads.childCount).all { Math.abs(mid(heads.getChildAt(it)) - mid(cells.getChildAt(it))) <= 2 && (heads.getChildAt(it) as TextView).lineCount == 1 })
        // and 总's 赛 is its 胜 and 负 (no draws in basketball)
        val n = (1..3).map { (cells.getChildAt(it) as TextView).text.toString().toInt() }
        assertEquals(n[0], n[1] + n[2])
        AppRun.picture(detail, "basketball-analysis-积分排名")
        // 场均对比, rebounds: 猎鹰 40, 43 and 40 in its games (5002, 5003, 5009), 钢铁 39 in both of its (5001, 5009);
        // 平均得失: 猎鹰 scored 95 at home (twice) and 100 away, 96.7 a game; 历史同盘: 5009 had this match's line, 猎鹰 +3
        // (95-92, covered) and 钢铁 -3; 伤停信息 and 舆论观点 from the server's data set
        val groups = an.mBinding.recyclerView
        detail.mBinding.appNews.setExpanded(false, false) // the header folds, as a scroll of the list does, so the list's end (舆论观点) is on the screen
        for ((group, shown) in listOf("场均对比" to listOf("近10场", "41.0", "39.0"), "平均得失" to listOf("95.0", "100.0", "96.7"),
                "历史同盘" to listOf("95-92", "3.0", "赢", "-3.0", "输"), "伤停信息" to listOf("薛磊", "膝伤", "韦浩"), "舆论观点" to listOf("城篮周刊"),
                "总分统计" to listOf("160-", "161-170"))) { // 总分统计: the row after 160- (160 and under) starts at 161
            val at = (groups.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as String).startsWith("$group##") }
            (groups.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(at, 0) // the group's title at the top
            assertTrue(AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); AppRun.texts(groups).containsAll(shown + group) }, 5000))
            // the group holds its own page alone (a reused row kept an earlier group's), and 场均对比's circles, which draw its labels, have a size
            val row = groups.findViewHolderForAdapterPosition(at)!!.itemView
            assertEquals(group, 1, row.findViewById<ViewGroup>(R.id.parentview).childCount)
            if (group == "场均对比") assertTrue(row.findViewById<View>(R.id.pb_win_cirecle).let { it.width > 0 && it.height > 0 }
                && row.findViewById<View>(R.id.round_tabs).height >= 40 * detail.resources.displayMetrics.density) // its 近10场/近5场 switch
            if (group == "总分统计") assertFalse(AppRun.texts(groups).toString(), AppRun.texts(groups).contains("160-170"))
            AppRun.picture(detail, "basketball-analysis-" + group)
        }
        // pictures of the groups that read as tables: recent record, head to head, score distribution
        for (group in listOf("近期战绩", "对赛往绩", "得分分布")) {
            val at = (groups.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as String).startsWith("$group##") }
            if (at < 0) continue
            groups.scrollToPosition(at)
            AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); AppRun.texts(groups).contains(group) }, 5000)
            // 对赛往绩's head (its title, the name and summary lines only 近期战绩 fills, hidden) starts with its column heads, no blank band
            if (group == "对赛往绩") assertTrue(AppRun.views(groups, TextView::class.java).filter { it.text.toString() == "日期" && it.isShown }.map { it.parent as View }
                .filter { !(it.parent as View).findViewById<View>(R.id.tv_title).isShown }.let { it.isNotEmpty() && it.all { h -> h.top == 0 } })
            AppRun.picture(detail, "basketball-analysis-" + group)
        }
    }

    @Test
    fun aFollowedMatchIsOnTheFollowTab() {
        val main = basketball()
        val list = main.supportFragmentManager.fragments.first { it is AllBasketBallFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppRun.await({ matchRows(list).isNotEmpty() }, 15000))
        // the row's star, checked once the server has answered (a match that an earlier test followed is unfollowed first)
        val star = { matchRows(list)[0].findViewById<com.evbevia.lib_base.widgets.CheckedImageView>(R.id.btn_star) }
        if (star().isChecked) {
            AppRun.tap(star())
            assertTrue(AppRun.await({ !star().isChecked }, 5000))
        }
        AppRun.tap(star())
        assertTrue(AppRun.await({ star().isChecked }, 5000))
        val page = main.supportFragmentManager.fragments.first { it is MatchBasketBallFragment } as MatchBasketBallFragment
        tap(page.mBinding.tabLayout, "关注")
        val follow = main.supportFragmentManager.fragments.first { it is FollowBasketBallFragment }
        val flist = follow.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.await({ matchRows(flist).isNotEmpty() }, 8000)
        assertEquals(listOf("猎鹰"), matchRows(flist).map { text(it, R.id.tv_home_team_name) })
    }

    @Test
    fun aPushedScoreChangesTheRow() {
        val main = basketball()
        val list = main.supportFragmentManager.fragments.first { it is AllBasketBallFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppRun.await({ matchRows(list).isNotEmpty() }, 15000))
        // the row of the match in play (5007), wherever the list puts it (a finished match goes below the others)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        fun row(): View? {
            val i = adapter.data.indexOfFirst { ((it as LiveBattleSectionEntity).`object` as? BasketBallCellInfo)?.id == "5007" }
            if (i < 0) return null
            list.scrollToPosition(i + adapter.headerLayoutCount)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            return list.findViewHolderForAdapterPosition(i + adapter.headerLayoutCount)?.itemView
        }
        val shown = { row()?.let { r -> listOf(R.id.tv_home1, R.id.tv_home2, R.id.tv_home3, R.id.tv_home4, R.id.tv_home_score, R.id.tv_away_score).map { text(r, it) } } }
        // 5007's quarters in the server's data: 27-24, 22-29, 30-25, 26-26. Its score moves with the server's clock while a
        // quarter runs, so the screen is compared with scores that stand still while the test runs, however slow the machine:
        // the half-time score (the match's minutes 30 to 45) and the final one
        val half = listOf("49", "53")
        val full = listOf("105", "104")
        AppRun.backend().advance(11) // from its 20th minute to half-time
        // the pushes bring the row there, or else the list's next poll (every 30 s of the main clock) does
        for (s in 1..40) if (shown()?.subList(4, 6) != half) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            AppRun.await({ shown()?.subList(4, 6) == half }, 300)
        }
        val before = shown()!!
        assertEquals(half, before.subList(4, 6))
        // a reload (what the list's poll and a pull do) brings the server's own score: the same as the row shows. It is
        // made while 5007 is in play, which the server lists whatever the day (once over, it is listed on its own day only)
        val cells = App.appViewModel.basketballCellsLiveData.value
        (main.supportFragmentManager.fragments.first { it is AllBasketBallFragment } as AllBasketBallFragment).mViewModel.fetchSquarePageList(CacheManager.lastSign)
        assertTrue(AppRun.await({ App.appViewModel.basketballCellsLiveData.value !== cells }, 10000))
        AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); false }, 1000)
        assertEquals(before, shown())
        // the detail's header shows the same score, and takes the pushes up to the final score
        row()!!.performClick()
        AppRun.idle()
        val detail = AppRun.follow(main, MatchBasketBallDetailActivity::class.java)
        val score = { detail.mBinding.textScore.text.toString() }
        assertTrue(score(), AppRun.await({ score() == "49 - 53" }, 10000))
        AppRun.backend().advance(45) // to the end
        assertTrue(score(), AppRun.await({ ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); score() == "105 - 104" }, 10000))
        // the back key leaves the detail (it threw while the loading view had no animation to stop)
        detail.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        detail.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppRun.idle()
        assertTrue(detail.isFinishing)
        // the row took the same pushes, its quarters adding up to its total (main screens of earlier tests in the run poll
        // into the same app-wide list, so a poll's answer, which has the same score, is not told apart here)
        AppRun.await({ ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shown()?.subList(4, 6) == full }, 10000)
        val pushed = shown()!!
        assertTrue(pushed != before)
        assertEquals(full, pushed.subList(4, 6))
        assertEquals(pushed.take(4).sumOf { it.toInt() }.toString(), pushed[4])
    }

    @Test
    fun overtimePointsCountInTheTotals() {
        // a match in its first overtime: 100-100 after four quarters, 5-3 in the overtime, as the server lists it
        val cell = app.bean.typeref.JsonUtils.fromJson("{\"match_state\":\"5\",\"home1\":\"25\",\"home2\":\"25\",\"home3\":\"25\",\"home4\":\"25\"," +
            "\"away1\":\"25\",\"away2\":\"25\",\"away3\":\"25\",\"away4\":\"25\",\"home_ot1\":\"5\",\"away_ot1\":\"3\",\"home_score\":\"105\",\"away_score\":\"103\"}",
            BasketBallCellInfo::class.java)
        assertEquals(listOf("208", "2"), listOf(cell.total_calculation, cell.total_difference))
        cell.home_ot1 = "7" // two points in the overtime, as a push sets them
        assertEquals(listOf("107", "210"), listOf(cell.home_score, cell.total_calculation))
    }

    @Test
    fun scheduleAndResultListTheChosenDay() {
        val main = basketball()
        val page = main.supportFragmentManager.fragments.first { it is MatchBasketBallFragment } as MatchBasketBallFragment
        // tomorrow's tab of the schedule (today first), yesterday's of the results (today last): the home teams of the server's matches of that day
        for ((tab, day, expected) in listOf(Triple("赛程", 1, listOf("钢铁", "雷霆队")), Triple("赛果", 5, listOf("猎鹰", "飓风")))) {
            tap(page.mBinding.tabLayout, tab)
            val f = main.supportFragmentManager.fragments.first { it is ScheduleBasketBallFragment && tab == "赛程" || it is ResultBasketBallFragment && tab == "赛果" }
            pickDay(f.requireView(), day)
            val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_View)
            AppRun.await({ homes(rv) == expected }, 10000)
            assertEquals(expected, homes(rv))
            // its calendar button, touched, opens the date picker
            AppRun.datePicker(f.requireView().findViewById<View>(R.id.btn_time_pick)).dismiss()
        }
    }

    @Test
    fun filtersKeepTheChosenLeagues() {
        val main = basketball()
        val page = main.supportFragmentManager.fragments.first { it is MatchBasketBallFragment } as MatchBasketBallFragment
        val list = main.supportFragmentManager.fragments.first { it is AllBasketBallFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val shown = { homes(list) }
        // today's two matches: 猎鹰's in the first-class 城篮, 飓风's in 职篮, the league of id 1 (the NBA tab's)
        for ((tab, expected) in listOf("全部" to listOf("猎鹰", "飓风"), "一级" to listOf("猎鹰"), "NBA" to listOf("飓风"), "全部" to listOf("猎鹰", "飓风"))) {
            tap(page.mBinding.filterTabs, tab)
            AppRun.await({ shown() == expected }, 5000)
            assertEquals(expected, shown())
        }
        // the filter screen: leaving 城篮 out hides its match
        page.mBinding.filterIcon.performClick()
        AppRun.idle()
        val filter = AppRun.follow(main, FilterBasketBallActivity::class.java)
        tap(filter.mBinding.listAll, "城篮")
        assertEquals("选中赛事:1场", filter.mBinding.hideCount.text.toString())
        filter.mBinding.btnOk.performClick()
        AppRun.await({ shown() == listOf("飓风") }, 5000)
        assertEquals(listOf("飓风"), shown())
        assertTrue(filter.isFinishing)
    }

    @Test
    fun aFollowedFinishedMatchIsInTheFollowHistory() {
        val main = basketball()
        val page = main.supportFragmentManager.fragments.first { it is MatchBasketBallFragment } as MatchBasketBallFragment
        tap(page.mBinding.tabLayout, "赛果")
        val result = main.supportFragmentManager.fragments.first { it is ResultBasketBallFragment }.requireView()
        pickDay(result, 5)
        val rv = result.findViewById<RecyclerView>(R.id.recycler_View)
        assertTrue(AppRun.await({ homes(rv) == listOf("猎鹰", "飓风") }, 10000))
        // the first of yesterday's matches, followed by its star
        rv.scrollToPosition(0)
        AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); matchRows(rv).isNotEmpty() }, 2000)
        val row = matchRows(rv).first()
        val home = text(row, R.id.tv_home_team_name)
        AppRun.tap(row.findViewById<View>(R.id.btn_star))
        assertTrue(AppRun.await({ App.appViewModel.collectLiveData.value?.collect == true }, 5000))
        tap(page.mBinding.tabLayout, "关注")
        val centre = main.supportFragmentManager.fragments.first { it is MatchCenterFragment } as MatchCenterFragment
        centre.mBinding.historyText.performClick()
        AppRun.idle()
        val history = AppRun.follow(main, HistoryBasketBallFocusActivity::class.java)
        val hl = history.mBinding.listLayout.recyclerView
        AppRun.await({ homes(hl).isNotEmpty() }, 10000)
        assertEquals(listOf(home), homes(hl))
        // the start date above the list, touched, opens its picker
        AppRun.datePicker(history.mBinding.startDate).dismiss()
        // its filter is the basketball one, listing the league of that match
        history.mBinding.titleLayout.findViewById<View>(R.id.iv_right_action_icon).performClick()
        AppRun.idle()
        val filter = AppRun.follow(history, FilterBasketBallActivity::class.java)
        assertTrue(AppRun.await({ AppRun.texts(filter.mBinding.listAll).contains("城篮") }, 3000))
    }
}
