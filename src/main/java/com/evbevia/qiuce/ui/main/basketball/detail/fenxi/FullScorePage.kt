/*
 * Shows a table of total-score bands for the home and away teams over their recent 5 or 10 games,
 * with a totals row on top. A JSON string in objectParame reaches onDataSetChanged, parseData
 * turns it into a RecentScores bean and caches it, and resolveDate picks recent5 or recent10 by
 * selectType and hands ten RoundStats rows to the adapter. The band rows are built first through
 * setBaseInfo, which adds each row into the six running sums, and the totals row is built last
 * from those sums. Switching the radio buttons only changes selectType and rebuilds from the
 * cached bean. renderView has to run before any data arrives, because resolveDate dereferences
 * nodeAdapter with !!.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import util.CenterUtil
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter
import livematch.LiveMatchState
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import app.sports.data.RecentScores
import app.sports.data.RoundStats

class FullScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {

    /**
     * Created in renderView and used with !!, so a data update before renderView throws
     * NullPointerException.
     */
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null
    private var teamHeader: View? = null

    /**
     * Cached so that a radio switch can rebuild rows without parsing again; while it is null,
     * resolveDate returns without touching the list.
     */
    private var fullScoreBean: RecentScores? = null // 数据
    /**
     * 0 selects recent5 and any other value selects recent10; onCheckedChanged only ever writes 0
     * or 1.
     */
    private var selectType: Int = 0 // 5场 10场 0 1
    /**
     * score1 to score3 sum the first team's hground, aground and full columns, and score4 to
     * score6 sum the second team's; they are only valid for the rebuild that just ran.
     */
    private var score1: Int = 0
    private var score2: Int = 0
    private var score3: Int = 0
    private var score4: Int = 0
    private var score5: Int = 0
    private var score6: Int = 0

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, objectParame: Any?) : super(mContext, objectParame)

    constructor(
        mContext: Context,
        objectParame: Any?,
        fragmentManager: FragmentManager?
    ) : super(mContext, objectParame, fragmentManager)

    constructor(
        mContext: Context,
        objectParame: Any?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?
    ) : super(mContext, objectParame, fragmentManager, lifecycleOwner)


    /**
     * Labels rbtn_1 as 5场 and rbtn_3 as 10场, then finds the rbtnl_compare group. Each returned
     * view is cast, so a view of another type at those ids throws ClassCastException.
     */
    private fun initRadioGroup(view: View) {
        // labels the given button, then looks up the next view by id
        val tenButton = CenterUtil.setTextAndFind(
            view.findViewById<RadioButton>(R.id.rbtn_1), "5场", 0, view, R.id.rbtn_3
        ) as RadioButton
        (CenterUtil.setTextAndFind(tenButton, "10场", 0, view, R.id.rbtnl_compare) as RadioGroup).apply {
            // The button is checked before the listener is attached, so this first check does not
            // call onCheckedChanged; it matches the default selectType of 0.
            this.check(R.id.rbtn_1)
            setOnCheckedChangeListener(this@FullScorePage)
        }
    }

    private fun parseData(data: String) {
        // A string that does not parse into RecentScores leaves the bean in whatever state
        // JsonUtils returns, and resolveDate then skips a null bean.
        fullScoreBean = JsonUtils.fromJson(data, RecentScores::class.java)
        resolveDate()
    }

    private fun resolveDate() {
        val fullData = fullScoreBean ?: return

        val data = if (selectType == 0) {
            fullData.recent5
        } else {
            fullData.recent10
        }
        // If the chosen window is null, the adapter keeps the rows from the previous build.
        data?.let {

            // setBaseInfo adds into these sums, so without this reset a second build, such as
            // after a radio switch, would double every total.
            score1 = 0
            score2 = 0
            score3 = 0
            score4 = 0
            score5 = 0
            score6 = 0

            // Rows 1 to 9 are built first so the sums are complete when row 0 formats them.
            // Inserting row 0 at index 0 gives the order: totals, 160-, 161-170, and so on up to
            // 230+.
            val list = ArrayList<RoundStats>()
            list.add(setBaseInfo(1, it.home, it.away))
            list.add(setBaseInfo(2, it.home, it.away))
            list.add(setBaseInfo(3, it.home, it.away))
            list.add(setBaseInfo(4, it.home, it.away))
            list.add(setBaseInfo(5, it.home, it.away))
            list.add(setBaseInfo(6, it.home, it.away))
            list.add(setBaseInfo(7, it.home, it.away))
            list.add(setBaseInfo(8, it.home, it.away))
            list.add(setBaseInfo(9, it.home, it.away))
            list.add(0, setBaseInfo(0, it.home, it.away))
            // Replaces the whole list, so each rebuild shows exactly these ten rows.
            nodeAdapter!!.setList(list)
        }


    }

    /**
     * Maps roundType to a band label and reads the matching score_* field from the hground,
     * aground and full tallies of each side. homeBean fills the first triple and awayBean the
     * second. Type 0 formats the current sums instead, and a type outside 0 to 9 gives a row of
     * empty strings.
     */
    private fun setBaseInfo(
        roundType: Int,
        homeBean: RecentScores.SideTallies,
        awayBean: RecentScores.SideTallies
    ): RoundStats {
        val data = RoundStats()
        var roundName = ""
        var hGround1 = ""
        var aGround1 = ""
        var full1 = ""
        var hGround2 = ""
        var aGround2 = ""
        var full2 = ""

        when (roundType) {
            0 -> {
                // The totals row has no band label; the 主, 客 and 总 prefixes sit inside the values
                // themselves.
                roundName = ""
                hGround1 = String.format("主(%d)", score1)
                aGround1 = String.format("客(%d)", score2)
                full1 = String.format("总(%d)", score3)
                hGround2 = String.format("主(%d)", score4)
                aGround2 = String.format("客(%d)", score5)
                full2 = String.format("总(%d)", score6)
            }
            1 -> {
                roundName = "160-"
                hGround1 = homeBean.hground.score_160
                aGround1 = homeBean.aground.score_160
                full1 = homeBean.full.score_160

                hGround2 = awayBean.hground.score_160
                aGround2 = awayBean.aground.score_160
                full2 = awayBean.full.score_160

            }
            2 -> {

                roundName = "161-170"
                hGround1 = homeBean.hground.score_170
                aGround1 = homeBean.aground.score_170
                full1 = homeBean.full.score_170

                hGround2 = awayBean.hground.score_170
                aGround2 = awayBean.aground.score_170
                full2 = awayBean.full.score_170

            }
            3 -> {
                roundName = "171-180"

                hGround1 = homeBean.hground.score_180
                aGround1 = homeBean.aground.score_180
                full1 = homeBean.full.score_180

                hGround2 = awayBean.hground.score_180
                aGround2 = awayBean.aground.score_180
                full2 = awayBean.full.score_180
            }
            4 -> {
                roundName = "181-190"

                hGround1 = homeBean.hground.score_190
                aGround1 = homeBean.aground.score_190
                full1 = homeBean.full.score_190

                hGround2 = awayBean.hground.score_190
                aGround2 = awayBean.aground.score_190
                full2 = awayBean.full.score_190

            }

            5 -> {
                roundName = "191-200"

                hGround1 = homeBean.hground.score_200
                aGround1 = homeBean.aground.score_200
                full1 = homeBean.full.score_200
                hGround2 = awayBean.hground.score_200
                aGround2 = awayBean.aground.score_200
                full2 = awayBean.full.score_200
            }
            6 -> {
                roundName = "201-210"

                hGround1 = homeBean.hground.score_210
                aGround1 = homeBean.aground.score_210
                full1 = homeBean.full.score_210

                hGround2 = awayBean.hground.score_210
                aGround2 = awayBean.aground.score_210
                full2 = awayBean.full.score_210
            }
            7 -> {
                roundName = "211-220"

                hGround1 = homeBean.hground.score_220
                aGround1 = homeBean.aground.score_220
                full1 = homeBean.full.score_220

                hGround2 = awayBean.hground.score_220
                aGround2 = awayBean.aground.score_220
                full2 = awayBean.full.score_220
            }

            8 -> {

                roundName = "221-230"


                hGround1 = homeBean.hground.score_230
                aGround1 = homeBean.aground.score_230
                full1 = homeBean.full.score_230

                hGround2 = awayBean.hground.score_230
                aGround2 = awayBean.aground.score_230
                full2 = awayBean.full.score_230


            }
            9 -> {
                roundName = "230+"

                hGround1 = homeBean.hground.score_230s
                aGround1 = homeBean.aground.score_230s
                full1 = homeBean.full.score_230s

                hGround2 = awayBean.hground.score_230s
                aGround2 = awayBean.aground.score_230s
                full2 = awayBean.full.score_230s
            }


            else -> {

            }

        }

        // This step accumulates into the running sums as a side effect. For example, if the home
        // team's hground values for rows 1 to 9 are "2","3","0","1","0","0","0","0","0", then
        // score1 reaches 6 and row 0 shows 主(6). A value that doesn't parse adds nothing, and the
        // other values in the same row are still added. The
        // row's strings are still shown unchanged. Row 0's strings such as "主(6)" never parse, so
        // the totals row adds nothing to itself.
        try {
            score1 += hGround1.toIntOrNull() ?: 0
            score2 += aGround1.toIntOrNull() ?: 0
            score3 += full1.toIntOrNull() ?: 0

            score4 += hGround2.toIntOrNull() ?: 0
            score5 += aGround2.toIntOrNull() ?: 0
            score6 += full2.toIntOrNull() ?: 0
        } catch (e: Exception) {

        }

        // The raw strings go into the row unchanged; only the sums rely on parsing them.
        data.home = RoundStats.ScoreStats().apply {
            score_home = hGround1
            score_away = aGround1
            score_full = full1
        }
        data.away = RoundStats.ScoreStats().apply {
            score_home = hGround2
            score_away = aGround2
            score_full = full2
        }
        data.roundName = roundName

        return data

    }

    /**
     * No observers are registered; data arrives only through onDataSetChanged.
     */
    override fun createObserve() {
    }


    override fun initData() {
    }

    /**
     * Supplies the layout whose binding is mBinding, which holds the recyclerView that renderView
     * sets up.
     */
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    /**
     * Builds the adapter and both headers. The radio header is added first and the team header
     * second, and initRadioGroup needs the inflated header to find its buttons.
     */
    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        // Turning off focus keeps the list from taking focus on its own when the page is shown.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
        val header = LayoutInflater.from(context)
            .inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(header, -1)
        initRadioGroup(header)


        teamHeader = LayoutInflater.from(context)
            .inflate(R.layout.basketball_live_data_team_title, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(teamHeader!!)

        // Logos and names are read from LiveMatchState.newInstance() once, at render time, so a
        // later change there does not reach this header.
        teamHeader!!.apply {
            //设置头部视图
            Glide.with(this@FullScorePage.context).load(LiveMatchState.newInstance().homeLogo)
                .into(findViewById<ImageView>(R.id.iv_home_icon))

            // The home and away names are wrapped in font tags with different colors and rendered
            // by Html.fromHtml.
            findViewById<TextView>(R.id.tv_home_name).text = Html.fromHtml(
                String.format(
                    "<font color=\"#D46B08\">%s</font>",
                    LiveMatchState.newInstance().homeName
                )
            )

            Glide.with(this@FullScorePage.context).load(LiveMatchState.newInstance().awayLogo)
                .into(findViewById<ImageView>(R.id.iv_away_icon))

            findViewById<TextView>(R.id.tv_away_name).text = Html.fromHtml(
                String.format(
                    "<font color=\"#531DAB\">%s</font>",
                    LiveMatchState.newInstance().awayName
                )
            )
        }
    }

    /**
     * objectParame is cast to String, so a non-string parameter throws ClassCastException; a null
     * parameter leaves the table as it was.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val tempStr = objectParame as String
            parseData(tempStr)
        }
    }

    /**
     * Any checked id other than rbtn_1 counts as the 10-game window.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        selectType = when (checkedId) {
            R.id.rbtn_1 -> 0
            else -> 1
        }

        // Rebuilds from the cached bean and does not parse again; before any data has arrived,
        // this does nothing.
        resolveDate()
    }

    /**
     * Empty; calling it or its counterpart has no effect.
     */
    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

}
