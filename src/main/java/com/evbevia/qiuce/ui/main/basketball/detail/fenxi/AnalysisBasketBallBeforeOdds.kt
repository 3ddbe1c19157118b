/*
 * Shows a basketball match's pre-match odds as a small table: a title row followed by three rows
 * for handicap, win/loss and total points, all held as header views of a RecyclerView adapter.
 * renderView builds the adapter, adds the title and the three rows, and, if a constructor
 * parameter was supplied, treats it as a JSON string. That string is parsed into an OddsBundle,
 * its handicap goal lines are formatted, and the rows are filled. The three row views are created
 * once, kept in mHeadViewList, and looked up by position when filling. A row whose odds section is
 * absent is hidden.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.match.OddsBundle
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.ContrastRecordAdapter
import format.HandicapFormatter
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R

class AnalysisBasketBallBeforeOdds : RBasePage<LayoutLiveBaseviewBinding> {

    /**
     * Holds the three row views in a fixed order: 0 handicap, 1 win/loss, 2 total points.
     * updateHeadView relies on this order. The list stays null until initHeadView runs.
     */
    private var mHeadViewList: MutableList<View>? = null
    private var mRecyclerView: RecyclerView? = null
    private var nodeAdapter: ContrastRecordAdapter? = null
    /**
     * The parsed odds. It is set only by parseData and read by updateHeadView.
     */
    private var analysisBeforeOddsBean: OddsBundle? = null

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * Adds the three identical row layouts as adapter headers, after whatever headers already
     * exist. The null check makes repeat calls do nothing, so the call from parseData cannot add
     * duplicate rows. nodeAdapter must already exist, so this runs only after renderView has
     * created it.
     */
    private fun initHeadView() {
        if (mHeadViewList == null) {
            mHeadViewList = mutableListOf()
            var view = LayoutInflater.from(context).inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false)
            nodeAdapter!!.addHeaderView(view)
            mHeadViewList!!.add(view)
            view = LayoutInflater.from(context).inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false)
            nodeAdapter!!.addHeaderView(view)
            mHeadViewList!!.add(view)
            view = LayoutInflater.from(context).inflate(R.layout.live_zq_fx_item_zs, mRecyclerView, false)
            nodeAdapter!!.addHeaderView(view)
            mHeadViewList!!.add(view)
        }
    }

    private fun updateHeadView() {
        // Local copies of the mutable properties let the null checks below smart-cast them.
        val analysisBeforeOddsBean = analysisBeforeOddsBean
        val headViewList = mHeadViewList
        if (analysisBeforeOddsBean != null && headViewList != null) {
            var view = headViewList[0]
            //让分
            if (analysisBeforeOddsBean.handicap != null) {
                view.findViewById<TextView>(R.id.tv_type).text = "让分"
                view.findViewById<TextView>(R.id.tv_cp_home_all).text = analysisBeforeOddsBean.handicap.first_home
                view.findViewById<TextView>(R.id.tv_cp_guest_all).text = analysisBeforeOddsBean.handicap.first_away
                view.findViewById<TextView>(R.id.tv_cp_pankou_all).text = analysisBeforeOddsBean.handicap.first_goal
                view.findViewById<TextView>(R.id.tv_js_pankou_all).text = analysisBeforeOddsBean.handicap.goal
                view.findViewById<TextView>(R.id.tv_js_guest_all).text = analysisBeforeOddsBean.handicap.away
                view.findViewById<TextView>(R.id.tv_js_home_all).text = analysisBeforeOddsBean.handicap.home
            } else {
                // A hidden row is never made visible again in this class, even if later data
                // includes the section.
                view.visibility = View.GONE
            }

            view = headViewList[1]

            //胜负
            if (analysisBeforeOddsBean.europeodds != null) {
                // The shared row layout is reused here: the middle pankou columns show the draw
                // odds, with the home and away win odds on either side.
                view.findViewById<TextView>(R.id.tv_type).text = "胜负"
                view.findViewById<TextView>(R.id.tv_cp_home_all).text = analysisBeforeOddsBean.europeodds.first_homewin
                view.findViewById<TextView>(R.id.tv_cp_guest_all).text = analysisBeforeOddsBean.europeodds.first_awaywin
                view.findViewById<TextView>(R.id.tv_cp_pankou_all).text = analysisBeforeOddsBean.europeodds.first_draw
                view.findViewById<TextView>(R.id.tv_js_pankou_all).text = analysisBeforeOddsBean.europeodds.draw
                view.findViewById<TextView>(R.id.tv_js_guest_all).text = analysisBeforeOddsBean.europeodds.awaywin
                view.findViewById<TextView>(R.id.tv_js_home_all).text = analysisBeforeOddsBean.europeodds.homewin
            } else {
                view.visibility = View.GONE
            }

            view = headViewList[2]


            //总分
            if (analysisBeforeOddsBean.overunder != null) {
                // For totals, the home-side column shows the over (up) odds and the guest-side
                // column shows the under (down) odds. The goal columns show the points line.
                view.findViewById<TextView>(R.id.tv_type).text = "总分"
                view.findViewById<TextView>(R.id.tv_cp_home_all).text = analysisBeforeOddsBean.overunder.first_upodds
                view.findViewById<TextView>(R.id.tv_cp_guest_all).text = analysisBeforeOddsBean.overunder.first_downodds
                view.findViewById<TextView>(R.id.tv_cp_pankou_all).text = analysisBeforeOddsBean.overunder.first_goal
                view.findViewById<TextView>(R.id.tv_js_pankou_all).text = analysisBeforeOddsBean.overunder.goal
                view.findViewById<TextView>(R.id.tv_js_guest_all).text = analysisBeforeOddsBean.overunder.downodds
                view.findViewById<TextView>(R.id.tv_js_home_all).text = analysisBeforeOddsBean.overunder.upodds
            } else {
                view.visibility = View.GONE
            }

        }
    }


    constructor(context: Context) : super(context)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }


    override fun createObserve() {


    }

    override fun renderView() {
        // Focus is disabled on the list. The title header is added before initHeadView, so it sits
        // above the three odds rows.
        val layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = layoutManager

        nodeAdapter = ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title)
        var headView = LayoutInflater.from(mBinding.recyclerView.context).inflate(R.layout.live_zq_fx_title_zs, mRecyclerView, false)
        nodeAdapter!!.addHeaderView(headView)
        initHeadView()
        mBinding.recyclerView.adapter = nodeAdapter
        // The parameter is cast to String. A non-null value of any other type throws
        // ClassCastException here.
        if (objectParame != null) {
            parseData(objectParame as String)
        }

    }

    private fun parseData(bean: String) {
        // Handicap lines are passed through HandicapFormatter for both the opening and current
        // values before display. Win/loss and totals values are shown exactly as parsed.
        val analysisBeforeOddsBean: OddsBundle = JsonUtils.fromJson(bean, OddsBundle::class.java)
        if (analysisBeforeOddsBean.handicap != null) {
            analysisBeforeOddsBean.handicap.first_goal = HandicapFormatter.formatGoal(analysisBeforeOddsBean.handicap.first_goal)
            analysisBeforeOddsBean.handicap.goal = HandicapFormatter.formatGoal(analysisBeforeOddsBean.handicap.goal)
            analysisBeforeOddsBean.handicap = analysisBeforeOddsBean.handicap
        }
        this.analysisBeforeOddsBean = analysisBeforeOddsBean
        // Both calls follow the data assignment because updateHeadView reads the stored bean.
        // initHeadView is a no-op if renderView already created the rows.
        initHeadView()
        updateHeadView()

    }


    /**
     * Data arrives only through the constructor parameter handled in renderView, so this hook,
     * createObserve and the receiver methods below do nothing.
     */
    override fun initData() {
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

}
