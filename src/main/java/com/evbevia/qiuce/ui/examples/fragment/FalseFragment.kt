/*
 * Shows warning rows from a bundled JSON asset in a list. initView creates and attaches the
 * adapter once. lazyLoadData then reads the asset and passes its text to resolveData, which turns
 * matching keys into rows for the adapter. The adapter is the state these steps share, so initView
 * has to run before resolveData.
 */
package com.evbevia.qiuce.ui.examples.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.AssetReader
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.adapter.FalseBallGroupAdapter
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 假球预警 example page (MemberExamplesActivity): the false-ball warning rows built from bundled data.
 */
class FalseFragment : BaseFragment<FalseViewModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb) {
    private var adapter: FalseBallGroupAdapter? = null
    private val falseKeyMap = FalseKeyMap()
    private val tabTitles: List<String> = listOf("历史假球分析")

    override fun initView() {
        mBinding.run {
            // Setup happens only while adapter is null, so a repeated initView on the same
            // fragment instance does not create a second adapter.
            if (adapter == null) {
                zhiboList.isFocusable = false
                adapter = FalseBallGroupAdapter().apply {
                    zhiboList.adapter = this
                    zhiboList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    zhiboList.setBackgroundResource(R.color.white)
                    setEmptyView(R.layout.custom_empty_view1)
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Data comes from a bundled asset, so pull-to-refresh is turned off.
        mBinding.refreshLayout.setEnabled(false)
        // A JSONException from parsing in resolveData is caught here and loading stops. setList is
        // then never called, and the list keeps whatever it already held.
        try {
            resolveData(AssetReader.readAsset("example/VipGetWarningJson.json"))
        } catch (e: JSONException) {
        }
    }

    /** Each title whose key is in the JSON gets a row "title##value", in tabTitles order. */
    fun resolveData(str: String?) {
        // Blank text, the string [] or the string null returns before parsing, so no rows are set.
        if (TextUtils.isEmpty(str) || "[]" == str || "null" == str) return
        // Text that is not a JSON object, such as a non-empty array, throws JSONException here,
        // and lazyLoadData catches it.
        val jsonObject = JSONObject(str)
        val rows: MutableList<String> = ArrayList()
        // tabTitles has one entry, so rows holds at most one string; for example, 历史假球分析##x when
        // the mapped key has the value x.
        for (title in tabTitles) {
            if (jsonObject.has(falseKeyMap[title])) {
                rows.add(title + "##" + jsonObject.getString(falseKeyMap[title]))
            }
        }
        // The !! throws if resolveData runs before initView has set adapter.
        adapter!!.setList(rows)
    }
}
