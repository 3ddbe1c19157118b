/*
 * Shows an index analysis list built from a bundled JSON asset rather than a network request.
 * lazyLoadData reads the asset and passes the text to resolveData. resolveData first calls
 * onRequestMemberInfo to set the refresh layout's visibility, then fills the adapter with one
 * entry per tab title. The adapter is created only in initView, and both resolveData and
 * onRequestMemberInfo dereference it with !!, so initView must have run before they are called.
 */
package com.evbevia.qiuce.ui.examples.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.AssetReader
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.adapter.DiscreateGroupAdapter
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 指数分析
 */
class DiscreteFragment : BaseFragment<DiscreteViewModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener{
    /**
     * Null until initView creates it.
     */
    private var adapter: DiscreateGroupAdapter? = null
    private val discreteKeyMap = DiscreteKeyMap()
    /**
     * Order of the list entries; 指数分析 is added only when the JSON has a predict key.
     */
    val tabTitles: List<String> = listOf("离散指数", "趋势动向", "指数分析")

    companion object {
        private val dataList = ArrayList<String>()
    }

    override fun initView() {
        mBinding.run {
            // Guard keeps the list setup from repeating when initView runs again after the adapter
            // exists.
            if (adapter == null) {
                zhiboList.isFocusable = false
                adapter = DiscreateGroupAdapter().apply {
                    zhiboList.adapter = this
                    val linearLayoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
                    zhiboList.layoutManager = linearLayoutManager
                    zhiboList.setBackgroundResource(R.color.white)
                    addChildClickViewIds(R.id.item_arrow)
                    setOnItemChildClickListener { _, _, _ -> }
                    setEmptyView(R.layout.custom_empty_view1)
                    // The empty view starts hidden; onRequestMemberInfo shows it in the same case
                    // where it shows the refresh layout for types 0 and 1.
                    emptyLayout!!.isVisible = false
                }
                layoutInflater.inflate(R.layout.layout_live_zq_lsfx_bottom, mBinding.zhiboList, false)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Refresh is switched off because the data comes only from the asset read below.
        mBinding.refreshLayout.setEnabled(false)
        try {
            // Only JSONException is caught, so a parse failure leaves the list empty, because
            // resolveData calls setList(null) before it parses.
            val readAsset = AssetReader.readAsset("example/discreteAnalysisIndex.json")
            resolveData(readAsset)
        }catch (e: JSONException){
        }

    }
    fun onRequestMemberInfo(type: Int) {
        // Types 0 and 1 run the member check; any other type just shows the refresh layout.
        if (type == 0 || type == 1) {
            val user = UserManager.getUser()
            // Starts true for a missing user or is_vip 0. A non-empty match_state below zero turns
            // it off; for example, "-1" gives false. Non-numeric text makes parseInt throw, and a
            // null liveDetailBean throws at the !!.
            var enable = user == null || user.is_vip == 0
            if (enable) {
                val liveDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                val matchState = liveDetailBean.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    val matchStatePair = Integer.parseInt(matchState!!)
                    if (matchStatePair < 0) enable = false
                }
            }
            // True hides the refresh layout; false shows it and the empty view.
            mBinding.refreshLayout.setVisibility(if (enable) View.GONE else View.VISIBLE)
            if (!enable) {
                adapter!!.emptyLayout!!.visibility= View.VISIBLE
            }
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE)
        }
    }
    fun resolveData(str: String?) {
        // Empty, "[]" or "null" text takes the type 1 path and leaves the adapter untouched.
        if (TextUtils.isEmpty(str) || "[]" == str || "null" == str) {
            onRequestMemberInfo(1)
            return
        }
        onRequestMemberInfo(2)
        adapter!!.setList(null)
        val lists: MutableList<String> = ArrayList()
        val jsonObject = JSONObject(str)
        for (i in tabTitles.indices) {
            val title = tabTitles[i]
            if ("指数分析" == title) {
                if (!jsonObject.has("predict")) {
                    continue
                }
            }
            // With a predict key this gives three entries like 离散指数##<json>; without one it gives
            // two.
            lists.add(title + "##" + str)
        }
        adapter!!.setList(lists)
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun onClick(view: View?) {

    }
}
