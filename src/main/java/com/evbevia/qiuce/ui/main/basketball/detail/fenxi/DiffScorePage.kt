/*
 * Shows a basketball match's win and lose margin breakdown for both teams as a list with two
 * headers: a 胜/负 radio switch and a row of team logos and coloured names. renderView builds the
 * adapter and headers, then onDataSetChanged parses the page's JSON string into WinLoseStats.
 * resolveDate turns the chosen side into seven RoundStats rows, and setBaseInfo builds each row
 * while adding its numbers into six running totals, so the totals row has to be built after the
 * six band rows. Switching the radio button runs resolveDate again on the cached stats without
 * parsing again.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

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
import app.bean.typeref.JsonUtils
import app.sports.data.RoundStats
import app.sports.data.WinLoseStats
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class DiffScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {
    /**
     * Running totals for the totals row, reset at the start of each resolveDate. score1 to score3
     * sum the home side's hground, aground and full values, and score4 to score6 sum the away
     * side's values in the same order.
     */
    private  var score1 = 0
    private  var score2 = 0
    private  var score3 = 0
    private  var score4 = 0
    private  var score5 = 0
    private  var score6 = 0
    /**
     * 0 shows the win stats and 1 the lose stats; onCheckedChanged sets it.
     */
    private var selectType = 0
    /**
     * Last parsed stats, kept so a radio switch can rebuild the rows without new JSON.
     */
    private var diffScoreBean: WinLoseStats? = null
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null
    private var teamHeader: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)
    constructor(context: Context, obj: Any?, fragMan: FragmentManager?) : super(
        context,
        obj,
        fragMan
    ) {}

    constructor(
        context: Context,
        obj: Any?,
        fragMan: FragmentManager?,
        lifecycleOwner: LifecycleOwner?
    ) : super(context, obj, fragMan, lifecycleOwner) {
    }

    /**
     * Must run before any data arrives, since resolveDate dereferences nodeAdapter with !!. The
     * radio header is added first and the team header after it, so the switch sits above the team
     * names; both headers read the current match from LiveMatchState.
     */
    override fun renderView() {
        mBinding!!.recyclerView.isFocusable = false
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding!!.recyclerView.adapter = nodeAdapter

        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.live_fenxi_item_checkbox, mBinding!!.recyclerView, false)
        nodeAdapter!!.addHeaderView(view, -1)
        //初始化RadioGroup
        initRadioGroup(view)
        teamHeader = inflater.inflate(
            R.layout.basketball_live_data_team_title,
            mBinding!!.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(teamHeader!!)
        var img = teamHeader!!.findViewById<ImageView>(R.id.iv_home_icon)
        Glide.with(context).load(LiveMatchState.newInstance().homeLogo).into(img)
        var tv: TextView = teamHeader!!.findViewById(R.id.tv_home_name)
        // The home name is shown in orange and the away name below in purple, the same two colours
        // the distribution page uses for its team titles.
        tv.text  = Html.fromHtml(
            String.format(
                "<font color=\"#D46B08\">%s</font>",
                LiveMatchState.newInstance().homeName
            )
        )
        img = teamHeader!!.findViewById(R.id.iv_away_icon)
        Glide.with(context).load(LiveMatchState.newInstance().awayLogo).into(img)
         tv= teamHeader!!.findViewById(R.id.tv_away_name)
        tv.text = Html.fromHtml(
            String.format(
                "<font color=\"#531DAB\">%s</font>",
                LiveMatchState.newInstance().awayName
            )
        )
    }

    /**
     * Only rbtn_1 and rbtn_3 are relabelled and shown. rbtn_1 is checked before the listener is
     * attached, so this first check does not call onCheckedChanged, and the win side is shown once
     * data arrives.
     */
    private fun initRadioGroup(view: View) {
        val rbtn1: RadioButton = view.findViewById(R.id.rbtn_1)
        rbtn1.text = "胜"
        rbtn1.visibility = View.VISIBLE
        val rbtn3: RadioButton = view.findViewById(R.id.rbtn_3)
        rbtn3.text = "负"
        rbtn3.visibility = View.VISIBLE
        val group: RadioGroup = view.findViewById(R.id.rbtnl_compare)
        group.check(R.id.rbtn_1)
        group.setOnCheckedChangeListener(this)
    }

    /**
     * If JsonUtils gives back null, diffScoreBean stays null and resolveDate returns without
     * touching the list.
     */
    private fun parseData(data: String) {
        diffScoreBean = JsonUtils.fromJson(data, WinLoseStats::class.java)
        resolveDate()
    }

    private fun resolveDate() {
        if (diffScoreBean == null) return
        // The totals are cleared here because setBaseInfo only adds to them; without this step a
        // radio switch would add onto the previous side's sums.
        score1 = 0
        score2 = 0
        score3 = 0
        score4 = 0
        score5 = 0
        score6 = 0
        // The same home/away pair feeds every band row; only the field that is read differs by
        // index.
        val myDiffScores = if (selectType == 0) diffScoreBean!!.win else diffScoreBean!!.lose
        // If the chosen side is missing, the adapter is given an empty list.
        if (myDiffScores == null) {
            nodeAdapter!!.setList(ArrayList())
            return
        }
        val list: MutableList<RoundStats> = ArrayList()
        list.add(setBaseInfo(1, myDiffScores.home, myDiffScores.away))
        list.add(setBaseInfo(2, myDiffScores.home, myDiffScores.away))
        list.add(setBaseInfo(3, myDiffScores.home, myDiffScores.away))
        list.add(setBaseInfo(4, myDiffScores.home, myDiffScores.away))
        list.add(setBaseInfo(5, myDiffScores.home, myDiffScores.away))
        list.add(setBaseInfo(6, myDiffScores.home, myDiffScores.away))
        // the totals row is shown first but built last, from the sums of the rows above
        list.add(0, setBaseInfo(0, myDiffScores.home, myDiffScores.away))
        nodeAdapter!!.setList(list)
    }

    /**
     * Builds one row. Index 0 is the totals row, and 1 to 6 read the score_5 through score_25s
     * fields for the bands labelled 1-5 through 26+. A missing side or count is replaced by an
     * empty object before reading; when the argument is non-null, the gap is filled on the passed
     * object itself. Any other index gives a row of empty strings.
     */
    private fun setBaseInfo(
        index: Int,
        home: WinLoseStats.SideStats?,
        away: WinLoseStats.SideStats?
    ): RoundStats {
        var home = home
        var away = away
        val info = RoundStats()
        if (home == null) home = WinLoseStats.SideStats()
        if (home?.hground == null) home?.hground = WinLoseStats.MatchCount()
        if (home?.aground == null) home?.aground = WinLoseStats.MatchCount()
        if (home?.full == null) home?.full = WinLoseStats.MatchCount()
        if (away == null) away = WinLoseStats.SideStats()
        if (away?.hground == null) away?.hground = WinLoseStats.MatchCount()
        if (away?.aground == null) away?.aground = WinLoseStats.MatchCount()
        if (away?.full == null) away?.full = WinLoseStats.MatchCount()
        var roundName = ""
        var h1: String? = ""
        var a1: String? = ""
        var f1: String? = ""
        var h2: String? = ""
        var a2: String? = ""
        var f2: String? = ""
        // Home values land in h1, a1 and f1, and away values in a2, f2 and h2. Despite these
        // names, the copy below still maps hground, aground and full to score_home, score_away and
        // score_full for both sides.
        when (index) {
            0 -> {
                roundName = "全场"
                h1 = String.format("主(%d)", score1)
                a1 = String.format("客(%d)", score2)
                f1 = String.format("总(%d)", score3)
                a2 = String.format("主(%d)", score4)
                f2 = String.format("客(%d)", score5)
                h2 = String.format("总(%d)", score6)
            }
            1 -> {
                roundName = "1-5"
                h1 = home!!.hground?.score_5
                a1 = home.aground?.score_5
                f1 = home.full?.score_5
                a2 = away!!.hground?.score_5
                f2 = away.aground?.score_5
                h2 = away.full?.score_5
            }
            2 -> {
                roundName = "6-10"
                h1 = home.hground?.score_10
                a1 = home.aground?.score_10
                f1 = home.full?.score_10
                a2 = away!!.hground?.score_10
                f2 = away.aground?.score_10
                h2 = away.full?.score_10
            }
            3 -> {
                roundName = "11-15"
                h1 = home.hground?.score_15
                a1 = home.aground?.score_15
                f1 = home.full?.score_15
                a2 = away!!.hground?.score_15
                f2 = away.aground?.score_15
                h2 = away.full?.score_15
            }
            4 -> {
                roundName = "16-20"
                h1 = home.hground?.score_20
                a1 = home.aground?.score_20
                f1 = home.full?.score_20
                a2 = away!!.hground?.score_20
                f2 = away.aground?.score_20
                h2 = away.full?.score_20
            }
            5 -> {
                roundName = "21-25"
                h1 = home.hground?.score_25
                a1 = home.aground?.score_25
                f1 = home.full?.score_25
                a2 = away!!.hground?.score_25
                f2 = away.aground?.score_25
                h2 = away.full?.score_25
            }
            6 -> {
                roundName = "26+"
                h1 = home.hground?.score_25s
                a1 = home.aground?.score_25s
                f1 = home.full?.score_25s
                a2 = away!!.hground?.score_25s
                f2 = away.aground?.score_25s
                h2 = away.full?.score_25s
            }
        }
        val homeValue = RoundStats.ScoreStats()
        homeValue.score_home = h1
        homeValue.score_away = a1
        homeValue.score_full = f1
        info.home = homeValue
        val awayValue = RoundStats.ScoreStats()
        awayValue.score_home = a2
        awayValue.score_away = f2
        awayValue.score_full = h2
        info.away = awayValue
        // A value is added to its total only if it parses as an Int; null, blank or non-numeric
        // text is skipped silently. Example: if home.hground.score_5 is "3", score_10 is "2" and
        // the other home hground values are null, score1 ends as 5 and the totals row shows 主(5).
        if (h1 != null) {
            try {
                score1 += h1.toInt()
            } catch (e: Exception) {
            }
        }
        if (a1 != null) {
            try {
                score2 += a1.toInt()
            } catch (e: Exception) {
            }
        }
        if (f1 != null) {
            try {
                score3 += f1.toInt()
            } catch (e: Exception) {
            }
        }
        if (a2 != null) {
            try {
                score4 += a2.toInt()
            } catch (e: Exception) {
            }
        }
        if (f2 != null) {
            try {
                score5 += f2.toInt()
            } catch (e: Exception) {
            }
        }
        if (h2 != null) {
            try {
                score6 += h2.toInt()
            } catch (e: Exception) {
            }
        }
        info.roundName = roundName
        return info
    }

    /**
     * objectParame is cast to String, so it must hold the JSON text; any other type throws
     * ClassCastException.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {}

    fun registerMessageReceiver() {}

    fun unRegisterMessageReceiver() {}

    override fun createObserve() {}

    /**
     * rbtn_1 maps to 0 and any other checked id maps to 1. The rows are rebuilt from the cached
     * stats, and nothing happens if no data has been parsed yet.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1//1代表负
        resolveDate()
    }
}
