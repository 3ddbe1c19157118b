/*
 * Shows cup standings that can switch between a cup table and a per-team league breakdown.
 * renderView puts a radio-button bar into baselinear, sets up the RecyclerView and creates both
 * adapters. It then parses the JSON string in objectParame into CupStandings. parseData chooses
 * the starting mode in selectType and calls resolvDate, which fills the adapter for that mode and
 * puts it on the RecyclerView. onCheckedChanged changes selectType and calls resolvDate again, so
 * the parsed bean and both adapters must already exist before any switch.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonIOException
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.CupIntegralRankAdapter
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.LeagueIntegralRankAdapter
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import app.data.match.CupStandings
import app.data.match.CupStandings.CupTeamRow
import net.liangcesd.qc.R
import util.CenterUtil

class CupIntegralRank : RBasePage<LayoutLiveBaseviewBinding>,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Parsed standings. resolvDate reads Cup in mode 0 and Sub in mode 1, and writes resolved team
     * names back onto the Cup rows.
     */
    var cupInteGralRankBean: CupStandings? = null
    /**
     * The list last passed to the cup adapter, with names filled in; it is only assigned in mode
     * 0.
     */
    var cupInteGralRankBeanList: MutableList<CupTeamRow>? = null

    private var cupIntegralRankAdapter: CupIntegralRankAdapter? = null
    private var leagueIntegralRankAdapter: LeagueIntegralRankAdapter? = null

    private var mBaseLinear: LinearLayout? = null

    /**
     * 0 shows the cup table and 1 shows the home/away league sections.
     */
    private var selectType = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun initData() {

    }

    override fun renderView() {
        mBaseLinear = findViewById(R.id.baselinear)
        val viewRoot: View = LayoutInflater.from(context).inflate(
            R.layout.live_fenxi_item_checkbox, mBaseLinear, false
        )
        // The radio bar sits in baselinear, outside the RecyclerView, so it stays in place when
        // resolvDate swaps adapters.
        mBaseLinear!!.addView(viewRoot)

        initRadioGroup(viewRoot)

        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        cupIntegralRankAdapter = CupIntegralRankAdapter()
        val viewTitle: View =
            LayoutInflater.from(recyclerView.context).inflate(
                R.layout.live_zq_fx_jfpm_cup_title, recyclerView, false
            )
        // The title header is added once here and not in resolvDate, so switching modes again and
        // again does not stack extra headers.
        cupIntegralRankAdapter!!.addHeaderView(viewTitle)

        leagueIntegralRankAdapter = LeagueIntegralRankAdapter(
            R.layout.live_zq_fx_jfpm_item, R.layout.live_zq_fx_jfpm_title
        )

        // Parsing runs last because parseData and resolvDate use mBaseLinear and both adapters
        // with !!, and those are only assigned above.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun createObserve() {

    }

    private fun initRadioGroup(viewRoot: View) {
        // The label comes from the current match's league_id; with no live detail or no league id
        // it falls back to an empty string.
        val rankStr = LiveMatchState.newInstance().liveDetailBean?.league_id?.let {
            MatchinfoUtils.getInstance().getFootballLeagueShortName(it)
        }
        // The league short name goes in with rbtn_1 and the fixed label with rbtn_3; each result
        // is cast to the type of the view whose id is passed last.
        val rbtn3 = CenterUtil.setTextAndFind(
            viewRoot.findViewById<RadioButton>(R.id.rbtn_1), rankStr ?: "", 0, viewRoot, R.id.rbtn_3
        ) as RadioButton
        val radioGroup = CenterUtil.setTextAndFind(rbtn3, "联赛", 0, viewRoot, R.id.rbtnl_compare) as RadioGroup

        // rbtn_1 is checked before the listener is registered, so this first selection does not
        // call resolvDate.
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }


    private fun parseData(objectParame: String) {
        try {
            val bean = JsonUtils.fromJson(objectParame, CupStandings::class.java)
            cupInteGralRankBean = bean
            // The toggle bar is made visible only when there is both a non-empty Cup list and a
            // Sub object, since only then can both modes be shown.
            if (bean.Cup != null && bean.Cup!!.isNotEmpty()) {
                if (bean.Sub != null) {
                    mBaseLinear!!.visibility = View.VISIBLE
                }
            }
            // Start in cup mode when there are cup rows, otherwise in league mode when Sub exists;
            // with neither, selectType keeps its earlier value.
            if (bean.Cup != null && bean.Cup!!.isNotEmpty()) {
                selectType = 0
            } else if (bean.Sub != null) {
                selectType = 1
            }
            resolvDate()
        } catch (e: JsonIOException) {

        }
    }

    private fun resolvDate() {

        if (selectType == 0) {

            val list = arrayListOf<CupTeamRow>()
            // A null Cup returns early and leaves the adapter and the stored list untouched.
            val cupList = cupInteGralRankBean!!.Cup ?: return
            for (i in cupList.indices) {
                val dataFenXi = cupList[i]
                // Reuse the name of an earlier row with the same team id, otherwise look it up
                var j = 0
                while (j < list.size) {
                    val dataJfpmBeanTemp = list[j]
                    if (dataJfpmBeanTemp.team_id === dataFenXi.team_id) {
                        dataFenXi.team_name = dataJfpmBeanTemp.team_name
                        break
                    }
                    j++
                }
                // If j reaches list.size, the loop found no earlier row to copy from. On the first
                // row the list is empty, so j is 0 and a lookup always happens. An unknown team
                // gets an empty name.
                if (j == list.size) {
                    val team: TeamBean? = dataFenXi.team_id?.let { MatchinfoUtils.getInstance().getFootballTeam(it) }
                    dataFenXi.team_name = if (team == null) "" else team.name_cn
                }
                // Rows keep their original order, duplicates included. Names are written onto the
                // parsed objects, so cupInteGralRankBean.Cup carries them too.
                list.add(dataFenXi)
            }

            cupInteGralRankBeanList = list
            cupIntegralRankAdapter!!.setNewData(list)
            mBinding.recyclerView.adapter = cupIntegralRankAdapter

        }
        // Builds a sectioned list: a header with the home name, then the total, home, guest and
        // six rows from Sub.home, then the same for away. With both sides present that makes 10
        // entries; a missing side leaves only its header. Sub must be non-null here.
        if (selectType == 1) {

            val list = arrayListOf<LiveBattleSectionEntity>()
            list.add(LiveBattleSectionEntity(true, LiveMatchState.newInstance().homeName))
            cupInteGralRankBean!!.Sub!!.home?.let {
                list.add(LiveBattleSectionEntity(false, it.total))
                list.add(LiveBattleSectionEntity(false, it.home))
                list.add(LiveBattleSectionEntity(false, it.guest))
                list.add(LiveBattleSectionEntity(false, it.six))
            }

            list.add(LiveBattleSectionEntity(true, LiveMatchState.newInstance().awayName))
            cupInteGralRankBean!!.Sub!!.away?.let {
                list.add(LiveBattleSectionEntity(false, it.total))
                list.add(LiveBattleSectionEntity(false, it.home))
                list.add(LiveBattleSectionEntity(false, it.guest))
                list.add(LiveBattleSectionEntity(false, it.six))
            }
            leagueIntegralRankAdapter!!.setList(list)
            mBinding.recyclerView.adapter = leagueIntegralRankAdapter

        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        selectType = when (checkedId) {
            R.id.rbtn_1 -> 0
            else -> 1
        }
        // Each switch rebuilds the whole list for the chosen mode and sets that adapter on the
        // RecyclerView again.
        resolvDate()
    }
}
