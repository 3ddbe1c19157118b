/*
 * Shows a list built from a JSON array string passed in as the page parameter. renderView creates
 * the BigBallAdapter and attaches it to the recycler view with a footer. Only then does it call
 * parseData, which needs the adapter to exist. parseData turns each array element into a
 * BigBallBean and wraps it in a LiveBattleSectionEntity. The entity's third argument depends on
 * whether graph data came back.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sports.bean.BigBallBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.BigBallAdapter
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BigBallPage : RBasePage<LayoutLiveBaseviewBinding> {

    private var nodeAdapter: BigBallAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, anyParame: Any?) : super(context, anyParame)

    override fun initData() {}
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun renderView() {
        nodeAdapter = BigBallAdapter()
        val customerList: RecyclerView = findViewById(R.id.recyclerView)
        customerList.setFocusable(false)
        customerList.layoutManager = LinearLayoutManager(context)

        // The footer is inflated against the list but not attached (false), so it takes the list's
        // layout params while the adapter owns the view.
        val viewHolder = LayoutInflater.from(context).inflate(R.layout.live_zq_hy_jgyc_spf_bottom, customerList, false)
        nodeAdapter!!.addFooterView(viewHolder)
        customerList.adapter = nodeAdapter
        // The parameter must be a String holding a JSON array; with no parameter the list shows
        // only the footer.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

    private fun parseData(result: String) {
        val explodeList = ArrayList<LiveBattleSectionEntity>()
        try {
            val jsonArray = JSONArray(result)
            val count = jsonArray.length()
            for (i in 0 until count) {
                val item: JSONObject = jsonArray.getJSONObject(i)
                val liveItemBean = JsonUtils.fromJson(item.toString(), BigBallBean::class.java)
                // A bean without graphData gets 2 and one with it gets 1. For example, an array
                // whose first element parses with no graphData and whose second has it yields
                // entities marked 2 then 1, in array order.
                if (liveItemBean.graphData == null) {
                    explodeList.add(LiveBattleSectionEntity(false, liveItemBean, 2))
                } else {
                    explodeList.add(LiveBattleSectionEntity(false, liveItemBean, 1))
                }
            }
            nodeAdapter!!.setList(explodeList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
