/*
 * Shows a vertical list of forecast entries parsed from a JSON array string held in objectParame.
 * renderView first sets up the RecyclerView and its ForecastMediumAdapter, then parses the string,
 * so the parsed list is pushed into an adapter that already exists.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.data.match.ForecastInfo
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.ForecastMediumAdapter
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class ForecastMedium : RBasePage<LayoutLiveBaseviewBinding> {
    private var arrayList: List<ForecastInfo>? = null
    private var mRecyclerView: RecyclerView? = null
    private var nodeAdapter: ForecastMediumAdapter? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, str: Any?) : super(context, str) {}

    override fun initData() {
        val str = objectParame
    }

    override fun createObserve() {}

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    /**
     * Turns each element of the JSON array into a ForecastInfo by turning that element back into a
     * string and passing it to JsonUtils, keeping array order. An input of "[]" yields an empty
     * list that still replaces the adapter contents.
     */
    private fun parseData(str: String) {
        val list: MutableList<ForecastInfo> = ArrayList()
        try {
            val jSONArray = JSONArray(str)
            for (i in 0 until jSONArray.length()) {
                val fromJson: ForecastInfo =
                    JsonUtils.fromJson(jSONArray.getJSONObject(i).toString(), ForecastInfo::class.java)
                list.add(fromJson)
            }
            nodeAdapter?.setList(list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ForecastMediumAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setList(arrayList)
        }
        // objectParame is cast to String, so any non-null value of another type throws
        // ClassCastException here.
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
