/*
 * Flattens a JSON array of agencies, passed as the page object, into a sectioned list for a
 * RecyclerView. Each agency contributes one section header carrying its name, followed by one item
 * per entry in its graphData. renderView prepares the adapter before parseData fills it. The list
 * is set in a single call once the whole array has parsed.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.sports.bean.OtherTypeBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.OtherTypeAdapter
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class OtherTypePage : RBasePage<LayoutLiveBaseviewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    private var nodeAdapter: OtherTypeAdapter? = null

    override fun renderView() {
        nodeAdapter = OtherTypeAdapter()
        val mRecyclerView: RecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(this@OtherTypePage.context)
        }
        mRecyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(str: String) {
        val data = ArrayList<LiveBattleSectionEntity>()
        try {
            val jsonArray = JSONArray(str)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val agency =
                    JsonUtils.fromJson(obj.toString(), OtherTypeBean::class.java)
                // The true flag marks a section header, and the items below it use false. Example:
                // agencies with 3 and 2 graph entries give 7 entries, in the order header, 3
                // items, header, 2 items.
                data.add(LiveBattleSectionEntity(true, agency.agencyName))
                for (j in 0 until agency.graphData.size) {
                    data.add(
                        LiveBattleSectionEntity(
                            false,
                            agency.graphData[j]
                        )
                    )
                }
            }
            // A JSONException at any element drops the whole list, including sections already
            // built.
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

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }
}
