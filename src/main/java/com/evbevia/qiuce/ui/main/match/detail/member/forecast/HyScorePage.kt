/*
 * Turns the JSON array passed as the page object into HyScoreBean rows, shown in a plain
 * RecyclerView with no header or footer. renderView sets up the adapter and then parses. parseData
 * stamps each bean with the home and away team names from LiveMatchState, then hands the full list
 * to the adapter.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.sports.bean.HyScoreBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.HyScoreAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class HyScorePage : RBasePage<LayoutLiveBaseviewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    private var nodeAdapter: HyScoreAdapter? = null

    override fun renderView() {
        nodeAdapter = HyScoreAdapter()
        val mRecyclerView: RecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(this@HyScorePage.context)
        }
        mRecyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(str: String) {
        // The names are read from this one LiveMatchState and copied onto every bean, so all rows
        // carry the same pair; for example, three array elements yield three beans with identical
        // homeName and awayName.
        val liveMatchState = LiveMatchState.newInstance()

        val data = ArrayList<HyScoreBean>()
        try {
            val jsonArray = JSONArray(str)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val agency =
                    JsonUtils.fromJson(obj.toString(), HyScoreBean::class.java)
                agency.homeName = liveMatchState.homeName
                agency.awayName = liveMatchState.awayName
                data.add(agency)
            }
            // Reached only if all elements parse; on a JSONException no rows are set.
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
