/*
 * Shows how each team's recent scores are spread, switchable between the last 5 and the last 10
 * matches. renderView sets up the adapter and a radio header, and onDataSetChanged parses the
 * page's JSON string into RecentRecord. resolveDate flattens the chosen window into section rows:
 * a title entity per team, then a column-label row and the full, hground and aground counts. A
 * radio change rebuilds the list from the cached record.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.sports.data.RecentRecord
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.DistributionScoreAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class DistributionScorePage : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects recent5 and 1 selects recent10.
     */
    private var selectType = 0

    //分布数据
    private var distributionScoreBean: RecentRecord? = null
    private var nodeAdapter: DistributionScoreAdapter? = null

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
     * Must run before data arrives, because resolveDate uses nodeAdapter with !!. No team header
     * is added here; team titles come in as section rows instead.
     */
    override fun renderView() {
        mBinding!!.recyclerView.isFocusable = false
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = DistributionScoreAdapter()
        mBinding!!.recyclerView.adapter = nodeAdapter
        val inflater = LayoutInflater.from(context)
        //头部
        val view = inflater.inflate(
            R.layout.live_fenxi_item_checkbox,
            mBinding!!.recyclerView, false
        )
        nodeAdapter!!.addHeaderView(view, -1)
        //初始化RadioGroup
        initRadioGroup(view)
    }

    /**
     * Joins three parts with ##: the coloured team name, the league name in brackets and the logo.
     * For example, home name A, league L and logo x give <font color="#D46B08">A</font>##[L]##x.
     */
    private fun getHtmlStr(home: Boolean): String {
        val teName = LiveMatchState.newInstance().league_Name
        val color = LiveMatchState.newInstance().league_color
        return if (home) {
            val logo = LiveMatchState.newInstance().homeLogo
            String.format(
                "<font color=\"#D46B08\">%s</font>##[%s]##%s",
                LiveMatchState.newInstance().homeName,
                teName,
                logo
            )
        } else {
            val logo = LiveMatchState.newInstance().awayLogo
            String.format(
                "<font color=\"#531DAB\">%s</font>##[%s]##%s",
                LiveMatchState.newInstance().awayName,
                teName,
                logo
            )
        }
    }

    /**
     * rbtn_1 is checked before the listener is set, so the initial check does not rebuild the
     * list; data that arrives later uses selectType 0.
     */
    private fun initRadioGroup(view: View) {
        val rbtn1 = view.findViewById<RadioButton>(R.id.rbtn_1)
        rbtn1.text = "近5"
        rbtn1.visibility = View.VISIBLE
        val rbtn3 = view.findViewById<RadioButton>(R.id.rbtn_3)
        rbtn3.text = "近10"
        rbtn3.visibility = View.VISIBLE
        val group = view.findViewById<RadioGroup>(R.id.rbtnl_compare)
        group.check(R.id.rbtn_1)
        group.setOnCheckedChangeListener(this)
    }

    private fun parseData(data: String) {
        distributionScoreBean = JsonUtils.fromJson(data, RecentRecord::class.java)
        resolveDate()
    }

    /**
     * When there is no record or no chosen window, this returns without calling setNewData, so the
     * adapter keeps whatever rows it had. Each team's title row is added even if that side is
     * missing; only its four data rows are skipped.
     */
    private fun resolveDate() {
        if (distributionScoreBean == null) return
        val myDiffScores =
            if (selectType == 0) distributionScoreBean!!.recent5 else distributionScoreBean!!.recent10
        if (myDiffScores == null) return
        val list: MutableList<LiveBattleSectionEntity> = ArrayList()
        list.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
        if (myDiffScores.home != null) {
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(0, null)))
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(1, myDiffScores.home!!.full)))
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(2, myDiffScores.home!!.hground)))
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(3, myDiffScores.home!!.aground)))
        }
        list.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
        if (myDiffScores.away != null) {
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(0, null)))
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(1, myDiffScores.away!!.full)))
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(2, myDiffScores.away!!.hground)))
            list.add(LiveBattleSectionEntity(false, setBaseBeanInfo(3, myDiffScores.away!!.aground)))
        }
        // The adapter's static indexHeader is set back to 0 before each new list is handed over.
        DistributionScoreAdapter.indexHeader = 0
        nodeAdapter!!.setNewData(list)
    }

    /**
     * Index 0 ignores info and returns a new column-label row (赛, 80- through 120+, 单, 双). Indexes
     * 1 to 3 tag the given counts as 总, 主 or 客 by writing match_type onto the parsed object in
     * place. A null info for 1 to 3 returns null, so that row's entity carries null.
     */
    private fun setBaseBeanInfo(index: Int, info: RecentRecord.ScoreCounts?): RecentRecord.ScoreCounts? {
        var info = info
        when (index) {
            0 -> {
                info = RecentRecord.ScoreCounts()
                info.match_type = ""
                info.total_match = "赛"
                info.score_80 = "80-"
                info.score_90 = "81-90"
                info.score_100 = "91-100"
                info.score_110 = "101-110"
                info.score_120 = "111-120"
                info.score_120s = "120+"
                info.score_odd = "单"
                info.score_even = "双"
            }
            1 -> info?.match_type = "总"
            2 -> info?.match_type = "主"
            3 -> info?.match_type = "客"
        }
        return info
    }

    /**
     * objectParame must be the JSON string; any other type throws ClassCastException on the cast.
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
     * rbtn_1 means the last 5 and any other id the last 10; the list is rebuilt from the cached
     * record.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolveDate()
    }
}
