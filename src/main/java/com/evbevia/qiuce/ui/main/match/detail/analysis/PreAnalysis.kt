/*
 * Shows up to three text lines for each of the home and away teams from a TeamTriple parsed out of
 * objectParame, under titles that carry LiveMatchState team names in colored HTML. renderView
 * installs the PreAnalysisAdapter, re-sends any list kept in arrayList, then parses. resolvDate
 * rebuilds the list and passes it to the adapter through setNewData.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.data.match.TeamTriple
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.PreAnalysisAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class PreAnalysis : RBasePage<LayoutLiveBaseviewBinding> {
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: PreAnalysisAdapter? = null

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
     * A null TeamTriple from JsonUtils is passed on and makes resolvDate return early, keeping the
     * previous rows.
     */
    private fun parseData(str: String?) {
        val fromJson: TeamTriple = JsonUtils.fromJson(str, TeamTriple::class.java)
        resolvDate(fromJson)
    }

    /**
     * Both titles are added whenever data exists, but each of the six strings is added only when
     * TextUtils.isEmpty is false, which treats both null and "" as empty. For home1 "x", home2 "",
     * home3 null and all three away strings set, the list holds the home title, x, the away title
     * and three away rows, 6 entries in all.
     */
    private fun resolvDate(teamTriple: TeamTriple?) {
        if (teamTriple == null) {
            return
        }
        arrayList = ArrayList()
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                LiveMatchState.newInstance().homeName?.let { getHtmlStr(it, true) }
            )
        )
        val home1Str: String? = teamTriple.home1
        if (!TextUtils.isEmpty(home1Str)) {
            arrayList!!.add(LiveBattleSectionEntity(false, home1Str))
        }
        val home2Str: String? = teamTriple.home2
        if (!TextUtils.isEmpty(home2Str)) {
            arrayList!!.add(LiveBattleSectionEntity(false, home2Str))
        }
        val home3Str: String? = teamTriple.home3
        if (!TextUtils.isEmpty(home3Str)) {
            arrayList!!.add(LiveBattleSectionEntity(false, home3Str))
        }
        arrayList!!.add(
            LiveBattleSectionEntity(
                true,
                LiveMatchState.newInstance().awayName?.let { getHtmlStr(it, false) }
            )
        )
        val away1Str: String? = teamTriple.away1
        if (!TextUtils.isEmpty(away1Str)) {
            arrayList!!.add(LiveBattleSectionEntity(false, away1Str))
        }
        val away2Str: String? = teamTriple.away2
        if (!TextUtils.isEmpty(away2Str)) {
            arrayList!!.add(LiveBattleSectionEntity(false, away2Str))
        }
        val away3Str: String? = teamTriple.away3
        if (!TextUtils.isEmpty(away3Str)) {
            arrayList!!.add(LiveBattleSectionEntity(false, away3Str))
        }
        // nodeAdapter must exist here, so this relies on renderView having created it before
        // calling parseData.
        nodeAdapter!!.setNewData(arrayList)
    }

    /**
     * Wraps str in a font tag: the first color when z is true (home title), the second when it is
     * false (away title).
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
        nodeAdapter = PreAnalysisAdapter(R.layout.live_zq_fx_subtxt, R.layout.live_zq_fx_subtitle)
        mBinding.recyclerView.adapter = nodeAdapter
        // Re-sends a list built by an earlier parse, so a repeated renderView shows it before
        // parsing again.
        if (arrayList != null) {
            nodeAdapter!!.setNewData(arrayList)
        }
        if (objectParame != null) {
            val str = objectParame
            parseData(str as String)
        }
    }

}
