package net.liangcesd.qc

import android.view.View
import android.widget.TextView
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.match.MatchFragment
import com.evbevia.qiuce.ui.main.match.all.AllFragment
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.all.MatchLiveAdapter
import com.evbevia.qiuce.ui.main.match.follow.FollowFragment
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment
import org.junit.Assert.assertEquals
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
        tap(fragment<MatchFragment>(main).mBinding.filterTabs, "全部")
        assertTrue(await(all.mBinding.recyclerView) { it.contains("南杯") })
        val rows = (all.mBinding.recyclerView.adapter as MatchLiveAdapter).data.filter { !it.isHeader }
        // the data set's two cup matches of today and the four in play
        assertEquals(listOf("1007", "1008", "1015", "1016", "1017", "1018"),
                rows.map { (it.`object` as FootballCellInfoBean).id.toString() }.sorted())
        assertEquals(0, CacheManager.getFilterTab("FILTERMATCH"))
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
        if (star().isChecked) { star().performClick(); AppRun.await({ !star().isChecked }, 10000) }
        star().performClick()
        assertTrue(AppRun.await({ star().isChecked }, 10000))

        tap(fragment<MatchFragment>(main).mBinding.tabLayout, "关注")
        val follow = fragment<FollowFragment>(main)
        assertTrue(await(follow.mBinding.recyclerView) { it.contains("东港城") })
    }

    @Test
    fun scheduleListsTheMatchesOfTheChosenDay() {
        CacheManager.setFilterTab("FILTERSCHEDULE", 0)
        val main = AppRun.main()
        tap(fragment<MatchFragment>(main).mBinding.tabLayout, "赛程")
        val schedule = fragment<ScheduleFragment>(main)
        // the second date tab, tomorrow: the East league's two matches of that day
        ((schedule.mBinding.tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1)).performClick()
        val ids = { (schedule.mBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
                        .map { (it as com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean).id.toString() } }
        await(schedule.mBinding.recyclerView) { ids() == listOf("1009", "1010") }
        assertEquals(listOf("1009", "1010"), ids())
    }

    private inline fun <reified T> fragment(main: MainActivity): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Lets the looper's clock run on, so layout passes and posted binds happen, until the view's texts hold. */
    private fun await(view: View, condition: (List<String>) -> Boolean): Boolean =
        AppRun.await({
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            condition(AppRun.texts(view))
        }, 15000)

    /** Clicks the text's nearest clickable view, the way a finger on a tab does. */
    private fun tap(root: View, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" in " + AppRun.texts(root))
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        AppRun.idle()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
