/*
 * Shows one match's win odds panel as a list of up to three rows under a fixed header. renderView
 * sets up the list and adapter, then passes any String from objectParame to parseData. parseData
 * turns the JSON into a JcWinOrLetWinBean and fills the adapter with its win, draw and lose
 * entries.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.trade

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import app.jc.JcBaseWinBean
import app.jc.JcWinOrLetWinBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.member.trade.adapter.BFWinAdapter
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

class BFWinPage : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    /**
     * Assigned in renderView; parseData relies on it being set first.
     */
    private var nodeAdapter: BFWinAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun renderView() {

        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        nodeAdapter = BFWinAdapter()
        val header =
            LayoutInflater.from(mBinding.recyclerView.context).inflate(R.layout.live_zq_hy_jylfx_cell_jcspf_header,
                mBinding.recyclerView,
                false)
        // Added before the adapter is attached so the header leads the list from the first layout
        // pass.
        nodeAdapter!!.addHeaderView(header)
        mBinding.recyclerView.adapter = nodeAdapter
        // objectParame must be a String containing a JSON object; another type makes this cast
        // throw.
        if (objectParame != null) parseData(objectParame as String)
    }

    private fun parseData(data: String) {
        val tempData: MutableList<JcBaseWinBean> =
            ArrayList()
        try {
            val rObject = JSONObject(data)
            val win =
                JsonUtils.fromJson(rObject.toString(),
                    JcWinOrLetWinBean::class.java)
            // Order is fixed as win, draw, lose; null sides are left out, giving between zero and
            // three rows.
            if (null != win.win) tempData.add(win.win!!)
            if (null != win.draw) tempData.add(win.draw!!)
            if (null != win.lose) tempData.add(win.lose!!)
            nodeAdapter!!.setList(tempData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {

    }
}
