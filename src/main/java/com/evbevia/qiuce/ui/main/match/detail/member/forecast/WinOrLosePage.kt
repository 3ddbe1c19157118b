/*
 * Displays a JSON array supplied as the page object as WinOrLoseBean rows in a RecyclerView, using
 * the same header and footer layouts as the half-time page. renderView must run first: it creates
 * the adapter, sets the layout manager, attaches the header and footer, and only then calls
 * parseData. parseData relies on nodeAdapter already being assigned. Each element maps one-to-one
 * to a bean, so an array of four objects yields four rows between header and footer.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import app.sports.bean.WinOrLoseBean
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewBinding
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter.WinOrLoseAdapter
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class WinOrLosePage : RBasePage<LayoutLiveBaseviewBinding> {
    private var nodeAdapter: WinOrLoseAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun renderView() {
        nodeAdapter = WinOrLoseAdapter()
        val mRecyclerView: RecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.apply {
            isFocusable = false
            layoutManager = LinearLayoutManager(this@WinOrLosePage.context)
        }
        val headerView = LayoutInflater.from(context).inflate(
            R.layout.live_zq_hy_jgyc_spf_header,
            mRecyclerView,
            false
        )
        nodeAdapter!!.addHeaderView(headerView)
        val footerView = LayoutInflater.from(context).inflate(
            R.layout.live_zq_hy_jgyc_spf_bottom,
            mRecyclerView,
            false
        )
        nodeAdapter!!.addFooterView(footerView)
        mRecyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            // A null page object skips parsing; any other value must be a String of JSON array
            // text, or the cast throws.
            parseData(objectParame as String)
        }
    }

    private fun parseData(str: String) {
        val data = ArrayList<WinOrLoseBean>()
        try {
            val jsonArray = JSONArray(str)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val agency =
                    JsonUtils.fromJson(obj.toString(), WinOrLoseBean::class.java)
                data.add(agency)
            }
            // Reached only when the whole array has parsed; a JSONException leaves the adapter's
            // list untouched.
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
