/*
 * Shows league standings for the home and away teams as two titled sections, parsed from
 * objectParame into a StandingsData. renderView installs the adapter, reapplies any list built
 * earlier, then parses. Parsing stores the bean in leagueIntegralRankBean and calls resolvDate,
 * which rebuilds arrayList and pushes it to the adapter. Section titles come from LiveMatchState's
 * team names wrapped in colored HTML font tags.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.data.match.StandingsData
import com.google.gson.JsonIOException
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.LeagueIntegralRankAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

open class LeagueIntegralRank : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * Public and set on each successful parse; resolvDate reads it and returns early while it is
     * null.
     */
    var leagueIntegralRankBean: StandingsData? = null
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: LeagueIntegralRankAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, str: Any?) : super(context, str)

    override fun loadViewLayout(): Int = R.layout.layout_live_baseview
    override fun initData() = Unit
    override fun createObserve() = Unit

    /**
     * Only JsonIOException is caught and ignored, leaving the previous bean and rows in place.
     * Other exceptions from JsonUtils propagate up to renderView.
     */
    private fun parseData(str: String) {
        try {
            val fromJson: StandingsData = JsonUtils.fromJson(str, StandingsData::class.java)
            leagueIntegralRankBean = fromJson
            resolvDate()
        } catch (e: JsonIOException) {
        }
    }

    /**
     * Rows follow a fixed order: the home title, then the home total, home, guest and six entries,
     * then the same for away. With both sides present the list holds 10 entries. A null side still
     * gets its title but no rows, and a null team name gives a null title.
     */
    private fun resolvDate() {
        val bean = leagueIntegralRankBean ?: return
        arrayList = ArrayList()
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                LiveMatchState.newInstance().homeName?.let { getHtmlStr(it, true) }
            )
        )
        val home = bean.home
        home?.let {
            arrayList!!.add(LiveBattleSectionEntity(false, it.total))
            arrayList!!.add(LiveBattleSectionEntity(false, it.home))
            arrayList!!.add(LiveBattleSectionEntity(false, it.guest))
            arrayList!!.add(LiveBattleSectionEntity(false, it.six))
        }
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                LiveMatchState.newInstance().awayName?.let { getHtmlStr(it, false) }
            )
        )
        val away = bean.away
        away?.let {
            arrayList!!.add(LiveBattleSectionEntity(false, it.total))
            arrayList!!.add(LiveBattleSectionEntity(false, it.home))
            arrayList!!.add(LiveBattleSectionEntity(false, it.guest))
            arrayList!!.add(LiveBattleSectionEntity(false, it.six))
        }
        nodeAdapter!!.setList(arrayList)
    }

    /**
     * z true picks the first color, used for the home title, and false picks the second, used for
     * away; for example, "A" becomes A wrapped in a font tag of that color.
     */
    private fun getHtmlStr(str: String, z: Boolean): String {
        return if (z) {
            String.format("<font color=\"#D46B08\">%s</font>", str)
        } else {
            String.format("<font color=\"#531DAB\">%s</font>", str)
        }
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        nodeAdapter = LeagueIntegralRankAdapter(R.layout.live_zq_fx_jfpm_item, R.layout.live_zq_fx_jfpm_title)
        mBinding.recyclerView.adapter = nodeAdapter
        // arrayList survives across calls, so a repeated renderView shows the last built rows
        // before parsing again.
        arrayList?.let {
            nodeAdapter!!.setList(it)
        }
        if (objectParame != null) {
            val str = objectParame
            parseData(str as String)
        }
    }
}
