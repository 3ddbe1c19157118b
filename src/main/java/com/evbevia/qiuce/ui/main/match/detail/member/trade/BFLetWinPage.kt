/*
 * Shows one match's handicap-win odds panel as a list of up to three rows under a fixed header.
 * renderView builds the list and adapter, then hands any String passed in as objectParame to
 * parseData, which converts the JSON into a JcWinOrLetWinBean and fills the adapter with its win,
 * draw and lose entries.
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

class BFLetWinPage : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    /**
     * Created in renderView, so parseData may run only after renderView has set it.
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
        // The header is added before the adapter is attached, so it sits above the rows on first
        // draw.
        nodeAdapter!!.addHeaderView(header)
        mBinding.recyclerView.adapter = nodeAdapter
        // objectParame must be a String holding a JSON object; any other type fails this cast.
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
            // Rows keep the order win, draw, lose; a missing side is skipped, so the list holds
            // zero to three items.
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
