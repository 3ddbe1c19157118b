/*
 * Shows goal-time events for a match as one titled section, with a header of radio buttons that
 * switches between two event lists of a GoalTimeline parsed from objectParame. renderView builds
 * the adapter, inflates and attaches the header, wires the radio group, then parses the data;
 * parsing stores the bean and rebuilds the rows. Both parsing and every radio change go through
 * resolvDate, which reads the shared selectType and goalTimesBean fields. A radio change before
 * any data has been parsed therefore does nothing.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import util.CenterUtil
import app.bean.typeref.JsonUtils
import app.data.match.GoalTimeline
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.GoalTimesAdapter
import net.liangcesd.qc.R

class GoalTimeDistribution : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener {
    private var nodeAdapter: GoalTimesAdapter? = null
    /**
     * 0 selects goalTimesBean.g1; any other value selects g2.
     */
    private var selectType = 0
    private var goalTimesBean: GoalTimeline? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, str: Any?) : super(context, str) {}

    override fun initData() {}

    override fun createObserve() {}

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    /**
     * The nested CenterUtil.setTextAndFind results are cast first to RadioButton and then to
     * RadioGroup, so the views they return must be of those types or the cast throws.
     */
    private fun initRadioGroup(view: View) {
        val groupCompatibles = CenterUtil.setTextAndFind(
            CenterUtil.setTextAndFind(
                view.findViewById<RadioButton>(R.id.rbtn_1),
                "近30", 0, view, R.id.rbtn_3
            ) as RadioButton,
            "近50", 0, view, R.id.rbtnl_compare
        ) as RadioGroup
        // Checking rbtn_1 before registering the listener means this initial selection does not
        // call onCheckedChanged, and it matches the default selectType of 0.
        groupCompatibles.check(R.id.rbtn_1)
        groupCompatibles.setOnCheckedChangeListener(this)
    }

    private fun parseData(str: String) {
        val fromJson: GoalTimeline = JsonUtils.fromJson(str, GoalTimeline::class.java)
        goalTimesBean = fromJson
        resolvDate()
    }

    /**
     * Builds one title entry followed by one row per GoalEvent of the chosen list; for example, a
     * g1 of 3 events gives 4 entries. The chosen list must be non-null, and the adapter must
     * already exist, which renderView ensures before parsing.
     */
    private fun resolvDate() {
        if (goalTimesBean != null) {
            val arrayList: MutableList<LiveBattleSectionEntity> = ArrayList()
            arrayList.add(LiveBattleSectionEntity(true, "Section "))
            val arrayList2: List<GoalTimeline.GoalEvent>?
            if (selectType == 0) {
                arrayList2 = goalTimesBean!!.g1
            } else {
                arrayList2 = goalTimesBean!!.g2
            }
            for (i in arrayList2!!.indices) {
                arrayList.add(LiveBattleSectionEntity(false, arrayList2[i]))
            }
            nodeAdapter!!.setList(arrayList)
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Only rbtn_1 maps to 0. Every other checked id, including -1 when the group is cleared,
        // maps to 1 and shows g2.
        selectType = if (i == R.id.rbtn_1) {
            0
        } else {
            1
        }
        resolvDate()
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        nodeAdapter = GoalTimesAdapter(R.layout.live_zq_fx_jqsjfb_item, R.layout.live_zq_fx_jqsjfb_title)
        mBinding.recyclerView.adapter = nodeAdapter
        val inflate = LayoutInflater.from(mBinding.recyclerView.context)
            .inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false)
        // initRadioGroup runs on the inflated header after it is added and before parseData, so
        // the listener is in place before any rows exist.
        nodeAdapter!!.addHeaderView(inflate, -1)
        initRadioGroup(inflate)
        if (objectParame != null) {
            val str = objectParame
            parseData(str as String)
        }
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }


}
