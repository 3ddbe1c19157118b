/*
 * Builds a list page of CanGoalBean rows, framed by a header and a footer view, from a JSON array
 * string passed as the page parameter. renderView must create the adapter before parseData runs,
 * since parseData dereferences it with !!. parseData maps each array element straight to a bean,
 * keeping array order, and hands the whole list to the adapter in one setList call.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sports.bean.CanGoalBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.CanGoalAdapter
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 踢球赛事预测-》双方球队是否进球
 */
class CanGoalPage : RBasePage<LayoutLiveBaseviewBinding> {

    private var nodeAdapter: CanGoalAdapter? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, anyParame: Any?) : super(context, anyParame)

    override fun initData() {}
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun renderView() {
        nodeAdapter = CanGoalAdapter()
        val customerList: RecyclerView = findViewById(R.id.recyclerView)
        customerList.setFocusable(false)
        customerList.layoutManager = LinearLayoutManager(context)

        // Header and footer are inflated unattached against the list so they get its layout
        // params; the adapter then places them around the data rows.
        val headerView = LayoutInflater.from(context).inflate(R.layout.live_zq_hy_jgyc_spf_header, customerList, false)
        nodeAdapter!!.addHeaderView(headerView)
        val viewHolder = LayoutInflater.from(context).inflate(R.layout.live_zq_hy_jgyc_spf_bottom, customerList, false)
        nodeAdapter!!.addFooterView(viewHolder)
        customerList.adapter = nodeAdapter
        // Only a String holding a JSON array is expected; a null parameter leaves just the header
        // and footer showing.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(result: String) {
        val explodeList = ArrayList<CanGoalBean>()
        try {
            val jsonArray = JSONArray(result)
            val count = jsonArray.length()
            for (i in 0 until count) {
                val item: JSONObject = jsonArray.getJSONObject(i)
                val canGoalBean = JsonUtils.fromJson(item.toString(), CanGoalBean::class.java)
                explodeList.add(canGoalBean)
            }
            nodeAdapter!!.setList(explodeList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
