package net.liangcesd.qc

import android.view.View
import android.widget.TextView
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.match.MatchCenterFragment
import com.evbevia.qiuce.ui.main.match.MatchFragment
import com.evbevia.qiuce.ui.main.match.all.AllFragment
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.all.MatchLiveAdapter
import com.evbevia.qiuce.ui.main.match.follow.FollowFragment
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment
import com.evbevia.qiuce.ui.main.match.schedule.MatchFeatureAdapter
import com.evbevia.qiuce.ui.main.match.result.ResultFragment
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity
import com.evbevia.qiuce.ui.setting.SettingActivity
import org.robolectric.shadows.ShadowToast
import com.evbevia.qiuce.ui.main.match.race.RaceChartCommonFragment
import com.evbevia.qiuce.ui.main.match.race.TrendFragment
import com.evbevia.qiuce.ui.main.match.race.dialog.RaceChartFilterTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J3 football match lists: from the launcher to the first tab's football page, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class MatchListTest {

    @Test
    fun allListShowsTodaysMatchesOfTheChosenLeagues() {
        // the quick filter at its first-start value: first-class leagues, none hidden
        CacheManager.setFilterTab("FILTERMATCH", 1)
        CacheManager.saveHomeFilterData(0, listOf())
        CacheManager.saveHomeFilterData(1, listOf())
        val main = AppRun.main()
        val all = fragment<AllFragment>(main)
        // first class: the East league's match in play (东港城 - 青山竞技 is not today), not the South cup's
        assertTrue(await(all.mBinding.recyclerView) { it.contains("东港城") })
        val firstClass = AppRun.texts(all.mBinding.recyclerView)
        assertTrue(firstClass.contains("东联"))
        assertTrue(!firstClass.contains("南杯"))
        AppRun.picture(main, "j3-all-first-class")

        // "all": the cup's matches of today come in as well, one row for each match the server lists
        AppRun.tap(fragment<MatchFragment>(main).mBinding.filterTabs, "全部")
        assertTrue(await(all.mBinding.recyclerView) { it.contains("南杯") })
        val rows = (all.mBinding.recyclerView.adapter as MatchLiveAdapter).data.filter { !it.isHeader }
        // the data set's two cup matches of today and the four in play
        assertEquals(listOf("1007", "1008", "1015", "1016", "1017", "1018"),
                rows.map { (it.`object` as FootballCellInfoBean).id.toString() }.sorted())
        assertEquals(0, CacheManager.getFilterTab("FILTERMATCH"))
        // a match reads in a few lines: at least three whole rows on one screen of the list
        assertTrue(wholeRows(all.mBinding.recyclerView) >= 3)
        // the centre's 筛选 and 设置 head the list; the page's own pair does not show under them
        fragment<MatchFragment>(main).mBinding.let { assertTrue(!it.filterIcon.isShown && !it.settingIcon.isShown) }
        AppRun.picture(main, "j3-all")
    }

    /** The finished matches of the all list sit under a header row; a tap on that header opens nothing and the list stays. */
    @Test
    fun aTapOnTheFinishedHeaderOfTheAllListOpensNothing() {
        CacheManager.setFilterTab("FILTERMATCH", 0)
        CacheManager.saveHomeFilterData(0, listOf())
        val main = AppRun.main()
        val all = fragment<AllFragment>(main)
        val list = all.mBinding.recyclerView
        assertTrue(await(list) { rows(all).contains("1016") })
        try {
            // 1016 kicked off 70 minutes before the start: 40 more and it is over, and a reload puts it under the header
            AppRun.backend().advance(40)
            all.onRefresh()
            assertTrue(AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                (list.adapter as MatchLiveAdapter).data.any { it.isHeader } }, 15000))
            val at = (list.adapter as MatchLiveAdapter).data.indexOfFirst { it.isHeader }
            list.scrollToPosition(at)
            val header = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it) == at } }
            assertTrue(AppRun.await({ ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); header() != null }, 15000))
            AppRun.tap(header()!!)
            assertEquals(null, org.robolectric.Shadows.shadowOf(main.application).nextStartedActivity)
            assertTrue(all.isResumed && rows(all).contains("1016"))
        } finally {
            AppRun.backend().advance(-40) // the other tests keep the clock they started with
        }
    }

    @Test
    fun theStarFollowsAMatchAndTheFollowTabListsIt() {
        CacheManager.setFilterTab("FILTERMATCH", 1)
        CacheManager.saveHomeFilterData(1, listOf())
        val main = AppRun.main()
        val all = fragment<AllFragment>(main)
        assertTrue(await(all.mBinding.recyclerView) { it.contains("东港城") })
        val star = { all.mBinding.recyclerView.getChildAt(0).findViewById<View>(net.liangcesd.qc.R.id.btn_star)
                as com.evbevia.lib_base.widgets.CheckedImageView }
        // an earlier test in the same run may have followed it already: the star then unfollows first
        if (star().isChecked) { AppRun.tap(star()); AppRun.await({ !star().isChecked }, 10000) }
        AppRun.tap(star())
        assertTrue(AppRun.await({ star().isChecked }, 10000))

        // the follow count's badge stands beside the tab's title, which reads whole
        val title = fragment<MatchFragment>(main).mBinding.tabLayout.getTitleView(4)
        val badge = (title.parent as View).findViewById<View>(net.liangcesd.qc.R.id.rtv_msg_tip)
        assertTrue(AppRun.await({ badge.isShown }, 5000) && badge.left >= title.right)
        AppRun.picture(main, "j3-follow-badge")
        AppRun.tap(fragment<MatchFragment>(main).mBinding.tabLayout, "关注")
        val follow = fragment<FollowFragment>(main)
        assertTrue(await(follow.mBinding.recyclerView) { it.contains("东港城") })
    }

    @Test
    fun anEventPushedByTheSocketUpdatesItsRow() {
        CacheManager.setFilterTab("FILTERMATCH", 0)
        CacheManager.saveHomeFilterData(0, listOf())
        val main = AppRun.main()
        val all = fragment<AllFragment>(main)
        val list = all.mBinding.recyclerView
        assertTrue(await(list) { rows(all).contains("1016") })
        val tally = { b: FootballCellInfoBean -> listOf(b.home_score, b.away_score, b.home_red, b.away_red, b.home_yellow, b.away_yellow) }
        // the server's clock runs on a minute at a time until a goal or card of a match in play is pushed; a reload (a poll
        // every 30 s of the main clock, or a new sign) brings new beans, so each minute watches the beans shown as it begins
        var changed: FootballCellInfoBean? = null
        var entities = (list.adapter as MatchLiveAdapter).data
        for (i in 1..30) {
            entities = (list.adapter as MatchLiveAdapter).data
            val playing = entities.map { it.`object` }.filterIsInstance<FootballCellInfoBean>().filter { it.match_state in listOf("1", "2", "3") }
            val before = playing.map(tally)
            AppRun.backend().advance(1)
            // the socket's events are taken off their queue every 100 ms of the main looper's clock
            if (AppRun.await({ ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50)
                        playing.indices.any { tally(playing[it]) != before[it] } }, 1000)) {
                changed = playing.first { tally(it) != before[playing.indexOf(it)] }
                break
            }
        }
        // the very bean of the row changed (a reload would bring new ones), and its row shows it
        list.scrollToPosition(entities.indexOfFirst { it.`object` === changed!! })
        assertTrue(await(list) { it.contains(changed!!.home_score + ":" + changed.away_score) })
    }

    @Test
    fun scheduleAndResultListTheMatchesOfTheChosenDay() {
        CacheManager.setFilterTab("FILTERSCHEDULE", 0)
        CacheManager.setFilterTab("FILTERRESULT", 0)
        val main = AppRun.main()
        val pages = fragment<MatchFragment>(main).mBinding.tabLayout
        AppRun.tap(pages, "赛程")
        val schedule = fragment<ScheduleFragment>(main).mBinding
        // tomorrow: the East league's two matches of that day, one row each
        dayTab(schedule.tabs, 1)
        assertTrue(await(schedule.recyclerView) { it.containsAll(listOf("白石流浪", "北岸联", "东港城", "青山竞技")) })
        AppRun.picture(main, "j3-schedule")
        // each date tab reads whole on one line; a row leaves room for three on the list
        val titles = (0 until schedule.tabs.tabCount).map { schedule.tabs.getTabAt(it)!!.view }
            .map { tab -> (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().first { it.visibility == View.VISIBLE } }
        assertTrue(titles.all { it.lineCount == 1 && it.layout.getEllipsisCount(0) == 0 } && titles.any { it.text.contains("周") })
        assertTrue(schedule.recyclerView.getChildAt(0).height * 3 <= schedule.recyclerView.height)
        // the calendar button, touched, opens the date picker
        val picker = AppRun.datePicker(schedule.timePickButton)
        AppRun.picture(picker.window!!.decorView, "j3-schedule-date-picker")
        picker.dismiss()
        assertEquals(listOf("1009", "1010"), ids(schedule.recyclerView))
        AppRun.tap(fragment<MatchCenterFragment>(main).mBinding.filterIcon) // the league filter opens with every league ticked
        assertEquals("选中赛事:2场", AppRun.follow(main, FilterActivity::class.java).also { it.finish() }.mBinding.hideCount.text.toString())
        // a follow the server refuses (the session is gone: it hands out a new one) is shown, and the star stays off
        val sign = CacheManager.lastSign
        CacheManager.lastSign = "expired"
        AppRun.tap(schedule.recyclerView.getChildAt(0).findViewById<View>(net.liangcesd.qc.R.id.btn_star))
        val shown = AppRun.await({ ShadowToast.showedToast("会话已更新") }, 10000)
        CacheManager.lastSign = sign
        assertTrue(shown)
        assertEquals(0, (schedule.recyclerView.adapter as MatchFeatureAdapter).data[0].is_attach)
        // six days on the server has no match
        dayTab(schedule.tabs, 6)
        assertTrue(await(schedule.recyclerView) { ids(schedule.recyclerView).isEmpty() })

        AppRun.tap(pages, "赛果")
        val result = fragment<ResultFragment>(main).mBinding
        // yesterday (the tab before today's): the East league's two finished matches, earliest first
        dayTab(result.tabs, 5)
        assertTrue(await(result.recyclerView) { it.contains("北岸联") && it.contains("青山竞技") })
        assertEquals(listOf("1006", "1005"), ids(result.recyclerView))
    }

    @Test
    fun theLeagueFilterIsStoredAndHidesALeague() {
        CacheManager.setFilterTab("FILTERMATCH", 0)
        CacheManager.saveHomeFilterData(0, listOf())
        val main = AppRun.main()
        val all = fragment<AllFragment>(main)
        assertTrue(await(all.mBinding.recyclerView) { rows(all).containsAll(listOf("1007", "1017")) })
        AppRun.tap(fragment<MatchCenterFragment>(main).mBinding.filterIcon)
        val filter = AppRun.follow(main, FilterActivity::class.java)
        val screen = filter.window.decorView
        val leagues = filter.mBinding.listAll
        // its title bar: the title and the back arrow over the tabs
        val bar = screen.findViewById<View>(R.id.layout_title)
        assertTrue(AppRun.titleBar(bar, "赛事筛选") && bar.bottom <= filter.mBinding.tabs.top)
        assertTrue(await(leagues) { it.contains("东联") && it.contains("南杯") })
        // 全选, 全不选, the count and the 确定 button on one line at the bottom
        filter.mBinding.run { listOf(btnSelectAll, btnSelectReverse, hideCount, btnOk) }
            .zipWithNext().forEach { (a, b) -> assertTrue(a.parent === b.parent && a.right <= b.left && a.bottom > b.top && b.bottom > a.top) }
        // the bar closes the screen: the side bar's letter pop-up (hidden until the bar is touched) keeps no line under it
        assertEquals(screen.height, IntArray(2).also { (filter.mBinding.btnOk.parent as View).getLocationInWindow(it) }[1] + (filter.mBinding.btnOk.parent as View).height)
        // with nothing chosen the filter refuses to close
        AppRun.tap(screen, "全不选")
        assertNotEquals(filter.mBinding.btnSelectAll.currentTextColor, filter.mBinding.btnSelectReverse.currentTextColor) // the chosen word stands out
        AppRun.tap(screen, "确定")
        assertEquals("请至少选择一个赛事", ShadowToast.getTextOfLatestToast())
        AppRun.tap(screen, "全选")
        await(leagues) { true }
        // a touch unticks the cup, and its cell no longer looks like its ticked neighbour's
        val cup = find(leagues, "南杯") as android.widget.CheckedTextView
        val ticked = look(cup)
        AppRun.tap(cup)
        assertTrue(!cup.isChecked && (find(leagues, "东联") as android.widget.CheckedTextView).isChecked)
        assertTrue(look(cup) != ticked && look(find(leagues, "东联")!!) == ticked)
        AppRun.picture(filter, "j3-league-filter")
        AppRun.tap(screen, "确定")
        assertTrue(filter.isFinishing)
        assertEquals(listOf("12"), CacheManager.getHomeFilterData(0))
        // only the East league's match in play is left
        assertTrue(await(all.mBinding.recyclerView) { rows(all) == listOf("1017") })
    }

    @Test
    fun aFinishedMatchFollowedInItsDetailIsInTheFollowHistory() {
        CacheManager.setFilterTab("FILTERRESULT", 0)
        val main = AppRun.main()
        val match = fragment<MatchFragment>(main).mBinding
        val centre = fragment<MatchCenterFragment>(main).mBinding
        val barHeight = (centre.historyText.parent as View).height
        assertEquals(centre.segmentTabs.right, centre.filterIcon.left)
        // the tab bars (足球/篮球, 全部/赛程/..., 全部/一级) finger-sized
        assertTrue(listOf(centre.segmentTabs, match.tabLayout, match.filterTabs).all { it.height >= 40 * main.resources.displayMetrics.density })
        AppRun.tap(match.tabLayout, "赛果")
        val result = fragment<ResultFragment>(main).mBinding
        dayTab(result.tabs, 5)
        assertTrue(await(result.recyclerView) { ids(result.recyclerView) == listOf("1006", "1005") })
        // the row opens its match's detail, where the star follows it
        result.recyclerView.getChildAt(0).performClick()
        val detail = AppRun.follow(main, MatchDetailActivity::class.java)
        assertEquals(1006, detail.matchId)
        val star = detail.mBinding.ivFavorite
        if (!star.isChecked) star.performClick()
        assertTrue(AppRun.await({ star.isChecked }, 10000))
        detail.finish()

        // the centre's bar keeps its height from the start (no gap where its hidden 历史 stands) and shows the one 历史,
        // which opens the history
        AppRun.tap(match.tabLayout, "关注")
        assertEquals(barHeight, (centre.historyText.parent as View).height)
        assertEquals(1, AppRun.texts(main.window.decorView).count { it == "历史" })
        AppRun.picture(main, "j3-follow-bar")
        assertTrue(centre.historyText.height >= 40 * main.resources.displayMetrics.density)
        AppRun.tap(centre.historyText)
        val history = AppRun.follow(main, HistoryFocusActivity::class.java)
        assertTrue(await(history.mBinding.listLayout.recyclerView) { it.contains("白石流浪") && it.contains("北岸联") })
        assertEquals(listOf("1006"), ids(history.mBinding.listLayout.recyclerView))
        // its title bar (title and back arrow) and the two date fields above the list, each field opening its picker
        val bar = history.mBinding.titleLayout
        assertTrue(AppRun.titleBar(bar, "关注历史"))
        val fields = listOf(history.mBinding.startDate, history.mBinding.endDate)
        assertTrue(fields.all { it.width > 0 && it.height > 0 && it.bottom <= (history.mBinding.listLayout.root.parent as View).top })
        AppRun.picture(history, "j3-follow-history")
        for (field in fields) AppRun.datePicker(field).dismiss()
    }

    @Test
    fun matchSettingsAreSentAndStored() {
        CacheManager.setPreferenceConfig("sys_show_rank", 2)
        val main = AppRun.main()
        AppRun.tap(fragment<MatchCenterFragment>(main).mBinding.settingIcon)
        val setting = AppRun.follow(main, SettingActivity::class.java)
        assertTrue(!setting.mBinding.showRankCheckBox.isChecked)
        AppRun.tap(setting.window.decorView, "显示排名")
        // stored once the server has taken it
        assertTrue(AppRun.await({ CacheManager.getPreferenceConfig("sys_show_rank", 2) == 1 }, 10000))
        AppRun.picture(setting, "j15-settings")
        // the sound rows as tall as the check rows, their values clear of the screen's edge
        (setting.mBinding.homeSoundText.parent as View).let { assertTrue(it.height == setting.mBinding.showRankCheckBox.height && setting.mBinding.homeSoundText.right < it.width) }
        // each value (the view that takes the touch) fills its 48dp row
        setting.mBinding.run { listOf(languageText, homeSoundText, awaySoundText, promptRangeText) }.forEach { assertTrue(it.height >= 48 * setting.resources.displayMetrics.density && it.height == (it.parent as View).height) }
        // the home goal sound: its picker's wheel (a touch below its middle takes the next sound) and its confirm button
        AppRun.tap(setting.mBinding.homeSoundText)
        val picker = setting.homeSoundPicker!!.dialog.window!!.decorView
        val wheel = ((setting.homeSoundPicker!!.dialogContainerLayout.getChildAt(0) as android.view.ViewGroup).getChildAt(1))
        val at = IntArray(2).also { wheel.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            picker.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + a * 50, a, at[0] + wheel.width / 2f, at[1] + wheel.height * 0.9f, 0))
        // its picture: drawing it, as a frame of the screen does, runs the wheel on to the sound below
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppRun.picture(picker, "j15-goal-sound-picker")
        // the panel spans the screen, 取消, its title and 确定 on one line
        assertEquals(setting.window.decorView.width, picker.width)
        val tops = listOf(R.id.tv_cancel, R.id.tv_title, R.id.tv_finish)
            .map { IntArray(2).also { at -> picker.findViewById<View>(it).getLocationInWindow(at) }[1] }
        assertEquals(listOf(tops[0], tops[0], tops[0]), tops)
        assertTrue(listOf(R.id.tv_cancel, R.id.tv_finish).all { picker.findViewById<View>(it).height >= 48 * setting.resources.displayMetrics.density }) // 取消 and 确定 finger-sized
        AppRun.tap(picker, "确定")
        assertEquals("哨子", setting.mBinding.homeSoundText.text.toString())
        assertTrue(AppRun.await({ CacheManager.getPreferenceConfig("sys_goal_sound_home", 1) == 2 }, 10000))
        // the title bar's back arrow closes the screen
        AppRun.tap(setting.findViewById<View>(R.id.titleLayout).findViewById<View>(R.id.iv_back))
        assertTrue(setting.isFinishing)
        AppRun.tap(fragment<MatchCenterFragment>(main).mBinding.settingIcon)
        val again = AppRun.follow(main, SettingActivity::class.java)
        assertTrue(again.mBinding.showRankCheckBox.isChecked)
        // 繁体中文 from the language picker: the rows name the teams by their traditional names (set back after)
        try {
            AppRun.tap(again.mBinding.languageText)
            val picker = again.languagePicker!!.dialogContainerLayout
            ((picker.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.NumberPicker).value = 1
            AppRun.tap(again.languagePicker!!.dialog.window!!.decorView, "确定")
            assertTrue(AppRun.await({ CacheManager.showSysLang == 2 }, 10000))
            again.finish()
            fragment<AllFragment>(main).onRefresh()
            assertTrue(await(fragment<AllFragment>(main).mBinding.recyclerView) { it.contains("東港城") && !it.contains("东港城") })
        } finally { // the server hands its copy back at the socket's next login
            kotlinx.coroutines.runBlocking { com.evbevia.qiuce.data.DataRepository.getAppSettingConfig(CacheManager.lastSign, "sys_lang", 1) }
            CacheManager.showSysLang = 1
        }
    }

    @Test
    fun theTrendChartListsTheFinishedMatchesOfTheLastMonth() {
        val main = AppRun.main()
        AppRun.tap(fragment<MatchFragment>(main).mBinding.tabLayout, "走势")
        val trend = fragment<TrendFragment>(main)
        val chart = { trend.childFragmentManager.fragments.filterIsInstance<RaceChartCommonFragment>()
                .first { it.isResumed }.mBinding }
        val items = { (chart().recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
                .map { it as app.match.stats.RaceChartGoalItem } }
        // win/draw/loss: the six matches of the last three days (and today's once over), earliest first
        assertTrue(await(trend.mBinding.viewPager) { items().size >= 6 })
        assertEquals(listOf("1001", "1002", "1003", "1004", "1006", "1005"), items().take(6).map { it.id })
        val first = items()[0]
        assertTrue(AppRun.texts(chart().recyclerView).containsAll(listOf("北岸联", "东港城", first.homeScore + ":" + first.awayScore)))
        // its row names the home side first
        val row = AppRun.texts(chart().recyclerView.findViewById<View>(net.liangcesd.qc.R.id.tv_home_name).parent as View)
        assertEquals(listOf(first.homeName, first.awayName), row.filter { it == first.homeName || it == first.awayName })
        // the result code follows the score: 1 home win, 2 draw, 3 away win
        items().forEach { assertEquals(it.homeScore.toInt().compareTo(it.awayScore.toInt()), 2 - it.matchResult) }
        // each row stands beside its chart row: one line of the chart's row height, its views inside the row ll_parent
        val besideTheChart = {
            val rows = chart().recyclerView
            val rowHeight = chart().trendView.rowHeight.toInt()
            assertEquals(rows.top, chart().trendView.top)
            assertTrue(rows.childCount > 0)
            for (i in 0 until rows.childCount) {
                val r = rows.getChildAt(i)
                val p = r.findViewById<View>(net.liangcesd.qc.R.id.ll_parent)
                assertEquals(listOf(i * rowHeight, rowHeight, rowHeight), listOf(r.top, r.height, p.height))
                assertTrue(listOf(net.liangcesd.qc.R.id.tv_issueNum, net.liangcesd.qc.R.id.tv_leagueName, net.liangcesd.qc.R.id.tv_matchTime,
                    net.liangcesd.qc.R.id.tv_home_name, net.liangcesd.qc.R.id.tv_score, net.liangcesd.qc.R.id.tv_away_name)
                    .all { r.findViewById<View>(it).parent === p })
            }
        }
        besideTheChart()
        AppRun.picture(main, "j3-trend")
        assertTrue(trend.mBinding.segmentTabs.height >= 40 * main.resources.displayMetrics.density) // 胜平负/进球数
        // the time filter: only yesterday's day of the week
        AppRun.tap(chart().root, "时间筛选")
        val dialog = trend.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<RaceChartFilterTimeDialog>().first().requireView()
        val weekday = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[java.time.LocalDate.now().minusDays(1).dayOfWeek.value - 1]
        assertTrue(await(dialog) { it.contains(weekday) })
        AppRun.picture(dialog, "j3-trend-filter")
        assertTrue(listOf(net.liangcesd.qc.R.id.tv_start_time, net.liangcesd.qc.R.id.tv_confirm).all { dialog.findViewById<View>(it).height >= 48 * dialog.resources.displayMetrics.density })
        AppRun.tap(dialog, weekday)
        AppRun.tap(dialog, "确定")
        assertTrue(await(trend.mBinding.viewPager) { items().map { it.id } == listOf("1006", "1005") })
        // the goals tab's rows stand beside its chart's rows too
        AppRun.tap(trend.mBinding.segmentTabs, "进球数")
        assertTrue(await(trend.mBinding.viewPager) { chart().recyclerView.adapter is com.evbevia.qiuce.ui.main.match.race.adapter.RaceChartCommonGoalAdapter && chart().recyclerView.childCount > 0 && chart().trendView.height > 0 })
        besideTheChart()
        AppRun.picture(main, "j3-trend-goals")
    }

    /** A date tab, once the page is shown and its first list has come (a later answer for its default day would replace the chosen one's). */
    private fun dayTab(tabs: com.google.android.material.tabs.TabLayout, i: Int) {
        val page = androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(tabs)
        val refresh = page.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(net.liangcesd.qc.R.id.swipeRefreshLayout)
        AppRun.await({ page.isResumed && !refresh.isRefreshing }, 10000)
        AppRun.await({ false }, 1000) // the first load may ask twice for the default day: the second answer lands too
        (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(i).performClick()
        AppRun.idle()
    }

    /** The match rows that lie whole within the list's height. */
    private fun wholeRows(list: androidx.recyclerview.widget.RecyclerView): Int = (0 until list.childCount).map { list.getChildAt(it) }
        .count { it.findViewById<View>(net.liangcesd.qc.R.id.score) != null && it.top >= 0 && it.bottom <= list.height }

    private fun rows(all: AllFragment) = (all.mBinding.recyclerView.adapter as MatchLiveAdapter).data
        .filter { !it.isHeader }.map { (it.`object` as FootballCellInfoBean).id.toString() }.sorted()

    private fun ids(list: androidx.recyclerview.widget.RecyclerView): List<String> =
        (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map {
            when (it) {
                is com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean -> it.id.toString()
                else -> (it as FootballCellInfoBean).id.toString()
            }
        }

    private inline fun <reified T> fragment(main: MainActivity): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Lets the looper's clock run on, so layout passes and posted binds happen, until the view's texts hold. */
    private fun await(view: View, condition: (List<String>) -> Boolean): Boolean =
        AppRun.await({
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            condition(AppRun.texts(view))
        }, 15000)

    /** The colour a view draws near its right edge, halfway down: a filter cell's background, clear of its text. */
    private fun look(v: View): Int {
        val b = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
        v.draw(android.graphics.Canvas(b))
        return b.getPixel(v.width - 8, v.height / 2)
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
