/*
 * Renders the JSON array passed in as the page object as a RecyclerView of HalfWinAndDefeatBean
 * rows, framed by a fixed header and footer layout. renderView builds the adapter and view first
 * and then calls parseData. parseData turns each array element into a bean and hands the whole
 * list to the adapter in one call. The page loads no data and observes nothing itself; everything
 * comes from the constructor argument.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.sports.bean.HalfWinAndDefeatBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.HalfWinOrLoseAdapter
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class HalfWinAndDefeatPage : RBasePage<LayoutLiveBaseviewBinding> {
    private var nodeAdapter: HalfWinOrLoseAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun renderView() {
        nodeAdapter = HalfWinOrLoseAdapter()
        val mRecyclerView: RecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(this@HalfWinAndDefeatPage.context)
        }
        val headerView = LayoutInflater.from(context).inflate(
            R.layout.live_zq_hy_jgyc_spf_header,
            mRecyclerView,
            false
        )
        // Header and footer are added before the adapter is attached to the RecyclerView, so they
        // frame the rows that setList supplies later.
        nodeAdapter!!.addHeaderView(headerView)
        val footerView = LayoutInflater.from(context).inflate(
            R.layout.live_zq_hy_jgyc_spf_bottom,
            mRecyclerView,
            false
        )
        nodeAdapter!!.addFooterView(footerView)
        mRecyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            // The page object must be a String holding a JSON array, or this cast throws; a null
            // object skips parsing entirely.
            parseData(objectParame as String)
        }
    }

    private fun parseData(str: String) {
        val data = ArrayList<HalfWinAndDefeatBean>()
        try {
            val jsonArray = JSONArray(str)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val agency =
                    JsonUtils.fromJson(obj.toString(), HalfWinAndDefeatBean::class.java)
                data.add(agency)
            }
            // setList runs only after every element has parsed, so a JSONException partway through
            // discards the rows built so far and leaves the adapter unchanged.
            nodeAdapter!!.setList(data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun initData() {}
    override fun createObserve() {}
}
