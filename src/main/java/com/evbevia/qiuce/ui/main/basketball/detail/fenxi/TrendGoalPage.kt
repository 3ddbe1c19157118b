/*
 * Shows a basketball match's betting trend table for the home and away teams. A header switches
 * the table between full-game and half-game figures, and between handicap and over/under records.
 * The page parses a JSON string, passed as its object parameter, into a TeamStatsResponse.
 * resolvDate then turns the selected record pair into section entities that TrendGoalAdapter
 * displays. Both header controls feed state that resolvDate reads, namely the full-game box and
 * selectType, so the header must exist before any data is parsed.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.sports.data.TeamStatsResponse
import util.CenterUtil
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.TrendGoalAdapter
import livematch.LiveMatchState
import java.text.NumberFormat
import java.util.ArrayList
import net.liangcesd.qc.R

//盘路走势
class TrendGoalPage : RBasePage<LayoutLiveBaseviewSpaceBinding>, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    constructor(mContext: Context) : super(mContext)
    constructor(mContext: Context, obj: Any?) : super(mContext, obj)

    /**
     * Exactly one of this box and halfCheck is checked, because onClick always flips both.
     * resolvDate reads only this box to pick full-game or half-game values.
     */
    private var homeCheck: CheckedTextView? = null
    private var halfCheck: CheckedTextView? = null
    /**
     * The list is reused between rebuilds and re-applied by renderView, so a new render shows the
     * last list without parsing again.
     */
    private var arrayList:
            MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: TrendGoalAdapter? = null

    private var trendGoalBean: TeamStatsResponse? = null
    /**
     * 0 selects the handicap records with the "赢"/"输" trend labels, and 1 selects over/under with
     * "大"/"小".
     */
    private var selectType = 0

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        val layoutManager = LinearLayoutManager(this.context)
        mBinding.recyclerView.layoutManager = layoutManager
        nodeAdapter = TrendGoalAdapter(R.layout.live_lq_fx_plzs_title)
        val headerView = LayoutInflater.from(this.context).inflate(
            R.layout.live_fenxi_item_checkbox,
            mBinding.recyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(headerView, -1)
        initCheckBtnGroup(headerView)
        initRadioGroup(headerView)
        mBinding.recyclerView.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setNewInstance(arrayList)
        }
        // The header boxes are set up above before parsing because resolvDate reads homeCheck with
        // a non-null assertion. The object parameter is cast to String, so any other non-null type
        // throws here.
        var obj = objectParame
        if (obj != null) {
            parseData(obj as String)
        }
    }

    override fun initData() {
        var obj = objectParame

    }

    override fun createObserve() {

    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    private fun initCheckBtnGroup(v: View) {
        // Each render sets up the boxes of the new header and keeps the earlier full/half choice.
        // Full-game starts checked.
        val fullChecked = homeCheck?.isChecked ?: true
        homeCheck = v.findViewById(R.id.cb_Check1)
        homeCheck!!.text = "全场"
        homeCheck!!.visibility = View.VISIBLE
        homeCheck!!.isChecked = fullChecked
        homeCheck!!.setOnClickListener(this)

        halfCheck = v.findViewById(R.id.cb_Check2)
        halfCheck!!.text = "半场"
        halfCheck!!.visibility = View.VISIBLE
        halfCheck!!.isChecked = !fullChecked
        halfCheck!!.setOnClickListener(this)
    }

    private fun initRadioGroup(v: View) {
        // each call labels a radio button and returns the next view looked up by id
        val scoreButton = CenterUtil.setTextAndFind(
            v.findViewById(R.id.rbtn_1) as RadioButton,
            "让分", 0, v,
            R.id.rbtn_3
        )
        val compareView = CenterUtil.setTextAndFind(
            scoreButton as RadioButton,
            "总分", 0, v,
            R.id.rbtnl_compare
        )
        // The view found after the second button is cast to the RadioGroup. rbtn_1 (handicap)
        // starts selected, which matches the initial selectType of 0.
        val group = compareView as RadioGroup
        group.check(
            R.id.rbtn_1
        )
        group.setOnCheckedChangeListener(this)
    }

    private fun parseData(strHtml: String) {
        // This replaces any earlier parsed response, and resolvDate then rebuilds the list from
        // it.
        trendGoalBean = JsonUtils.fromJson(strHtml, TeamStatsResponse::class.java)
        resolvDate()
    }

    /**
     * @param type 行类型，决定名称：0 总，1 主，2 客
     * @param record 数据
     * @param isAllOrHalf true 表示选择的是全场  false 表示半场
     * @param isSix true 表示需要近6盘路
     */
    private fun setBaseBeanInfo(
        type: Int,
        record: TeamStatsResponse.TeamRecord,
        isAllOrHalf: Boolean,
        isSix: Boolean
    ): TeamStatsResponse.LetGoalStats {
        // Copies one record's counts into a row, using the plain fields for the full game and the
        // _half fields otherwise. The six-game trend text is filled only when isSix is true.
        var letGoalStats = TeamStatsResponse.LetGoalStats()
        letGoalStats.name = getTypeName(type)
        letGoalStats.match_num = if (isAllOrHalf) record.total_match
                else record.total_match_half
        letGoalStats.win_let_goal_num = if (isAllOrHalf) record.win
                else record.win_half
        letGoalStats.draw_let_goal_num = if (isAllOrHalf) record.draw
                else record.draw_half
        letGoalStats.loss_let_goal_num = if (isAllOrHalf) record.lose
                else record.lose_half
        letGoalStats.win_let_goal_per = if (isAllOrHalf) record.per_win
                else record.per_win_half
        if (isSix) {
            letGoalStats.near_six_let_goal = getSixHtml(
                if (isAllOrHalf) record.trend
                else record.trend_half
            )
        }
        return letGoalStats
    }

    private fun resolvDate() {
        // Nothing is built until data has been parsed.
        var matchRecord: TeamStatsResponse = trendGoalBean ?: return
        // Resets the adapter's shared head and bottom counters to 0 before the list is rebuilt.
        TrendGoalAdapter.indexBottom = 0
        TrendGoalAdapter.indexHead = 0
        var recordPair = if (selectType == 0) matchRecord.handicap else matchRecord.overunder
        // With no record pair for the chosen type, the table is emptied rather than keeping the
        // other type's rows.
        if (recordPair == null) {
            nodeAdapter!!.setList(null)
            return
        }
        if (arrayList == null) {
            arrayList = ArrayList()
        } else {
            arrayList!!.clear()
        }
        // Each side that is present adds a header entity and then four rows: overall, home ground,
        // away ground and recent six. The recent-six row passes type 3, so getTypeName gives it an
        // empty name. It is the only row built with isSix, and it passes 2 instead of 1. With both
        // sides present the list holds ten entries.
        if (recordPair.home != null) {
            arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(0, recordPair.home.full, homeCheck!!.isChecked, false), 1
                )
            )
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(1, recordPair.home.hground, homeCheck!!.isChecked, false), 1
                )
            )
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(2, recordPair.home.aground, homeCheck!!.isChecked, false), 1
                )
            )
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(3, recordPair.home.recent_six, homeCheck!!.isChecked, true), 2
                )
            )
        }
        // Follows the same layout as the home block, using the away record and the away title.
        if (recordPair.away != null) {
            arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(0, recordPair.away.full, homeCheck!!.isChecked, false), 1
                )
            )
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(1, recordPair.away.hground, homeCheck!!.isChecked, false), 1
                )
            )
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(2, recordPair.away.aground, homeCheck!!.isChecked, false), 1
                )
            )
            arrayList!!.add(
                LiveBattleSectionEntity(
                    false,
                    setBaseBeanInfo(3, recordPair.away.recent_six, homeCheck!!.isChecked, true), 2
                )
            )
        }
        nodeAdapter!!.setList(arrayList)
    }

    private fun getTypeName(type: Int): String {
        return when (type) {
            0 -> "总"
            1 -> "主"
            2 -> "客"
            else -> ""
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than rbtn_1 counts as the over/under choice.
        this.selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolvDate()
    }

    /**
     * total 0 returns "0%" before any division, and a full win count returns "100%" directly.
     * Otherwise the ratio is formatted as a whole percent, for example total 3 and winNum 2 gives
     * 2/3, shown as "67%" in most locales.
     */
    private fun getRate(total: Int, winNum: Int): String {
        if (total == 0) {
            return "0%"
        }
        if (total == winNum) {
            return "100%"
        }
        var formatter = NumberFormat.getPercentInstance()
        formatter.maximumFractionDigits = 0
        return formatter.format(winNum.toDouble() / total.toDouble())
    }

    /**
     * Each '1' becomes the win or over label and each '2' the loss or under label, depending on
     * selectType. Any other character is dropped. For example, "1210" with selectType 0 gives
     * "赢输赢".
     */
    private fun getSixHtml(str: String): String {
        var builder = StringBuffer()
        for (c in str.toCharArray()) {
            if (c == '1')
                builder.append(if (selectType == 0) "赢" else "大")
            else if (c == '2')
                builder.append(if (selectType == 0) "输" else "小")
        }
        return builder.toString()
    }

    /**
     * Builds a "##"-separated title with four fields: the team name in a colored font tag, the
     * league name in brackets, the logo URL, and selectType. true gives the home team in one
     * color, and false the away team in another.
     */
    private fun getHtmlStr(type: Boolean): String {
        var leagueName = LiveMatchState.newInstance().league_Name
        LiveMatchState.newInstance().league_color
        var str: String
        if (type) {
            var imgUrl = LiveMatchState.newInstance().homeLogo
            str = String.format(
                "<font color=\"#D46B08\">%s</font>##[%s]##%s##%d",
                LiveMatchState.newInstance().homeName, leagueName, imgUrl, selectType
            )
        } else {
            var imgUrl = LiveMatchState.newInstance().awayLogo
            str = String.format(
                "<font color=\"#531DAB\">%s</font>##[%s]##%s##%d",
                LiveMatchState.newInstance().awayName, leagueName, imgUrl, selectType
            )
        }
        return str
    }

    override fun onClick(v: View) {
        // Both branches flip both boxes, so a click on either box swaps full and half, even when
        // the clicked box was already checked.
        if (v == homeCheck) {
            homeCheck!!.isChecked = !homeCheck!!.isChecked
            halfCheck!!.isChecked = !halfCheck!!.isChecked
            resolvDate()
        }
        if (v == halfCheck) {
            halfCheck!!.isChecked = !halfCheck!!.isChecked
            homeCheck!!.isChecked = !homeCheck!!.isChecked
            resolvDate()
        }
    }
}
