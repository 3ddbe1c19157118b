/*
 * Shows live basketball statistics for one match: a nine-row team comparison, a player table for
 * each side, shooting summaries and the team titles. onDataSetChanged parses the page's JSON
 * parameter into one LiveBasketDataCountAllBean, and parseData passes that bean to every update
 * method. Team names and logos come from the LiveMatchState singleton, not from the JSON.
 * renderView must have run before any data arrives, because the update methods dereference the
 * adapters with !! and cast the player grids' layout managers to GridLayoutManager. Each player
 * table is two lists kept in step: a vertical name column and a horizontal grid with one column
 * per statistic.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LiveLqZbSjtjBinding
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter.LiveBasketDataPlayerCountAdapter
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter.LiveBasketDataTeamCountAdapter
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountAllBean
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.bean.LiveBasketDataTeamCountItem
import livematch.LiveMatchState
import net.liangcesd.qc.R
import java.text.DecimalFormat

class LiveBasketDataCount : RBasePage<LiveLqZbSjtjBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    /**
     * Holds the nine-row team comparison list; it is created once and reused across renderView
     * calls.
     */
    private var liveBasketDataTeamCountAdapter: LiveBasketDataTeamCountAdapter? = null
    /**
     * Name column of the home table: a team header row, one row per player and a total row.
     */
    private var liveBasketDataPlayerHomeNameAdapter: LiveBasketDataPlayerCountAdapter? = null
    /**
     * Statistic grid of the home table: twelve columns, each a header cell followed by one cell
     * per player and a total cell.
     */
    private var liveBasketDataPlayerHomeCountAdapter: LiveBasketDataPlayerCountAdapter? = null
    private var liveBasketDataPlayerAwayNameAdapter: LiveBasketDataPlayerCountAdapter? = null
    private var liveBasketDataPlayerAwayCountAdapter: LiveBasketDataPlayerCountAdapter? = null

    override fun loadViewLayout(): Int {
        return R.layout.live_lq_zb_sjtj
    }

    override fun createObserve() {

    }

    /**
     * objectParame must be a JSON String; any other non-null type throws ClassCastException at the
     * cast, and null skips the update entirely.
     */
    override fun onDataSetChanged() {
        objectParame?.let {
            parseData(it as String)
        }
    }

    /**
     * Adapters and layout managers are installed here, so this must run before onDataSetChanged
     * feeds data into them.
     */
    override fun renderView() {
        initLiveBasketDataTeamCount()
        initLiveBasketDataPlayerCount()
    }

    override fun initData() {
        val objectT = objectParame
    }

    private fun onUpdateDataCount(message: Any) {
        // 当前的数据才更新
        val liveBasketDataCountBean = message as LiveBasketDataCountPlayerItemBean
        val scheduleId = "" + liveBasketDataCountBean.schedule_id
        val currentScheduleId = LiveMatchState.newInstance().matchId // 当前id
        if (scheduleId != currentScheduleId) {
            return
        }
    }

    private fun initLiveBasketDataTeamCount() {
        mBinding.dataCountList.layoutManager = LinearLayoutManager(context)
        // The adapter is built only when the field is null, so a second renderView keeps the
        // existing adapter and its items.
        liveBasketDataTeamCountAdapter ?: let {
            liveBasketDataTeamCountAdapter = LiveBasketDataTeamCountAdapter()
        }
        mBinding.dataCountList.adapter = liveBasketDataTeamCountAdapter
    }

    private fun initLiveBasketDataPlayerCount() {
        // 主队球员数据
        val homeSpanCount = 13
        // 13 is only a starting span count; updateLiveBasketDataPlayerCount replaces it with the
        // row count of the name column once data arrives.
        val homeLayout = GridLayoutManager(context, homeSpanCount)
        homeLayout.isAutoMeasureEnabled = true
        // In horizontal orientation the span count is the number of rows, so items fill one column
        // top to bottom before moving to the next column.
        homeLayout.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.homePlayerData.layoutManager = homeLayout
        liveBasketDataPlayerHomeCountAdapter ?: let {
            liveBasketDataPlayerHomeCountAdapter = LiveBasketDataPlayerCountAdapter()
        }
        mBinding.homePlayerData.adapter = liveBasketDataPlayerHomeCountAdapter
        // 主队球员名字列表
        mBinding.homePlayerList.layoutManager = LinearLayoutManager(context)
        // Uses the same adapter class as the grid; only the item list and layout manager differ.
        liveBasketDataPlayerHomeNameAdapter ?: let {
            liveBasketDataPlayerHomeNameAdapter = LiveBasketDataPlayerCountAdapter()
        }
        mBinding.homePlayerList.adapter = liveBasketDataPlayerHomeNameAdapter

        // 客队球员数据
        val awaySpanCount = 13
        // The away table is set up exactly like the home table, so the two sides render
        // identically.
        val awayLayout = GridLayoutManager(context, awaySpanCount)
        awayLayout.isAutoMeasureEnabled = true
        awayLayout.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.awayPlayerData.layoutManager = awayLayout
        liveBasketDataPlayerAwayCountAdapter ?: let {
            liveBasketDataPlayerAwayCountAdapter = LiveBasketDataPlayerCountAdapter()
        }
        mBinding.awayPlayerData.adapter = liveBasketDataPlayerAwayCountAdapter
        // 客队球员名字列表
        mBinding.awayPlayerList.layoutManager = LinearLayoutManager(context)
        liveBasketDataPlayerAwayNameAdapter ?: let {
            liveBasketDataPlayerAwayNameAdapter = LiveBasketDataPlayerCountAdapter()
        }
        mBinding.awayPlayerList.adapter = liveBasketDataPlayerAwayNameAdapter
    }

    /**
     * Fills the team list, then both player tables (home before away), then the shooting summaries
     * and titles; every step reads the same parsed bean.
     */
    private fun parseData(dataList: String) {
        // If fromJson yields null, this non-null cast throws, so malformed input stops the update
        // before any list changes.
        val liveBasketDataCountAllBean =
            JsonUtils.fromJson(dataList, LiveBasketDataCountAllBean::class.java) as LiveBasketDataCountAllBean
        updateLiveBasketDataTeamCount(liveBasketDataCountAllBean)
        updateLiveBasketDataPlayerCount(liveBasketDataCountAllBean, true) // 主队
        updateLiveBasketDataPlayerCount(liveBasketDataCountAllBean, false) // 客队
        updateLiveBasketDataTeamApproval(liveBasketDataCountAllBean)
        // 更新球队信息列表
        updateTeamInfo()
    }

    /**
     * 更新球队数据列表
     */
    private fun updateLiveBasketDataTeamCount(dataBean: LiveBasketDataCountAllBean) {
        if (dataBean == null) {
            return
        }
        val liveBasketDataTeamCountItems: MutableList<LiveBasketDataTeamCountItem> = mutableListOf()
        // Indexes 0 to 8 give nine rows; each index must stay in step with the cases in
        // getTeamCountProval and getTeamCountType.
        for (i in 0..8) {
            val liveBasketDataTeamCountItem =
                LiveBasketDataTeamCountItem()
            liveBasketDataTeamCountItem.homeContent = getTeamCountProval(i, true, dataBean)
            liveBasketDataTeamCountItem.typeContent = getTeamCountType(i)
            liveBasketDataTeamCountItem.awayContent = getTeamCountProval(i, false, dataBean)
            liveBasketDataTeamCountItems.add(liveBasketDataTeamCountItem)
        }
        // Replaces the whole list on each update rather than patching individual rows.
        liveBasketDataTeamCountAdapter!!.setList(liveBasketDataTeamCountItems)
    }

    private fun getTeamCountProval(
        item: Int,
        isHome: Boolean,
        dataBean: LiveBasketDataCountAllBean
    ): String {
        // Selects the side's aggregate counts; items 0 to 2 become percentages and items 3 to 8
        // become raw counts.
        val teamCounts: LiveBasketDataCountAllBean.LiveBasketDataStadisBean = if (isHome) { // 主队
            dataBean.homeCount
        } else {
            dataBean.awayCount
        }
        var count = 0
        var maxCount = 1 // 总数,为0时为1
        // Index order here is shots, threes, free throws, rebounds, assists, steals, blocks,
        // fouls, turnovers. It is separate from the twelve-column order used by the player grid.
        when (item) {
            0 -> {
                count = teamCounts.shoot_hit_count
                maxCount = teamCounts.shoot_count
            }
            1 -> {
                count = teamCounts.three_point_hit_count
                maxCount = teamCounts.three_point_shoot_count
            }
            2 -> {
                count = teamCounts.free_throw_hit_count
                maxCount = teamCounts.free_throw_shoot_count
            }
            3 -> {// 篮板
                // Total rebounds are offensive plus defensive, for example 10 + 25 gives "35".
                return (teamCounts.offensive_rebound_count + teamCounts.defensive_rebound_count).toString()
            }
            4 -> {
                return teamCounts.assist_count.toString()
            }
            5 -> {
                return teamCounts.steal_count.toString()
            }
            6 -> {
                return teamCounts.block_count.toString()
            }
            7 -> {
                return teamCounts.foul_count.toString()
            }
            8 -> {
                return teamCounts.turnover_count.toString()
            }
        }

        // A side with no attempts divides by 1 instead of 0, so 0 made from 0 attempts shows "0%".
        if (maxCount == 0) {
            maxCount = 1
        }
        // The division is integer arithmetic on Long, so the result is truncated before
        // formatting. For example, 7 made from 15 gives 700 / 15 = 46 and shows "46%"; "#.#" never
        // receives a fraction.
        return DecimalFormat("#.#").format(100 * count.toLong() / maxCount) + "%"
    }

    /**
     * Builds a one-line shooting summary per side from items 0 to 2 of getTeamCountProval, such as
     * field goal, three-point and free throw percentages.
     */
    private fun updateLiveBasketDataTeamApproval(dataBean: LiveBasketDataCountAllBean) {
        if (dataBean == null) {
            return
        }

        // 主队数据总结
        val format = String.format(
            "投篮%s 三分%s 罚球%s",
            getTeamCountProval(0, true, dataBean),
            getTeamCountProval(1, true, dataBean),
            getTeamCountProval(2, true, dataBean),
        )
        mBinding.homePlayerCountBottom.tvPlayerProval.text = format
        // 客队数据总结
        val awayFormat = String.format(
            "投篮%s 三分%s 罚球%s",
            getTeamCountProval(0, false, dataBean),
            getTeamCountProval(1, false, dataBean),
            getTeamCountProval(2, false, dataBean),
        )
        mBinding.awayPlayerCountBottom.tvPlayerProval.text = awayFormat
    }

    @SuppressLint("DefaultLocale")
    private fun updateLiveBasketDataPlayerCount(dataBean: LiveBasketDataCountAllBean, isHome: Boolean) {
        if (dataBean == null) {
            return
        }
        // Name column for one side; its final size, players + 2, also becomes the grid's span
        // count.
        val liveBasketDataPlayerCountItems: MutableList<LiveBattleSectionEntity> = mutableListOf()
        val liveNameTitleBattleBean = LiveBasketDataPlayerCountBean()
        // The header row shows the team name from LiveMatchState, always with a background.
        liveNameTitleBattleBean.name = if (isHome) LiveMatchState.newInstance().homeName else LiveMatchState.newInstance().awayName
        liveNameTitleBattleBean.bShowBg = true
        // The number passed here (403) is used only for this header row; player and total rows use
        // 402, and the grid uses 400 and 401.
        val liveNameTitleBattleEntity = LiveBattleSectionEntity(
            false, liveNameTitleBattleBean , 403)
        liveBasketDataPlayerCountItems.add(liveNameTitleBattleEntity)
        // 队员
        val liveBasketDataPlayerCountBeans: List<LiveBasketDataCountPlayerItemBean> = if (isHome) dataBean.home else dataBean.away
        for (i in liveBasketDataPlayerCountBeans.indices) {
            val liveBasketDataPlayerCountBean = liveBasketDataPlayerCountBeans[i]
            val liveBasketDataPlayerCountItem =  LiveBasketDataPlayerCountBean()
            liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.player_name
            // Odd indexes are shaded, so the 2nd, 4th and later players get the background colour.
            liveBasketDataPlayerCountItem.bShowBg = i % 2 == 1 // 双数显示背景色
            val liveBasketDataPlayerCountItemSection = LiveBattleSectionEntity(
                false, liveBasketDataPlayerCountItem, 402)
            liveBasketDataPlayerCountItems.add(liveBasketDataPlayerCountItemSection)
        }
        // Total-column values come from the side's aggregate counts, not from summing the player
        // rows.
        val liveBasketDataPlayerCmpnentCountBean = if (isHome) dataBean.homeCount else dataBean.awayCount
        // 队员数据总计
        val liveBasketDataPlayerCountItemTotal = LiveBasketDataPlayerCountBean()
        liveBasketDataPlayerCountItemTotal.name = "总计"
        // The total row continues the alternation as if it were player index size. With 3 players
        // (indexes 0 to 2), the total sits at index 3 and is shaded.
        liveBasketDataPlayerCountItemTotal.bShowBg = liveBasketDataPlayerCountBeans.size % 2 == 1 // 双数显示背景色
        val liveBasketDataPlayerCountItemSectionTotal = LiveBattleSectionEntity(
            false, liveBasketDataPlayerCountItemTotal, 
                402)
        liveBasketDataPlayerCountItems.add(liveBasketDataPlayerCountItemSectionTotal)
        // 项目
        val liveBasketDataCountTypes: MutableList<LiveBattleSectionEntity> = mutableListOf()
        // Twelve columns, matching the twelve cases in getTypeName and in both if-chains below.
        val sectionCount = 12
        for (sectionItem in 0 until sectionCount) {
            val liveBasketDataCountTypeBean = LiveBasketDataPlayerCountBean()
            liveBasketDataCountTypeBean.name = getTypeName(sectionItem)
            liveBasketDataCountTypeBean.bShowBg = true
            val liveBasketDataCountTypeItemSection = LiveBattleSectionEntity(
                false, liveBasketDataCountTypeBean, 
                400)
            // The index equals the items already added, which is sectionItem × (players + 2), so
            // each header is appended. With 3 players, column 1's header goes to index 5.
            liveBasketDataCountTypes.add(
                sectionItem * liveBasketDataPlayerCountItems.size,
                liveBasketDataCountTypeItemSection
            )
            // Each value cell uses the same shading rule as the player's name row, so grid rows
            // line up visually with the name column.
            for (i in liveBasketDataPlayerCountBeans.indices) {
                val liveBasketDataPlayerCountBean = liveBasketDataPlayerCountBeans[i]
                val liveBasketDataPlayerCountItem = LiveBasketDataPlayerCountBean()
                if (sectionItem == 0) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.score
                }
                if (sectionItem == 1) {
                    // Both rebound fields must be non-null, or the !! throws and the whole table
                    // update fails.
                    liveBasketDataPlayerCountItem.name = String.format("%d", liveBasketDataPlayerCountBean.offensive_rebound!!.toInt()+liveBasketDataPlayerCountBean.defensive_rebound!!.toInt())
                }
                if (sectionItem == 2) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.assist
                }
                if (sectionItem == 3) {
                    // Per-player shooting shows made-attempted, for example "5-12".
                    liveBasketDataPlayerCountItem.name = String.format("%s-%s", liveBasketDataPlayerCountBean.shoot_hit, liveBasketDataPlayerCountBean.shoot)
                }
                if (sectionItem == 4) {
                    liveBasketDataPlayerCountItem.name = String.format("%s-%s", liveBasketDataPlayerCountBean.three_point_hit, liveBasketDataPlayerCountBean.three_point_shoot)
                }
                if (sectionItem == 5) {
                    liveBasketDataPlayerCountItem.name = String.format("%s-%s", liveBasketDataPlayerCountBean.free_throw_hit, liveBasketDataPlayerCountBean.free_throw_shoot)
                }
                if (sectionItem == 6) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.steal
                }
                if (sectionItem == 7) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.block
                }
                if (sectionItem == 8) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.turnover
                }
                if (sectionItem == 9) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.foul
                }
                if (sectionItem == 10) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.offensive_rebound
                }
                if (sectionItem == 11) {
                    liveBasketDataPlayerCountItem.name = liveBasketDataPlayerCountBean.defensive_rebound
                }
                // The shading index i is the player's position, matching the name column's rows.
                liveBasketDataPlayerCountItem.bShowBg = i % 2 == 1 // 双数显示背景色
                val liveBasketDataPlayerCountItemSection = LiveBattleSectionEntity(
                    false, liveBasketDataPlayerCountItem, 
                    401)
                liveBasketDataCountTypes.add(liveBasketDataPlayerCountItemSection)
            }

            // The last cell of each column holds the side's total for that statistic, aligned with
            // the "总计" row in the name column.
            val liveBasketPlayerCountNameBean = LiveBasketDataPlayerCountBean()
            if (sectionItem == 0) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.score_count)
            }
            if (sectionItem == 1) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.offensive_rebound_count+liveBasketDataPlayerCmpnentCountBean.defensive_rebound_count)
            }
            if (sectionItem == 2) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.assist_count)
            }
            if (sectionItem == 3) {
                // Aggregate fields are formatted with %d, so they must be integer types.
                liveBasketPlayerCountNameBean.name = String.format("%d-%d", liveBasketDataPlayerCmpnentCountBean.shoot_hit_count, liveBasketDataPlayerCmpnentCountBean.shoot_count)
            }
            if (sectionItem == 4) {
                liveBasketPlayerCountNameBean.name = String.format("%d-%d", liveBasketDataPlayerCmpnentCountBean.three_point_hit_count, liveBasketDataPlayerCmpnentCountBean.three_point_shoot_count)
            }
            if (sectionItem == 5) {
                liveBasketPlayerCountNameBean.name = String.format("%d-%d", liveBasketDataPlayerCmpnentCountBean.free_throw_hit_count, liveBasketDataPlayerCmpnentCountBean.free_throw_shoot_count)
            }
            if (sectionItem == 6) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.steal_count)
            }
            if (sectionItem == 7) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.block_count)
            }
            if (sectionItem == 8) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.turnover_count)
            }
            if (sectionItem == 9) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.foul_count)
            }
            if (sectionItem == 10) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.offensive_rebound_count)
            }
            if (sectionItem == 11) {
                liveBasketPlayerCountNameBean.name = String.format("%d", liveBasketDataPlayerCmpnentCountBean.defensive_rebound_count)
            }
            // Shaded under the same rule as the total row in the name column, so both halves of
            // the table agree.
            liveBasketPlayerCountNameBean.bShowBg = liveBasketDataPlayerCountBeans.size % 2 == 1 // 双数显示背景色
            val liveBasketDataPlayerCountItemSection = LiveBattleSectionEntity(
                false, liveBasketPlayerCountNameBean,
                401)
            liveBasketDataCountTypes.add(liveBasketDataPlayerCountItemSection)
        }
        if (isHome) {
            (mBinding.homePlayerData.layoutManager as GridLayoutManager).spanCount =
                liveBasketDataPlayerCountItems.size
            // The grid gets the column-major statistic cells and the name list gets the row
            // labels; both must be built from the same player list.
            liveBasketDataPlayerHomeCountAdapter!!.setList(liveBasketDataCountTypes)
            liveBasketDataPlayerHomeNameAdapter!!.setList(liveBasketDataPlayerCountItems)
        } else {
            (mBinding.awayPlayerData.layoutManager as GridLayoutManager).spanCount =
                liveBasketDataPlayerCountItems.size
            liveBasketDataPlayerAwayCountAdapter!!.setList(liveBasketDataCountTypes)
            liveBasketDataPlayerAwayNameAdapter!!.setList(liveBasketDataPlayerCountItems)
        }
    }

    /**
     * Labels for the nine team-comparison rows, in the same index order as getTeamCountProval; any
     * other index returns an empty string.
     */
    private fun getTeamCountType(item: Int): String {
        var strType = ""
        when (item) {
            0 -> {
                strType = "命中/投篮"
            }
            1 -> {
                strType = "命中/3分球"
            }
            2 -> {
                strType = "罚球"
            }
            3 -> {
                strType = "篮板"
            }
            4 -> {
                strType = "助攻"
            }
            5 -> {
                strType = "抢断"
            }
            6 -> {
                strType = "盖帽"
            }
            7 -> {
                strType = "犯规"
            }
            8 -> {
                strType = "总失误"
            }
        }
        return strType
    }

    /**
     * Column headers for the player grid; the order must match the if-chains in
     * updateLiveBasketDataPlayerCount.
     */
    private fun getTypeName(sectionItem: Int): String {
        var typeName = ""
        when (sectionItem) {
            0 -> {
                typeName = "得分"
            }
            1 -> {
                typeName = "篮板"
            }
            2 -> {
                typeName = "助攻"
            }
            3 -> {
                typeName = "投篮"
            }
            4 -> {
                typeName = "3分"
            }
            5 -> {
                typeName = "罚球"
            }
            6 -> {
                typeName = "抢断"
            }
            7 -> {
                typeName = "盖帽"
            }
            8 -> {
                typeName = "失误"
            }
            9 -> {
                typeName = "犯规"
            }
            10 -> {
                typeName = "前板"
            }
            11 -> {
                typeName = "后板"
            }
        }
        return typeName
    }

    /**
     * 更新球队信息列表
     */
    private fun updateTeamInfo() {
        // 球队数据
        val strHomeData = "<font color=\"#D46B08\">%s</font>"
        // Home names are wrapped in a font tag with one colour and away names in another, then
        // rendered through Html.fromHtml.
        var format = strHomeData
        mBinding.dataTeamTitle.tvHomeName.text =
            Html.fromHtml(format.format(LiveMatchState.newInstance().homeName))
        // Logo URLs come from LiveMatchState, so these images show whatever match the singleton
        // currently holds.
        Glide.with(context)
            .load(LiveMatchState.newInstance().homeLogo).into(mBinding.dataTeamTitle.ivHomeIcon)

        format = "<font color=\"#531DAB\">%s</font>"
        mBinding.dataTeamTitle.tvAwayName.text =
            Html.fromHtml(format.format(LiveMatchState.newInstance().awayName))
        Glide.with(context)
            .load(LiveMatchState.newInstance().awayLogo).into(mBinding.dataTeamTitle.ivAwayIcon)

        // 球员数据
        format = strHomeData
        // The player-table titles repeat the same names, colours and logos as the team-comparison
        // title.
        mBinding.homeTeamTitle.tvHomeName.text =
            Html.fromHtml(format.format(LiveMatchState.newInstance().homeName))
        Glide.with(context)
            .load(LiveMatchState.newInstance().homeLogo).into(mBinding.homeTeamTitle.ivHomeIcon)

        format = "<font color=\"#531DAB\">%s</font>"
        mBinding.awayTeamTitle.tvAwayName.text =
            Html.fromHtml(format.format(LiveMatchState.newInstance().awayName))
        Glide.with(context)
            .load(LiveMatchState.newInstance().awayLogo).into(mBinding.awayTeamTitle.ivAwayIcon)
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }
}
