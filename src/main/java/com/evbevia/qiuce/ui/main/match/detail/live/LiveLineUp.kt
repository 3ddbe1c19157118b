/*
 * Shows team line-ups as a sectioned list. renderView creates the RecyclerView and its
 * LiveBattleAdapter, then parses the page's string parameter into MatchEvents. resolvDate turns
 * that into three sections: starting, substitutes and the "伤停信息" block. Each section is a header
 * entry holding the home name, a label and the away name, followed by rows that pair the i-th home
 * and i-th away entries. The flat list then goes to the adapter through setList, so the adapter
 * must exist before resolvDate runs.
 */
package com.evbevia.qiuce.ui.main.match.detail.live

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.live.adapter.LiveBattleAdapter
import livematch.LiveMatchState
import matchevents.MatchEvents
import matchevents.MatchEvents.KeyPlayers
import net.liangcesd.qc.R

/**
 * 足球直播-阵容
 */
class LiveLineUp : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * This flat list of header and row entries is replaced by every resolvDate call that gets
     * non-null input.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var nodeAdapter: LiveBattleAdapter? = null
    private var mRecyclerView: RecyclerView? = null

    override fun createObserve() {
    }

    private fun parseData(json: String) {
        val matchEvents = JsonUtils
            .fromJson(json, MatchEvents::class.java)
        resolvDate(matchEvents)
    }

    /**
     * Null input returns early, leaving the list and the adapter unchanged.
     */
    private fun resolvDate(matchEvents: MatchEvents?) {
        if (matchEvents == null) {
            return
        }
        arrayList = ArrayList()
        //首发阵容
        var sectionEntity: LiveBattleSectionEntity? = null
        run {
            val arrayList: MutableList<String> = ArrayList()
            LiveMatchState.newInstance().homeName?.let { arrayList.add(it) }
            arrayList.add("首发阵容")
            LiveMatchState.newInstance().awayName?.let { arrayList.add(it) }
            sectionEntity = LiveBattleSectionEntity(true, arrayList)
            this.arrayList!!.add(sectionEntity!!)
            // A missing side counts as zero players.
            val varH = if (matchEvents.starting?.home != null) matchEvents.starting?.home!!.size else 0
            val varA = if (matchEvents.starting?.away != null) matchEvents.starting?.away!!.size else 0
            // The row count is the longer side. With 11 home and 9 away there are 11 rows, and the
            // last two have a null away entry.
            val `var` = if (varH < varA) varA else varH
            for (i in 0 until `var`) {
                val newLeft = KeyPlayers()
                newLeft.home = if (i < varH && matchEvents.starting?.home != null) matchEvents.starting?.home!![i] else null
                newLeft.away = if (i < varA && matchEvents.starting?.away != null) matchEvents.starting?.away!![i] else null
                // Only the final row of a section gets isBottom set.
                if (i == `var` - 1) {
                    this.arrayList!!.add(LiveBattleSectionEntity(false, newLeft).apply { isBottom = true })
                } else {
                    this.arrayList!!.add(LiveBattleSectionEntity(false, newLeft))
                }
            }
            // When both sides are empty the header added above is removed, so no empty section
            // appears.
            if (`var` == 0) {
                this.arrayList!!.remove(sectionEntity)
            }
        }
        //替补阵容
        run {
            val arrayList: MutableList<String> = ArrayList()
            LiveMatchState.newInstance().homeName?.let {
                arrayList.add(it)
            }
            arrayList.add("替补阵容")
            LiveMatchState.newInstance().awayName?.let {
                arrayList.add(it)
            }
            sectionEntity = LiveBattleSectionEntity(true, arrayList)
            this.arrayList!!.add(sectionEntity!!)
            val varH = if (matchEvents.substitutes?.home != null) matchEvents.substitutes?.home!!.size else 0
            val varA = if (matchEvents.substitutes?.away != null) matchEvents.substitutes?.away!!.size else 0
            // Math.max gives the same longer-side count as the comparison used in the other two
            // sections.
            val `var` = Math.max(varH, varA)
            for (i in 0 until `var`) {
                val newLeft = KeyPlayers()
                // The index is read only when i is below varH. varH is 0 for a null list, so the
                // !! is reached only when the list exists.
                newLeft.home = if (i >= varH) null else matchEvents.substitutes?.home!![i]
                newLeft.away = if (i >= varA) null else matchEvents.substitutes?.away!![i]
                if (i == `var` - 1) {
                    this.arrayList!!.add(LiveBattleSectionEntity(false, newLeft).apply { isBottom = true })
                } else {
                    this.arrayList!!.add(LiveBattleSectionEntity(false, newLeft))
                }
            }
            if (`var` == 0) {
                this.arrayList!!.remove(sectionEntity)
            }
        }
        //伤停信息
        run {
            val arrayList: MutableList<String> = ArrayList()
            LiveMatchState.newInstance().homeName?.let {
                arrayList.add(it)
            }
            arrayList.add("伤停信息")
            LiveMatchState.newInstance().awayName?.let {
                arrayList.add(it)
            }
            sectionEntity = LiveBattleSectionEntity(true, arrayList)
            this.arrayList!!.add(sectionEntity!!)
            // This section uses the same pairing as the two above, with suspend as its source.
            val varH = if (matchEvents.suspend?.home != null) matchEvents.suspend?.home!!.size else 0
            val varA = if (matchEvents.suspend?.away != null) matchEvents.suspend?.away!!.size else 0
            val `var` = if (varH < varA) varA else varH
            for (i in 0 until `var`) {
                val newLeft = KeyPlayers()
                newLeft.home = if (i >= varH) null else matchEvents.suspend?.home!![i]
                newLeft.away = if (i >= varA) null else matchEvents.suspend?.away!![i]
                if (i == `var` - 1) {
                    this.arrayList!!.add(LiveBattleSectionEntity(false, newLeft).apply { isBottom = true })
                } else {
                    this.arrayList!!.add(LiveBattleSectionEntity(false, newLeft))
                }
            }
            if (`var` == 0) {
                this.arrayList!!.remove(sectionEntity)
            }
        }
        //最后一个node替换为普通条目
        var len = arrayList!!.size
        // The final entry is replaced by a new non-header entry holding the same object. If every
        // section was empty, the list is empty and this step is skipped.
        if (len > 0) {
            val lastNode = arrayList!![--len]
            arrayList!!.removeAt(len)
            arrayList!!.add(LiveBattleSectionEntity(false, lastNode.`object`))
        }
        // This needs nodeAdapter, which only renderView creates; any call made earlier would
        // throw.
        nodeAdapter!!.setList(arrayList)
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun renderView() {
        mRecyclerView = mBinding?.recyclerView
        mRecyclerView?.isFocusable = false
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        nodeAdapter = LiveBattleAdapter(R.layout.live_zq_zb_zr_subtext, R.layout.live_zq_zb_zr_subtitle)
        mRecyclerView?.adapter = nodeAdapter
        // The list is non-null here only if resolvDate already ran before this render, so earlier
        // data is shown straight away.
        if (arrayList != null) {
            nodeAdapter!!.setNewData(arrayList)
        }
        // Parsing comes after the adapter is attached because resolvDate writes into it.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun initData() {}
}
