/*
 * Displays a match's SuspensionReport as team-grouped rows. renderView sets up the list and parses
 * the JSON string in objectParame. resolvDate then turns the home and away entries into heading
 * and row items for SuspendListAdapter. Here a team heading is added only when that team has
 * entries, and the user has no toggle.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.sports.data.SuspensionReport
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.SuspendListAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R

class SuspendListPage : RBasePage<LayoutLiveBaseviewBinding> {

    private var mRecyclerView: RecyclerView? = null

    private var nodeAdapter: SuspendListAdapter? = null

    private var arrayList: MutableList<LiveBattleSectionEntity>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun renderView() {
        // The RecyclerView is found by id here, not through the binding.
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView!!.isFocusable = false
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        nodeAdapter = SuspendListAdapter(R.layout.live_lq_fx_stxx_item,R.layout.live_lq_fx_stxx_title)
        mRecyclerView!!.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setNewInstance(arrayList)
        }
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun createObserve() {
    }

    override fun loadViewLayout(): Int {
        return  R.layout.layout_live_baseview
    }

    override fun initData() {
        val objectP = objectParame
    }

    private fun resolvDate(data: SuspensionReport?) {
        // A null parse result returns early and keeps whatever rows the adapter already shows.
        if (data == null) return
        arrayList = java.util.ArrayList()
        // Empty or null team lists are skipped whole. For example, an empty home list and 2 away
        // entries give 3 items: the away heading and 2 rows. Both lists empty give an empty list.
        if(data.home != null && data.home!!.isNotEmpty()) {
            arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
            for (it in data.home!!) {
                arrayList!!.add(LiveBattleSectionEntity(false, it))
            }
        }
        if(data.away != null && data.away!!.isNotEmpty()) {
            arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
            for (it in data.away!!) {
                arrayList!!.add(LiveBattleSectionEntity(false, it))
            }
        }
        // Needs renderView to have created nodeAdapter first.
        nodeAdapter!!.setNewInstance(arrayList)
    }

    /**
     * Builds the same "name##[league]##logo" heading as SameGoalHisPage, using the same colours.
     */
    private fun getHtmlStr(isHome: Boolean):String {
        val league_Name = LiveMatchState.newInstance().league_Name
        val league_Color = LiveMatchState.newInstance().league_color
        return if (isHome) {
            val homeLogo = LiveMatchState.newInstance().homeLogo
            val homeName = LiveMatchState.newInstance().homeName
            String.format(
                "<font color=\"#D46B08\">%s</font>##[%s]##%s",
                homeName,
                league_Name,
                homeLogo
            )
        } else {
            val awayLogo = LiveMatchState.newInstance().awayLogo
            val awayName = LiveMatchState.newInstance().awayName
            String.format(
                "<font color=\"#531DAB\">%s</font>##[%s]##%s",
                awayName,
                league_Name,
                awayLogo
            )
        }
    }
    /**
     * The parsed result may be null, and resolvDate handles that case.
     */
    private fun parseData(response: String?) {
        val propertyAnalysis =
            JsonUtils.fromJson(response, SuspensionReport::class.java)
        resolvDate(propertyAnalysis as SuspensionReport?)
    }

    /**
     * Both receiver hooks are empty.
     */
    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }


}
