/*
 * Shows a list of head-to-head summary rows built from JSON that arrives as the page's parameter.
 * renderView must run first: it creates the RecyclerView and its adapter, and hides the company
 * filter label. onDataSetChanged then parses objectParame into a DiscreteModel. parseData turns
 * the model's sumSame total, five and same groups into rows placed after a header entry, labelling
 * each row and choosing a color for each of its three counts.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LiveZqHyTpzdTpxxBinding
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.adapter.SameInfoAdapter
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import valreza.DiscreteModel

/**
 * 同赔-综合页面
 *
 */
class SumSamePage : RBasePage<LiveZqHyTpzdTpxxBinding> {

    /**
     * Assigned in initRecycleView, so it is only usable after renderView has run.
     */
    private lateinit var mRecyclerView: RecyclerView
    private var nodeAdapter: SameInfoAdapter? = null

    /**
     * Returns the largest of the three counts as a decimal string, with a null counting as 0. If
     * any non-null value is not an integer it returns "-1". For example, "3", null, "7" gives "7",
     * and "3", "x", "7" gives "-1".
     */
    private fun getMaxValue(str1: String?, str2: String?, str3: String?): String {
        try {
            var nStr1 = if (str1 != null) Integer.parseInt(str1) else 0
            val nStr2 = if (str2 != null) Integer.parseInt(str2) else 0
            val nStr3 = if (str3 != null) Integer.parseInt(str3) else 0
            // The two comparisons keep a running maximum, so 4, 9, 6 ends as 9.
            if (nStr1 <= nStr2) nStr1 = nStr2
            if (nStr1 <= nStr3) nStr1 = nStr3
            return "" + nStr1
        } catch (e: NumberFormatException) {
        }
        return "-1"
    }

    /**
     * Compares as strings against getMaxValue's output, so every count equal to the maximum gets
     * the win color, ties included. For example, "5", "5", "2" colors both fives, while a maximum
     * of "0" (all zero or null) colors none.
     */
    private fun getTextColor(str1: String?, maxValue: String?): Int {
        return if ("0" != maxValue && str1 == maxValue) R.color.live_zq_team_win_text_color else R.color.common_text_color1
    }


    /**
     * 初始化RecycleView
     */
    private fun initRecycleView() {
        mRecyclerView = findViewById<View>(R.id.rv_list) as RecyclerView
        mRecyclerView.isNestedScrollingEnabled = true
        val layoutManager = LinearLayoutManager(context)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg)
        // The adapter has to exist before parseData runs, because parseData dereferences
        // nodeAdapter with !!.
        nodeAdapter = SameInfoAdapter()
        mRecyclerView.adapter = nodeAdapter
    }

    private fun parseData(data: DiscreteModel) {
        // Resets the adapter's static counters before each new list is built, because they are
        // shared by every SameInfoAdapter.
        SameInfoAdapter.indexHead = 0
        SameInfoAdapter.indexBottom = 0
        val listData = mutableListOf<LiveBattleSectionEntity>()
        // The first entry is the header (flag true, empty title). Data rows follow in a fixed
        // order of total, five and same, and each is skipped when its group is null.
        listData.add(LiveBattleSectionEntity(true, ""))
        var maxValue: String
        if (null != data.sumSame) {
            if (null != data.sumSame?.total) {
                data.sumSame!!.total!!.typeName = "总计"
                maxValue = getMaxValue(
                    data.sumSame!!.total!!.homeWin, data.sumSame!!.total!!.draw, data.sumSame!!.total!!.awayWin
                )
                data.sumSame!!.total!!.homeColor = getTextColor(data.sumSame!!.total!!.homeWin, maxValue)
                data.sumSame!!.total!!.drawColor = getTextColor(data.sumSame!!.total!!.draw, maxValue)
                data.sumSame!!.total!!.awayColor = getTextColor(data.sumSame!!.total!!.awayWin, maxValue)

                listData.add(LiveBattleSectionEntity(false, data.sumSame!!.total,2))
            }
            if (null != data.sumSame!!.five) {
                data.sumSame!!.five!!.typeName = "五大"
                maxValue = getMaxValue(
                    data.sumSame!!.five!!.homeWin, data.sumSame!!.five!!.draw, data.sumSame!!.five!!.awayWin
                )
                data.sumSame!!.five!!.homeColor = getTextColor(data.sumSame!!.five!!.homeWin, maxValue)
                data.sumSame!!.five!!.drawColor = getTextColor(data.sumSame!!.five!!.draw, maxValue)
                data.sumSame!!.five!!.awayColor = getTextColor(data.sumSame!!.five!!.awayWin, maxValue)
                listData.add(LiveBattleSectionEntity(false, data.sumSame!!.five,2))
            }
            if (null != data.sumSame!!.same) {
                data.sumSame!!.same!!.typeName = "同赛"
                maxValue = getMaxValue(
                    data.sumSame!!.same!!.homeWin, data.sumSame!!.same!!.draw, data.sumSame!!.same!!.awayWin
                )
                data.sumSame!!.same!!.homeColor = getTextColor(data.sumSame!!.same!!.homeWin, maxValue)
                data.sumSame!!.same!!.drawColor = getTextColor(data.sumSame!!.same!!.draw, maxValue)
                data.sumSame!!.same!!.awayColor = getTextColor(data.sumSame!!.same!!.awayWin, maxValue)
                listData.add(LiveBattleSectionEntity(false, data.sumSame!!.same,2))
            }
        }
        // Replaces the adapter's contents. This throws if renderView has not created the adapter
        // yet.
        nodeAdapter!!.setList(listData)
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, mData: Any?) : super(context, mData) {

    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_tpzd_tpxx
    }

    override fun initData() {
    }


    override fun renderView() {
        // The RecyclerView and adapter are set up here, before any data can be rendered.
        initRecycleView()
        (findViewById<View>(R.id.tv_filter_company) as TextView).visibility = View.GONE
    }

    override fun onDataSetChanged() {
        // Nothing is shown until objectParame is set. It is cast to String, so it must hold the
        // JSON text of a DiscreteModel.
        if (null != objectParame) {
            val json: String = objectParame as String
            val data = JsonUtils.fromJson(json, DiscreteModel::class.java)
            parseData(data)
        }
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }
}
