/*
 * Turns a JSON array string into HundredStats rows and shows them under a header row. renderView
 * builds the list and its header, then passes objectParame, cast to String, to parseData.
 * parseData converts each array element separately and hands the adapter the whole list only once
 * every element has been read.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexHundredAvgAdapter
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import app.bean.typeref.JsonUtils
import app.odds3.HundredStats
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HundredAvg : RBasePage<LayoutLiveBaseviewSpaceBinding> {

    private var nodeAdapter: BiFaIndexHundredAvgAdapter? = null
    constructor(context: Context) : super(context)

    constructor(context: Context,obj : Any?) : super(context,obj)

    override fun initData() {

    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun renderView() {
        mBinding.recyclerView.run {
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            nodeAdapter = BiFaIndexHundredAvgAdapter()
            val titleLayout =
                LayoutInflater.from(context).inflate(R.layout.live_zq_bfzs_bjpj_title, this, false)
            // The header is added before the adapter is attached, so it shows from the first
            // layout.
            nodeAdapter!!.addHeaderView(titleLayout)
            adapter = nodeAdapter
        }
        // objectParame is cast to String, so a value of any other type throws ClassCastException.
        if (objectParame != null){
            val str :String = objectParame as String
            parseData(str)

        }
    }

    private fun parseData(content : String){
        val allData : MutableList<HundredStats> = ArrayList()
        try {
            // The content must be a JSON array; anything else throws JSONException here and is
            // caught below.
            val jsonarray = JSONArray(content)
            // Each element must be a JSON object, or getJSONObject throws and the loop stops.
            for (i in 0 until jsonarray.length()) {
                val jsonobj: JSONObject = jsonarray.getJSONObject(i)
                val data =
                    JsonUtils.fromJson(jsonobj.toString(), HundredStats::class.java)
                allData.add(data!!)
            }
            // setList runs only after the whole loop has finished, so a failing element means no
            // partial result reaches the adapter.
            nodeAdapter!!.setList(allData)
        } catch (e : JSONException) {
            // Malformed data leaves the list as it was
        }
    }

}
