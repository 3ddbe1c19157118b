/*
 * Shows league standings for the current match's home and away teams, switchable between full-game
 * and half-game figures. renderView sets up the RecyclerView, its adapter and a header with two
 * toggles, then parses the page parameter as JSON into a HalfTimeStats bean. resolvDate turns the
 * chosen section into a flat list: a title entry per team, each followed by four stat rows (total,
 * home, guest, recent). Clicking either toggle flips both and rebuilds the list. Team names, logos
 * and the league name are read from LiveMatchState.newInstance().
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.data.match.StandingsData
import app.sports.data.HalfTimeStats
import app.sports.data.HalfTimeStats.TeamSides
import com.google.gson.JsonIOException
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.LeagueIntegralRankAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class LeagueBasketBallIntegralRank : RBasePage<LayoutLiveBaseviewSpaceBinding>, View.OnClickListener {
    /**
     * Created in renderView; resolvDate dereferences it with !!, so the list can only be built
     * after renderView has run.
     */
    private var nodeAdapter: LeagueIntegralRankAdapter? = null
    /**
     * The toggles start opposite (home checked, half unchecked), and every click flips both, so
     * exactly one is checked at any time. A checked homeCheck means full-game data.
     */
    private var halfCheck: CheckedTextView? = null
    private var homeCheck: CheckedTextView? = null
    /**
     * Replaced by a fresh list on each resolvDate call. renderView re-applies it if it already
     * exists.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * Stays null until parseData succeeds. resolvDate does nothing while it is null.
     */
    private var leagueIntegralRankBean: HalfTimeStats? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, parame: Any?) : super(context, parame) {}

    override fun createObserve() {}
    override fun initData() {
        val parame = this.objectParame
    }

    /**
     * Builds the title text as the coloured team name, then "##[league]##logo". The home team uses
     * #D46B08 and the away team #531DAB, so home name A, league L and logo u give <font
     * color="#D46B08">A</font>##[L]##u.
     */
    private fun getHtmlStr(isHome: Boolean): String {
        val leagueName = LiveMatchState.newInstance().league_Name
        val leagueColor = LiveMatchState.newInstance().league_color
        return if (isHome) {
            val url = LiveMatchState.newInstance().homeLogo
            String.format(
                "<font color=\"#D46B08\">%s</font>##[%s]##%s",
                LiveMatchState.newInstance().homeName,
                leagueName,
                url
            )
        } else {
            val url = LiveMatchState.newInstance().awayLogo
            String.format(
                "<font color=\"#531DAB\">%s</font>##[%s]##%s",
                LiveMatchState.newInstance().awayName,
                leagueName,
                url
            )
        }
    }

    /**
     * The null checks mean each toggle is looked up and set up only once, even if this runs again.
     * The labels are "full game" (全场) and "half game" (半场).
     */
    private fun initCheckBtnGroup(contentView: View) {
        if (homeCheck == null) {
            homeCheck = contentView.findViewById<CheckedTextView>(R.id.cb_Check1)
            homeCheck!!.text = "全场"
            homeCheck!!.visibility = View.VISIBLE
            homeCheck!!.isChecked = true
            homeCheck!!.setOnClickListener(this)
        }
        if (halfCheck == null) {
            halfCheck = contentView.findViewById<CheckedTextView>(R.id.cb_Check2)
            halfCheck!!.text = "半场"
            halfCheck!!.visibility = View.VISIBLE
            halfCheck!!.isChecked = false
            halfCheck!!.setOnClickListener(this)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    /**
     * fromJson throws before the assignment, so on JsonIOException the bean keeps its previous
     * value and no list is rebuilt.
     */
    private fun parseData(parame: String) {
        try {
            leagueIntegralRankBean =
                JsonUtils.fromJson(parame, HalfTimeStats::class.java) as HalfTimeStats
            resolvDate()
        } catch (e: JsonIOException) {
            // 解析失败时忽略
        }
    }

    /**
     * 按全场/半场选择构建积分排名列表
     */
    private fun resolvDate() {
        // A toggle click before any data is parsed leaves the list untouched.
        if (leagueIntegralRankBean == null) {
            return
        }
        // The !! on full and half means a parsed bean missing the selected section throws here.
        val halfTimeStats: TeamSides = if (homeCheck!!.isChecked) {
            leagueIntegralRankBean!!.full!!
        } else {
            leagueIntegralRankBean!!.half!!
        }
        // The list is rebuilt from scratch, so switching between full and half replaces the rows
        // rather than appending to them.
        arrayList = ArrayList()
        var htmlStr = getHtmlStr(true)
        // true marks a title entry. Each team title is added even when that team has no standings,
        // leaving a title with no rows under it.
        arrayList!!.add(LiveBattleSectionEntity(true, htmlStr))
        // The position passed to setBaseBeanInfo picks the field group: 0 is total, 1 is home, 2
        // is guest and 3 is the recent six.
        if (halfTimeStats.home != null) {
            /**
             * 总
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(0, halfTimeStats.home!!)
                )
            )
            /**
             * 主
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(1, halfTimeStats.home!!)
                )
            )
            /**
             * 客
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(2, halfTimeStats.home!!)
                )
            )
            /**
             * 近
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(3, halfTimeStats.home!!)
                )
            )
        }
        htmlStr = getHtmlStr(false)
        // The away block mirrors the home block, so a full list holds ten entries: two titles and
        // eight rows.
        arrayList!!.add(LiveBattleSectionEntity(true, htmlStr))
        if (halfTimeStats.away != null) {
            /**
             * 总
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(0, halfTimeStats.away!!)
                )
            )
            /**
             * 主
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(1, halfTimeStats.away!!)
                )
            )
            /**
             * 客
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(2, halfTimeStats.away!!)
                )
            )
            /**
             * 近
             */
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(3, halfTimeStats.away!!)
                )
            )
        }
        // Hands the new list to the adapter, replacing whatever was shown before.
        nodeAdapter!!.setNewInstance(arrayList)
    }

    //数据解析
    private val totleRank get() = "总"
    private val homeRank get() = "主"
    private val awayRank get() = "客"
    private val sixRank get() = "近"
    /**
     * Copies one field group of the standing into a fresh row. Each *_clean value lands in
     * total_score. For position 3, total_rank is set to an empty string. Any position outside 0..3
     * yields a row whose fields are all null.
     */
    private fun setBaseBeanInfo(
        position: Int,
        standing: TeamSides.Standings
    ): StandingsData.StandingRow {
        var nameStr: String? = null
        var total_match: String? = null
        var total_win: String? = null
        var total_loss: String? = null
        var total_get: String? = null
        var total_lose: String? = null
        var total_score: String? = null
        var total_rank: String? = null
        var total_per_win: String? = null
        when (position) {
            0 -> {
                nameStr = totleRank
                total_match = standing.total_match
                total_win = standing.total_win
                total_loss = standing.total_loss
                total_get = standing.total_get
                total_lose = standing.total_lose
                total_score = standing.total_clean
                total_rank = standing.total_rank
                total_per_win = standing.total_per_win
            }
            1 -> {
                nameStr = homeRank
                total_match = standing.home_match
                total_win = standing.home_win
                total_loss = standing.home_loss
                total_get = standing.home_get
                total_lose = standing.home_lose
                total_score = standing.home_clean
                total_rank = standing.home_rank
                total_per_win = standing.home_per_win
            }
            2 -> {
                nameStr = awayRank
                total_match = standing.guest_match
                total_win = standing.guest_win
                total_loss = standing.guest_loss
                total_get = standing.guest_get
                total_lose = standing.guest_lose
                total_score = standing.guest_clean
                total_rank = standing.guest_rank
                total_per_win = standing.guest_per_win
            }
            3 -> {
                nameStr = sixRank
                total_match = standing.six_match
                total_win = standing.six_win
                total_loss = standing.six_loss
                total_get = standing.six_get
                total_lose = standing.six_lose
                total_score = standing.six_clean
                // No six_rank field is read, so the recent row shows a blank rank.
                total_rank = ""
                total_per_win = standing.six_per_win
            }
            else -> {
            }
        }
        // The row always uses the total_* properties whatever the source group, so the adapter
        // reads one set of fields for every row.
        val row = StandingsData.StandingRow()
        row.total_name = nameStr
        row.total_match = total_match
        row.total_win = total_win
        row.total_loss = total_loss
        row.total_get = total_get
        row.total_lose = total_lose
        row.total_score = total_score
        row.total_rank = total_rank
        row.total_per_win = total_per_win
        return row
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

    /**
     * The order matters here. The adapter must exist before the header is added, and
     * initCheckBtnGroup must run before parseData, because resolvDate reads homeCheck with !!.
     */
    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        nodeAdapter = LeagueIntegralRankAdapter(
            R.layout.live_lq_fx_jfpm_item,
            R.layout.live_lq_fx_jfpm_title
        )
        mBinding.recyclerView.adapter = nodeAdapter
        // Inflated against the RecyclerView for layout params but not attached (false);
        // addHeaderView places it above the rows.
        var inflate = LayoutInflater.from(context).inflate(
            R.layout.live_fenxi_item_checkbox,
            mBinding.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(inflate, -1)
        initCheckBtnGroup(inflate)
        if (arrayList != null) {
            nodeAdapter!!.setNewInstance(arrayList)
        }
        // The parameter is cast to String, so a non-String value throws ClassCastException here.
        if (this.objectParame != null) {
            var parame = this.objectParame
            parseData(parame as String)
        }
    }

    /**
     * Both toggles are flipped whichever one is clicked. With home checked, clicking home gives
     * home unchecked and half checked, and resolvDate then shows half data. Clicking the
     * already-checked toggle therefore switches to the other view.
     */
    public override fun onClick(v: View) {
        if (v === homeCheck) {
            homeCheck!!.setChecked(!homeCheck!!.isChecked())
            halfCheck!!.setChecked(!halfCheck!!.isChecked())
            resolvDate()
        }
        if (v === halfCheck) {
            halfCheck!!.setChecked(!halfCheck!!.isChecked())
            homeCheck!!.setChecked(!homeCheck!!.isChecked())
            resolvDate()
        }
    }


}
