package net.liangcesd.qc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.basketball.MatchBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.detail.team.BasketTeamInfoActivity
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment
import com.evbevia.qiuce.utils.MatchinfoUtils
import net.liangcesd.qc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5 basketball: lists, detail, team info, from the launcher against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BasketballTest {

    /** The basketball page of the match centre, reached by its switch, showing every league. */
    private fun basketball(): MainActivity {
        val main = AppRun.main()
        tap(main.window.decorView, "篮球")
        // a first start has no league dictionary yet: rows wait for it, and a tap on a filter shows them
        AppRun.await({ MatchinfoUtils.getInstance().getBasketballLeague("21") != null }, 15000)
        val page = main.supportFragmentManager.fragments.first { it is MatchBasketBallFragment } as MatchBasketBallFragment
        tap(page.mBinding.filterTabs, "一级")
        tap(page.mBinding.filterTabs, "全部")
        return main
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
        val cell = App.appViewModel.basketballCellsLiveData.value!!.first { it.id == "5007" }
        assertEquals(cell.home_score, text(row, R.id.tv_home_score))

        row.performClick()
        AppRun.idle()
        val detail = AppRun.follow(main, MatchBasketBallDetailActivity::class.java)
        AppRun.await({ false }, 4000)
        println("DETAIL: " + AppRun.text(detail))
        println("PAGER: h=" + detail.mBinding.viewpager.height + " frags=" + detail.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isResumed + ":" + (it.view?.height) })
        AppRun.picture(detail, "bsk-detail")
        tap(detail.mBinding.tabLayout, "分析")
        AppRun.await({ false }, 4000)
        println("ANALYSIS: " + AppRun.text(detail))
        AppRun.picture(detail, "bsk-analysis")
        detail.mBinding.textTitleTeamHome.performClick()
        AppRun.idle()
        val team = AppRun.follow(detail, BasketTeamInfoActivity::class.java)
        AppRun.await({ false }, 3000)
        println("TEAM: " + AppRun.text(team))
    }
}
