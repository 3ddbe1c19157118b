/*
 * Lists a match's timeline events in a bottom-anchored vertical list with a header and a footer.
 * renderView builds the list and the adapter when the page renders. onDataSetChanged then parses
 * objectParame as a JSON array of events, numbers the corner events in order and replaces the
 * adapter's list.
 */
package com.evbevia.qiuce.ui.main.match.detail.live

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.live.adapter.LiveMatchEventAdapter
import matchevents.TimelineEvent
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class LiveMilestone : RBasePage<LayoutLiveBaseviewSpaceBinding> {

    private lateinit var recyclerView: RecyclerView
    private var liveMatchEventAdapter: LiveMatchEventAdapter? = null

    override fun renderView() {
        initView()
    }

    private var listItem:ArrayList<HashMap<String,Any>>? = null
    /**
     * Builds the events in array order and gives every event whose kind is the string "20" a
     * running corner number. For kinds "1", "20", "3", "20", the second event gets cornerNum 1 and
     * the fourth gets 2. A JSON error is logged and leaves the adapter's current list unchanged.
     */
    private fun parseData(data: String){
        val list = ArrayList<TimelineEvent>()
        try {
            val array = JSONArray(data)
            val lenth = array.length()
            var temp: TimelineEvent
            var index = 0
            for (i in 0 until lenth){
                temp = JsonUtils.fromJson(array.getJSONObject(i).toString(),TimelineEvent::class.java)
                // index is pre-incremented, so corner numbering starts at 1 rather than 0.
                if ("20"==temp.kind) temp.cornerNum = ++index
                list.add(temp)
            }
            liveMatchEventAdapter?.setList(list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the binding's RecyclerView and creates the adapter only when none exists yet, so a
     * later call reuses the same adapter instance.
     */
    fun initView(){
        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        //反向布局，列表从底部开始排列
        val linearLayoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,true)
        recyclerView.layoutManager = linearLayoutManager
        // Declares that item changes do not alter the list's own size, so the list itself need not
        // be re-laid out when items change.
        recyclerView.setHasFixedSize(true)
        if(liveMatchEventAdapter==null){
            liveMatchEventAdapter = LiveMatchEventAdapter()
        }
        recyclerView.adapter = liveMatchEventAdapter
        // The header and footer are inflated against the list for their layout params but not
        // attached, because the adapter places them itself.
        val headView =
            LayoutInflater.from(context).inflate(R.layout.live_zq_zb_bssj_head, recyclerView, false)
        liveMatchEventAdapter?.addHeaderView(headView)
        val footerView =
            LayoutInflater.from(context).inflate(R.layout.live_zq_zb_bssj_foot, recyclerView, false)
        liveMatchEventAdapter?.setFooterView(footerView)
    }

    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: Any?) : super(context, attrs)
}
