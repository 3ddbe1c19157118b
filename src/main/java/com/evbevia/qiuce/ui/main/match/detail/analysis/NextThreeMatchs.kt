/*
 * Shows the home and away match lists of a MatchHistory parsed from objectParame, each under a
 * title that carries the team name from LiveMatchState in colored HTML. renderView sets up the
 * adapter, reapplies any previously built arrayList, then parses the string, and resolvDate
 * rebuilds the rows from the result.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.data.match.MatchHistory
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.NextThreeMatchsAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class NextThreeMatchs : RBasePage<LayoutLiveBaseviewBinding> {
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: NextThreeMatchsAdapter? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, str: Any?) : super(context, str) {}

    override fun initData() {

    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    /**
     * str may be null; a null MatchHistory result makes resolvDate return without touching the
     * list.
     */
    private fun parseData(str: String?) {
        val fromJson: MatchHistory = JsonUtils.fromJson(str, MatchHistory::class.java)
        resolvDate(fromJson)
    }

    /**
     * Output is the home title, one row per home entry, the away title, then one row per away
     * entry, so 3 home and 3 away matches give 8 entries. Both lists must be non-null, and an
     * empty list leaves its title with no rows.
     */
    private fun resolvDate(matchHistory: MatchHistory?) {
        if (matchHistory == null) {
            return
        }
        arrayList = ArrayList()
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                LiveMatchState.newInstance().homeName?.let { getHtmlStr(it, true) }
            )
        )
        val home = matchHistory.home
        for (i in home!!.indices) {
            arrayList!!.add(LiveBattleSectionEntity(false, matchHistory.home!![i]))
        }
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                LiveMatchState.newInstance().awayName?.let { getHtmlStr(it, false) }
            )
        )
        val away = matchHistory.away
        for (i in away!!.indices) {
            arrayList!!.add(LiveBattleSectionEntity(false, matchHistory.away!![i]))
        }
        // The ?. call skips the update when no adapter exists yet, while arrayList still keeps the
        // rows for the next renderView.
        nodeAdapter?.setList(arrayList)
    }

    /**
     * Wraps str in a font tag: true gives the home title color and false gives the away title
     * color.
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
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = NextThreeMatchsAdapter(R.layout.live_zq_fx_wlsc_item, R.layout.live_zq_fx_wlsc_title)
        mBinding.recyclerView.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setList(arrayList)
        }
        if (objectParame != null) {
            val str = objectParame
            parseData(str as String)
        }
    }

}
