/*
 * Shows, for each of eight basketball statistics, the home and away player with the highest value,
 * as rows in a list under the two team names and logos. A string handed in as the page parameter
 * is parsed as JSON into one bean holding both teams' player lists. Each change of that parameter
 * replaces the bean and rebuilds the rows. Live per-player updates arrive through an observed
 * app-wide LiveData; those for the current match are merged into the stored bean in place, and the
 * rows are rebuilt again. renderView creates the list adapter that every rebuild writes into, so
 * it has to run before data is parsed or updates are merged.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import com.bumptech.glide.Glide
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveLqZbGrzgBinding
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter.LiveBasketDataPersonHightAdapter
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountAllBean
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPersonHightBean
import livematch.LiveMatchState
import net.liangcesd.qc.R

/**
 * 篮球数据分析-个人最高
 */
class LiveBasketPersonalHighest : RBasePage<LiveLqZbGrzgBinding> {
    /**
     * Both teams' player statistics. The bean is replaced whole by parseData, edited in place by
     * onUpdateDataCount and read by every rebuild of the rows. It stays null until the first
     * parameter is parsed, and rebuilds and merges return early while it is null.
     */
    private var liveBasketDataCountAllBean: LiveBasketDataCountAllBean? = null
    /**
     * Created on the first renderView call and reused after that; updateLiveBasketDataTeamCount
     * dereferences it with !!, so a rebuild before renderView throws.
     */
    private var liveBasketDataPersonHightAdapter: LiveBasketDataPersonHightAdapter? = null

    constructor(context: Context, obj: Any?) : super(context, obj)

    constructor(
        context: Context,
        obj: Any?,
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner
    ) : super(context, obj, fragmentManager, lifecycleOwner)

    override fun onDataSetChanged() {
        // The page parameter must be the JSON text. A non-String value fails the cast with
        // ClassCastException, and a null one leaves the current data and rows unchanged.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun renderView() {
        initLiveBasketDataTeamCount()
    }

    override fun createObserve() {
        // Observation is bound to the lifecycle owner, so a page without one receives no live
        // updates.
        lifecycleOwner?.let {
            App.appViewModel.paymentLiveData.observe(it) { countPlayerItemBean ->
                if (countPlayerItemBean != null) {
                    onUpdateDataCount(countPlayerItemBean)
                }
            }
        }
    }

    fun registerMessageReceiver() {}

    fun unRegisterMessageReceiver() {}

    override fun initData() {}

    override fun loadViewLayout(): Int {
        return R.layout.live_lq_zb_grzg
    }

    private fun getTypeName(type: Int): String {
        return when (type) {
            0 -> "得分"
            1 -> "篮板"
            2 -> "助攻"
            3 -> "投篮"
            4 -> "3分"
            5 -> "罚球"
            6 -> "抢断"
            7 -> "盖帽"
            8 -> "失误"
            9 -> "犯规"
            10 -> "前板"
            11 -> "后板"
            else -> ""
        }
    }

    private fun initLiveBasketDataTeamCount() {
        mBinding.dataCountList.layoutManager = LinearLayoutManager(context)
        if (liveBasketDataPersonHightAdapter == null) {
            liveBasketDataPersonHightAdapter = LiveBasketDataPersonHightAdapter()
        }
        mBinding.dataCountList.adapter = liveBasketDataPersonHightAdapter
    }

    /**
     * Rebuilds the whole row list from the stored bean instead of patching single rows, so the
     * same call serves both a full parse and one merged update.
     */
    private fun updateLiveBasketDataTeamCount() {
        if (liveBasketDataCountAllBean == null) return
        val liveBasketDataPersonHightBeans =
            arrayListOf<LiveBasketDataPersonHightBean>()
        // Builds rows 0 to 7. Each row uses the same index for the statistic in getTeamCountProval
        // and its label in getTeamCountType, so those two mappings must stay aligned.
        for (i in 0 until 8) {
            val liveBasketDataCountItemBean1 = LiveBasketDataPersonHightBean()
            // Both team lists must be non-null here: getTeamCountProval returns null for a missing
            // list, and the !! turns that into an exception.
            val proval1 = getTeamCountProval(i, true, liveBasketDataCountAllBean!!)!!
            liveBasketDataCountItemBean1.homePayer = proval1.player
            liveBasketDataCountItemBean1.homeScore = proval1.score
            liveBasketDataCountItemBean1.typeContent = getTeamCountType(i)
            val proval2 = getTeamCountProval(i, false, liveBasketDataCountAllBean!!)!!
            liveBasketDataCountItemBean1.awayPayer = proval2.player
            liveBasketDataCountItemBean1.awayScore = proval2.score
            liveBasketDataPersonHightBeans.add(liveBasketDataCountItemBean1)
        }
        // setList replaces the adapter's content with the freshly built rows.
        liveBasketDataPersonHightAdapter!!.setList(liveBasketDataPersonHightBeans)
    }

    /**
     * Puts the home name and the away name in two fixed colours by wrapping each in a font tag for
     * Html.fromHtml, then loads both logos with Glide. The names and logos come from
     * LiveMatchState, not from the parsed bean.
     */
    private fun updateTeamInfo() {
        mBinding.teamTitle.tvHomeName.text = Html.fromHtml(
            String.format(
                "<font color=\"#D46B08\">%s</font>",
                LiveMatchState.newInstance().homeName
            )
        )
        Glide.with(context).load(LiveMatchState.newInstance().homeLogo)
            .into(mBinding.teamTitle.ivHomeIcon)
        mBinding.teamTitle.tvAwayName.text = Html.fromHtml(
            String.format(
                "<font color=\"#531DAB\">%s</font>",
                LiveMatchState.newInstance().awayName
            )
        )
        Glide.with(context).load(LiveMatchState.newInstance().awayLogo)
            .into(mBinding.teamTitle.ivAwayIcon)
    }

    /**
     * Parses the string into a new bean, which discards any updates merged into the previous one.
     * It then rebuilds the rows and the team header, in that order.
     */
    private fun parseData(matchID: String?) {
        liveBasketDataCountAllBean =
            JsonUtils.fromJson(matchID, LiveBasketDataCountAllBean::class.java)
        updateLiveBasketDataTeamCount()
        updateTeamInfo()
    }

    /**
     * Holds the result for one team and one statistic. Both fields stay null when no player's
     * value is above zero, so that side of the row shows no player.
     */
    inner class TopPlayerStat {
        var player: String? = null
        var score: String? = null
    }

    /**
     * Finds the player of one team with the highest value of the given statistic.
     */
    private fun getTeamCountProval(
        type: Int,
        isHome: Boolean,
        allBean: LiveBasketDataCountAllBean
    ): TopPlayerStat? {
        var score: Int
        val stat = TopPlayerStat()
        val homePlayerGroup: List<LiveBasketDataCountPlayerItemBean>?
        homePlayerGroup = if (isHome) {
            allBean.home
        } else {
            allBean.away
        }
        // A missing team list gives null rather than an empty result.
        if (homePlayerGroup == null) return null
        // Starting at 0 with a strict greater-than means ties keep the earlier player and values
        // of 0 or below never win. For example, scores "12", "abc", "20", "20" give 12, then 0 for
        // the unparsable value, then 20 for the third player. The fourth player only ties, so the
        // result is the third player with "20".
        var maxScore = 0
        for (itemBean in homePlayerGroup) {
            // Reset for each player, so an unparsable value counts as 0 instead of carrying over
            // the previous player's value.
            score = 0
            if (type == 0) {
                try {
                    score = Integer.parseInt(itemBean.score)
                } catch (e: Exception) {
                }
            }
            if (type == 1) {
                try {
                    // Rebounds are defensive plus offensive, so "3" and "4" give 7. If either part
                    // fails to parse, the player's value stays 0.
                    score = Integer.parseInt(itemBean.defensive_rebound) + Integer.parseInt(
                        itemBean.offensive_rebound
                    )
                } catch (e: Exception) {
                }
            }
            if (type == 2) {
                try {
                    score = Integer.parseInt(itemBean.assist)
                } catch (e: Exception) {
                }
            }
            if (type == 3) {
                try {
                    score = Integer.parseInt(itemBean.steal)
                } catch (e: Exception) {
                }
            }
            if (type == 4) {
                try {
                    score = Integer.parseInt(itemBean.block)
                } catch (e: Exception) {
                }
            }
            if (type == 5) {
                try {
                    // Playtime is parsed as a whole number like the other statistics, so a value
                    // such as "12:30" fails to parse and counts as 0.
                    score = Integer.parseInt(itemBean.playtime)
                } catch (e: Exception) {
                }
            }
            if (type == 6) {
                try {
                    score = Integer.parseInt(itemBean.turnover)
                } catch (e: Exception) {
                }
            }
            if (type == 7) {
                try {
                    score = Integer.parseInt(itemBean.foul)
                } catch (e: Exception) {
                }
            }
            if (score > maxScore) {
                maxScore = score
                stat.score = maxScore.toString()
                stat.player = itemBean.player_name
            }
        }
        return stat
    }

    /**
     * Labels rows 0 to 7 of updateLiveBasketDataTeamCount; any other index gives an empty label.
     */
    private fun getTeamCountType(type: Int): String {
        return when (type) {
            0 -> "得分"
            1 -> "篮板"
            2 -> "助攻"
            3 -> "抢断"
            4 -> "盖帽"
            5 -> "时间"
            6 -> "失误"
            7 -> "犯规"
            else -> ""
        }
    }

    /**
     * Merges one live player update into the stored bean, then rebuilds all rows from it.
     */
    private fun onUpdateDataCount(data: Any?) {
        // Any non-null emission that is not a LiveBasketDataCountPlayerItemBean fails this cast.
        val countPlayerItemBean = data as LiveBasketDataCountPlayerItemBean
        val allBean = liveBasketDataCountAllBean
        // schedule_id is turned into a string to compare with the current match id, so updates for
        // other matches are ignored before any data is touched.
        val matchId = countPlayerItemBean.schedule_id.toString() + ""
        if (matchId != LiveMatchState.newInstance().matchId) {
            return
        }
        if (allBean == null) return
        val homeAndAway: List<LiveBasketDataCountPlayerItemBean> =
            if (countPlayerItemBean.player_team == 1) allBean.home!! else allBean.away!!
        for (itemBean in homeAndAway) {
            // Every entry with a matching player_id is updated, not just the first one.
            if (countPlayerItemBean.player_id.equals(itemBean.player_id)) {
                // Only change_type 2 merges fields. Other types change nothing, though the rows
                // are still rebuilt below.
                if (countPlayerItemBean.change_type == 2) {
                    // Each field is copied only when the update carries a non-empty value. Fields
                    // the update leaves out keep their stored values, and no field can be cleared
                    // this way.
                    if (!TextUtils.isEmpty(countPlayerItemBean.shoot_hit)) {
                        itemBean.shoot_hit = countPlayerItemBean.shoot_hit
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.shoot)) {
                        itemBean.shoot = countPlayerItemBean.shoot
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.three_point_hit)) {
                        itemBean.three_point_hit = countPlayerItemBean.three_point_hit
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.three_point_shoot)) {
                        itemBean.three_point_shoot = countPlayerItemBean.three_point_shoot
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.score)) {
                        itemBean.score = countPlayerItemBean.score
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.free_throw_hit)) {
                        itemBean.free_throw_hit = countPlayerItemBean.free_throw_hit
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.free_throw_shoot)) {
                        itemBean.free_throw_shoot = countPlayerItemBean.free_throw_shoot
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.steal)) {
                        itemBean.steal = countPlayerItemBean.steal
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.block)) {
                        itemBean.block = countPlayerItemBean.block
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.offensive_rebound)) {
                        itemBean.offensive_rebound = countPlayerItemBean.offensive_rebound
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.defensive_rebound)) {
                        itemBean.defensive_rebound = countPlayerItemBean.defensive_rebound
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.turnover)) {
                        itemBean.turnover = countPlayerItemBean.turnover
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.foul)) {
                        itemBean.foul = countPlayerItemBean.foul
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.assist)) {
                        itemBean.assist = countPlayerItemBean.assist
                    }
                    if (!TextUtils.isEmpty(countPlayerItemBean.playtime)) {
                        itemBean.playtime = countPlayerItemBean.playtime
                    }
                }
            }
        }
        // Runs even when no player matched, so the rows always reflect the current state of the
        // stored bean.
        updateLiveBasketDataTeamCount()
    }

    constructor(context: Context) : super(context)
}
