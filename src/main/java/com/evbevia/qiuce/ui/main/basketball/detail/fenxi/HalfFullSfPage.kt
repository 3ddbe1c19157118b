/*
 * Shows a half-time/full-time outcome table for the two teams of the current live match, built
 * from either the recent5 or the recent10 record set as chosen in a radio selector. renderView
 * builds the list, a selector header and a team header whose logos and colored names come from
 * LiveMatchState. Data only arrives through onDataSetChanged, which parses the page parameter as
 * RecentRecords JSON. resolveDate then asks setBaseInfo for six outcome rows plus one totals row
 * and gives them to the adapter. The six score counters are shared: resolveDate zeroes them and
 * setBaseInfo adds to them, so the totals depend on the order of those calls.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.annotation.SuppressLint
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
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import net.liangcesd.qc.R
import app.sports.data.RecentRecords
import app.sports.data.RoundStats
import util.CenterUtil

/***************************************
 * @desc   半全场赛果
 *
 *************************************/
class HalfFullSfPage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {

    private var nodeAdapter: AvgBasketBallScoreAdapter? = null
    private var halfFullSfBean: RecentRecords? = null
    /**
     * 0 selects recent5 and 1 selects recent10; it starts at 0, matching rbtn_1, which
     * initRadioGroup checks first.
     */
    private var selectType = 0
    /**
     * Running column sums for the totals row: score1 to score3 follow the home team's hground,
     * aground and full columns, and score4 to score6 the away team's. They hold complete totals
     * only after resolveDate has built rows 1 to 6.
     */
    private var score1=0
    private var score2=0
    private var score3=0
    private var score4=0
    private var score5=0
    private var score6=0

    private var teamHeader: View?=null


    constructor (context: Context) : super(context)

    constructor (context: Context, objectParame: Any?) : super(context, objectParame)

    constructor (context: Context, objectParame: Any?, manager: FragmentManager?) : super(
        context,
        objectParame,
        manager
    )

    constructor (
        context: Context,
        objectParame: Any?,
        manager: FragmentManager?,
        owner: LifecycleOwner?
    ) : super(
        context, objectParame, manager, owner
    )

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }



    @SuppressLint( "InflateParams")
    override fun renderView() {
        mBinding!!.recyclerView.isFocusable = false
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding!!.recyclerView.adapter = nodeAdapter

        val inflater = LayoutInflater.from(context)
        val header = inflater.inflate(R.layout.live_fenxi_item_checkbox, mBinding!!.recyclerView, false)
        nodeAdapter!!.addHeaderView(header, -1)

        //添加球队
        val teamHeaderInFlater = LayoutInflater.from(context)
        teamHeader = teamHeaderInFlater.inflate(
            R.layout.basketball_live_data_team_title,
            mBinding!!.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(teamHeader!!)

        var iv_home_icon = teamHeader!!.findViewById<ImageView>(R.id.iv_home_icon)
        // Logos and names are read from LiveMatchState once, when the view is built, not from the
        // parsed JSON.
        Glide.with(context).load(LiveMatchState.newInstance().homeLogo).into(iv_home_icon)

        var tv_home_name = teamHeader!!.findViewById<TextView>(R.id.tv_home_name)
        tv_home_name.text =
            Html.fromHtml(
                String.format(
                    "<font color=\"#D46B08\">%s</font>",
                    LiveMatchState.newInstance().homeName
                )
            )


        var iv_away_icon = teamHeader!!.findViewById<ImageView>(R.id.iv_away_icon)
        Glide.with(context).load(LiveMatchState.newInstance().awayLogo).into(iv_away_icon)
        var tv_away_name = teamHeader!!.findViewById<TextView>(R.id.tv_away_name)
        tv_away_name.text =
            Html.fromHtml(
                String.format(
                    "<font color=\"#531DAB\">%s</font>",
                    LiveMatchState.newInstance().awayName
                )
            )

        initRadioGroup(header)

    }

    /**
     * 初始化切换选择器
     */
    private fun initRadioGroup(view: View) {
        val rbtn3 = CenterUtil.setTextAndFind(view.findViewById(R.id.rbtn_1), "5场", 0, view, R.id.rbtn_3)
        val cRadioGroup =
            CenterUtil.setTextAndFind(
                rbtn3 as RadioButton,
                "10场",
                0,
                view,
                R.id.rbtnl_compare
            ) as RadioGroup
        // Checking rbtn_1 before attaching the listener keeps this first check from calling
        // onCheckedChanged.
        cRadioGroup.check(R.id.rbtn_1)
        cRadioGroup.setOnCheckedChangeListener(this)
    }

    private fun parseData(object_parame: String?) {
        halfFullSfBean = JsonUtils.fromJson(object_parame, RecentRecords::class.java)
        resolveDate()
    }

    private fun resolveDate() {
        // Nothing is shown until onDataSetChanged has parsed data; a missing recent5 or recent10
        // block also leaves the list unchanged.
        if (halfFullSfBean == null) {
            return
        }
        val d = if (selectType == 0) halfFullSfBean?.recent5 else halfFullSfBean?.recent10
        if (d == null) {
            return
        }
        // Zeroed on every rebuild; without this, switching selector tabs would keep adding onto
        // the previous totals.
        score1 = 0
        score2 = 0
        score3 = 0
        score4 = 0
        score5 = 0
        score6 = 0

        // Rows 1 to 6 are built first so their values are summed into the counters; the totals row
        // (index 0) is built last and inserted at the front, so it reads the finished sums.
        // Example: home hground values 2,1,0,0,1,1 for rows 1 to 6 give score1 = 5 and a first
        // totals cell of 主(5).
        val list: MutableList<RoundStats> = java.util.ArrayList<RoundStats>()
        list.add(setBaseInfo(1, d.home, d.away))
        list.add(setBaseInfo(2, d.home, d.away))
        list.add(setBaseInfo(3, d.home, d.away))
        list.add(setBaseInfo(4, d.home, d.away))
        list.add(setBaseInfo(5, d.home, d.away))
        list.add(setBaseInfo(6, d.home, d.away))
        list.add(0, setBaseInfo(0, d.home, d.away))
        nodeAdapter!!.setList(list)
    }


    /**
     * 数据赋值
     */
    private fun setBaseInfo(
        index: Int,
        homeBean: RecentRecords.SideRecords,
        awayBean: RecentRecords.SideRecords
    ): RoundStats {

        var bean = RoundStats()
        var tv1 = ""
        var tv2 = ""
        var tv3 = ""
        var tv4 = ""
        var tv5 = ""
        var tv6 = ""
        var t_name = ""

        // Row 0 formats the current counters as labelled totals; rows 1 to 6 each copy one outcome
        // field from the six sides (home team at hground, aground and full, then the same for the
        // away team). Any other index leaves all six cells and the row name empty.
        when (index) {
            0->{
                tv1 = String.format("主(%d)", score1)
                tv2 = String.format("客(%d)", score2)
                tv3 = String.format("总(%d)", score3)

                tv4 = String.format("主(%d)", score4)
                tv5 = String.format("客(%d)", score5)
                tv6 = String.format("总(%d)", score6)

                t_name = "全场"
            }

            1 -> {
                tv1 = homeBean.hground.win_win
                tv2 = homeBean.aground.win_win
                tv3 = homeBean.full.win_win

                tv4 = awayBean.hground.win_win
                tv5 = awayBean.aground.win_win
                tv6 = awayBean.full.win_win

                t_name = "胜胜"
            }

            2 -> {
                tv1 = homeBean.hground.win_lose
                tv2 = homeBean.aground.win_lose
                tv3 = homeBean.full.win_lose

                tv4 = awayBean.hground.win_lose
                tv5 = awayBean.aground.win_lose
                tv6 = awayBean.full.win_lose

                t_name = "胜负"
            }

            3 -> {
                tv1 = homeBean.hground.draw_win
                tv2 = homeBean.aground.draw_win
                tv3 = homeBean.full.draw_win

                tv4 = awayBean.hground.draw_win
                tv5 = awayBean.aground.draw_win
                tv6 = awayBean.full.draw_win

                t_name = "平胜"
            }

            4 -> {
                tv1 = homeBean.hground.draw_lose
                tv2 = homeBean.aground.draw_lose
                tv3 = homeBean.full.draw_lose

                tv4 = awayBean.hground.draw_lose
                tv5 = awayBean.aground.draw_lose
                tv6 = awayBean.full.draw_lose

                t_name = "平负"
            }

            5 -> {
                tv1 = homeBean.hground.lose_win
                tv2 = homeBean.aground.lose_win
                tv3 = homeBean.full.lose_win

                tv4 = awayBean.hground.lose_win
                tv5 = awayBean.aground.lose_win
                tv6 = awayBean.full.lose_win

                t_name = "负胜"
            }

            6 -> {
                tv1 = homeBean.hground.lose_lose
                tv2 = homeBean.aground.lose_lose
                tv3 = homeBean.full.lose_lose

                tv4 = awayBean.hground.lose_lose
                tv5 = awayBean.aground.lose_lose
                tv6 = awayBean.full.lose_lose

                t_name = "负负"
            }


        }

        // Cells are parsed in turn, and the first one that is not an integer ends the additions
        // for this row: cells before it still count and cells after it do not. For row 0 the first
        // cell, e.g. 主(5), never parses, so the totals row adds nothing to itself.
        try {
            score1 = score1 + tv1.toInt()
            score2 = score2 + tv2.toInt()
            score3 = score3 + tv3.toInt()

            score4 = score4 + tv4.toInt()
            score5 = score5 + tv5.toInt()
            score6 = score6 + tv6.toInt()

        } catch (e: Exception) {

        }


        // The strings are stored as given, so a non-numeric cell still appears in its row even
        // though it was left out of the totals.
        val sBean = RoundStats.ScoreStats()
        sBean.score_home = tv1
        sBean.score_away = tv2
        sBean.score_full = tv3
        bean.home = sBean
        val sBean2 = RoundStats.ScoreStats()
        sBean2.score_home = tv4
        sBean2.score_away = tv5
        sBean2.score_full = tv6
        bean.away = sBean2
        bean.roundName = t_name
        return bean
    }


    override fun initData() {
    }


    /**
     * This is the only place the parameter is parsed. It must be a JSON String or the cast throws,
     * and it must run after renderView because resolveDate uses nodeAdapter with !!.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun createObserve() {

    }


    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any button other than rbtn_1 switches to recent10 and rebuilds the table from the bean
        // already parsed.
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolveDate()
    }

    fun unRegisterMessageReceiver() {
    }

    fun registerMessageReceiver() {

    }
}
