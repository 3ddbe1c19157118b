/*
 * Shows average points per quarter for the home and away team over recent games, as a table in a
 * RecyclerView below two header views. renderView builds the adapter, a toggle header, and a team
 * header whose logos and names come from LiveMatchState. It then wires up the scored/conceded
 * toggle and the 5/10-game radio buttons. onDataSetChanged parses the page data into a
 * TeamProfile. resolveDate rebuilds the rows whenever the data, the toggle or the radio choice
 * changes, picking get or lose from the toggle and recent5 or recent10 from selectType.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.sports.data.PlayerProfile
import app.sports.data.PlayerProfile.AverageStats
import app.sports.data.RoundStats
import app.sports.data.RoundStats.ScoreStats
import app.sports.data.TeamProfile
import app.sports.data.TeamProfile.RecentStats
import app.sports.data.TeamProfile.RoundSet
import com.bumptech.glide.Glide
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallScoreAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R
import app.bean.typeref.JsonUtils

class AvgBasketBallScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    // 0 = last 5 games, 1 = last 10 games
    private var selectType = 0
    /**
     * Parsed page data; resolveDate does nothing while it is null.
     */
    private var avgBasketBallScoreBean: TeamProfile? = null
    /**
     * Toggle for points scored; its checked state decides between get and lose in resolveDate.
     */
    private var getCheck: CheckedTextView? = null
    /**
     * Counterpart toggle, which onClick keeps in the opposite state to getCheck.
     */
    private var loseCheck: CheckedTextView? = null
    private var nodeAdapter: AvgBasketBallScoreAdapter? = null
    private var teamHeader: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, data: Any?) : super(context, data)

    constructor(context: Context, data: Any?, fragmentManager: FragmentManager?) : super(
        context, data, fragmentManager
    )

    constructor(
        context: Context,
        data: Any?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?
    ) : super(context, data, fragmentManager, lifecycleOwner)

    /**
     * Either click flips both toggles. Starting from scored checked and conceded unchecked,
     * exactly one stays checked, so clicking the already checked toggle also switches sides.
     */
    override fun onClick(v: View) {
        if (v === getCheck) {
            getCheck!!.isChecked = !getCheck!!.isChecked
            loseCheck!!.isChecked = !loseCheck!!.isChecked
            resolveDate()
        }
        if (v === loseCheck) {
            loseCheck!!.isChecked = !loseCheck!!.isChecked
            getCheck!!.isChecked = !getCheck!!.isChecked
            resolveDate()
        }
    }

    private fun initCheckBtnGroup(convertView: View) {
        // The views are looked up and set up only on the first call; later calls keep the existing
        // ones.
        if (getCheck == null) {
            getCheck = convertView.findViewById<View>(R.id.cb_Check1) as CheckedTextView
            getCheck!!.text = "得分"
            getCheck!!.visibility = View.VISIBLE
            getCheck!!.isChecked = true
            getCheck!!.setOnClickListener(this)
        }
        if (loseCheck == null) {
            loseCheck = convertView.findViewById<View>(R.id.cb_Check2) as CheckedTextView
            loseCheck!!.text = "失分"
            loseCheck!!.visibility = View.VISIBLE
            loseCheck!!.isChecked = false
            loseCheck!!.setOnClickListener(this)
        }
    }

    private fun initRadioGroup(convertView: View) {
        var v: View = convertView.findViewById(R.id.rbtn_1)
        (v as RadioButton).text = "5场"
        v.visibility = View.VISIBLE
        v = convertView.findViewById(R.id.rbtn_3)
        (v as RadioButton).text = "10场"
        v.visibility = View.VISIBLE
        v = convertView.findViewById(R.id.rbtnl_compare)
        (v as RadioGroup).check(R.id.rbtn_1)
        v.setOnCheckedChangeListener(this)
    }

    private fun parseData(objectParame: String) {
        // JsonUtils builds the TeamProfile from the whole string; resolveDate then renders it
        // using the current toggle and radio state.
        avgBasketBallScoreBean = JsonUtils.fromJson(objectParame, TeamProfile::class.java)
        resolveDate()
    }

    private fun resolveDate() {
        // Each early return below leaves the adapter showing its previous rows.
        if (avgBasketBallScoreBean == null) {
            return
        }
        val recentStats: RecentStats?
        recentStats = if (getCheck!!.isChecked) {
            avgBasketBallScoreBean!!.get
        } else {
            avgBasketBallScoreBean!!.lose
        }
        if (recentStats == null) {
            return
        }
        val recentBaseInfo: RoundSet?
        recentBaseInfo = if (selectType == 0) {
            recentStats.recent5
        } else {
            recentStats.recent10
        }
        if (recentBaseInfo == null) {
            return
        }
        val data: MutableList<RoundStats> = ArrayList()
        // Header row with the column titles
        var stats0 = RoundStats()
        val home0: ScoreStats = ScoreStats().apply {
            this.score_home = "主"
            this.score_away = "客"
            this.score_full = "总"
        }
        stats0.home = home0

        val away0: ScoreStats = ScoreStats().apply {
            this.score_home = "主"
            this.score_away = "客"
            this.score_full = "总"
        }
        stats0.away = away0

        stats0.roundName = ""
        data.add(stats0)

        // The round objects from the parsed data are relabelled in place, so their roundName is
        // overwritten each time resolveDate runs.
        var stats1: RoundStats = recentBaseInfo.round1
        stats1.roundName = "第一节"
        data.add(stats1)
        var stats2: RoundStats = recentBaseInfo.round2
        stats2.roundName = "第二节"
        data.add(stats2)

        var stats3: RoundStats = recentBaseInfo.round3
        stats3.roundName = "第三节"
        data.add(stats3)


        var stats4: RoundStats = recentBaseInfo.round4
        stats4.roundName = "第四节"
        data.add(stats4)

        var stats5: RoundStats = recentBaseInfo.round5
        stats5.roundName = "加时"
        data.add(stats5)

        var stats6: RoundStats = recentBaseInfo.round6
        stats6.roundName = "全场"
        data.add(stats6)


        nodeAdapter!!.setList(data)
    }

    /**
     * Maps an index to one average stat line, and returns null for any index outside 0 to 4.
     */
    private fun setBaseInfo(index: Int, trendStats: AverageStats): PlayerProfile.StatLine? {
        when (index) {
            0 -> {
                return trendStats.score_avg
            }

            1 -> {
                return trendStats.rebound_avg
            }

            2 -> {
                return trendStats.assist_avg
            }

            3 -> {
                return trendStats.block_avg
            }

            4 -> {
                return trendStats.steal_avg
            }

        }
        return null
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any button other than rbtn_1 selects the 10-game set.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0
        } else {
            selectType = 1
        }
        resolveDate()
    }

    override fun onDataSetChanged() {
        // The page data is expected to be a JSON string; nothing happens while it is null.
        if (objectParame != null) {
            val objectParame = objectParame as String
            parseData(objectParame)
        }
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallScoreAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
        // The toggle header is inflated with the list as parent, which gives it layout params, but
        // it is not attached; it is then handed to the adapter as a header.
        val checkView: View = LayoutInflater.from(context)
            .inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(checkView, -1)
        teamHeader = LayoutInflater.from(context)
            .inflate(R.layout.basketball_live_data_team_title, mBinding.recyclerView, false);
        nodeAdapter!!.addHeaderView(teamHeader!!)

        // Logos and names are read from LiveMatchState.newInstance() at render time; each name is
        // wrapped in a font tag so home and away show in different colours.
        val iv_home_icon: ImageView = teamHeader!!.findViewById(R.id.iv_home_icon)
        Glide.with(context).load(LiveMatchState.newInstance().homeLogo).into(iv_home_icon)
        val tv_home_name: TextView = teamHeader!!.findViewById(R.id.tv_home_name)
        tv_home_name.text = Html.fromHtml(
            String.format(
                "<font color=\"#D46B08\">%s</font>",
                LiveMatchState.newInstance().homeName
            )
        )
        val iv_away_icon: ImageView = teamHeader!!.findViewById(R.id.iv_away_icon)
        Glide.with(context).load(LiveMatchState.newInstance().awayLogo).into(iv_away_icon)
        val tv_away_name: TextView = teamHeader!!.findViewById(R.id.tv_away_name)
        tv_away_name.text = Html.fromHtml(
            String.format(
                "<font color=\"#531DAB\">%s</font>",
                LiveMatchState.newInstance().awayName
            )
        )

        // The toggle and radio views live inside checkView, so they are wired only after it is
        // inflated; resolveDate cannot run before this point.
        initCheckBtnGroup(checkView)
        initRadioGroup(checkView)
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}
}
