/*
 * Loads Betfair index data for one match and shows up to four named sections in a list of groups
 * that can be opened and closed. onRefresh asks the view model for the data; the indexBallInfo
 * observer turns the HTML text into plain text for resolveData, while indexErrInfo falls back to
 * onRequestMemberInfo(0). Both paths set flags and pass it to the host MatchDetailActivity's
 * collapsing toolbar, so the fragment only works inside that activity. initView has to run before
 * data arrives, because the later steps use liveGroupAdapter with !!.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.BfIndexGroupAdapter
import livematch.LiveMatchState
import util.HtmlTextUtils
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BetfairIndexFragment : BaseFragment<BetfairIndexModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener {

    /**
     * Maps each section label below to the JSON key that holds its data.
     */
    var keyMap: HashMap<String, String> = BetfairKeyMap()
    private var liveGroupAdapter: BfIndexGroupAdapter? = null
    /**
     * This order sets the order of the groups; a label missing from keyMap gives no group.
     */
    private val arrayList = listOf("百家平均", "成交数据", "模拟专家流通", "买卖单汇总")

    private var matchId = 0

    private var bRequest = true
    /**
     * Passed to the toolbar: 3 once data is shown, 2 for empty data or for an error shown to a
     * non-VIP user.
     */
    private var flags = 2

    companion object {
        fun newInstance(matchId: Int): BetfairIndexFragment {
            val fragment = BetfairIndexFragment()
            val bundle = Bundle()
            // initView reads this back, with 0 when it is missing.
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment

        }

        private const val MATCH_ID = "matchId"
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.indexBallInfo.observe(this) {
            // The refresh spinner stops on success and on error alike.
            mBinding!!.refreshLayout.isRefreshing = false
            if (it != null) {
                try {
                    // A JSONException is swallowed; since resolveData clears the list before
                    // parsing, bad JSON leaves the list empty.
                    resolveData(HtmlTextUtils.toText(it))
                } catch (e: JSONException) {
                }
            }
        }
        mViewModel.indexErrInfo.observe(this) {
            mBinding!!.refreshLayout.isRefreshing = false
            if (it != null) {
                // An error is handled like case 0 of onRequestMemberInfo.
                onRequestMemberInfo(0)
            }
        }
    }

    /**
     * type is 0 for an error, 1 for empty data and 2 for data. For 0 and 1, the list stays hidden
     * unless the user is a VIP or the match state is a negative number. For example, a non-VIP
     * user with match_state "-1" sees the list with its empty view, but with "2" the list is
     * hidden and flags becomes 3 for an error or 2 for empty data.
     */
    private fun onRequestMemberInfo(type: Int) {
        bRequest = false
        mBinding?.let {
            if (type == 0 || type == 1) {
                var showNoVip = true
                val user = UserManager.getUser()
                if (user != null && user.is_vip != 0) {
                    showNoVip = false
                }

                if (showNoVip) {
                    val liveDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                    val match_state = liveDetailBean.match_state
                    if (!TextUtils.isEmpty(match_state)) {
                        if (match_state!!.toInt() < 0) {
                            showNoVip = false
                        }
                    }
                }
                it.refreshLayout.visibility = if (showNoVip) View.GONE else View.VISIBLE
                if (!showNoVip) {
                    liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
                } else {
                    flags = if (type == 0) 3 else 2
                    updateCollapsingToolbarLayoutFlag()
                }
            } else {
                // With data, the list is always shown.
                it.refreshLayout.visibility = View.VISIBLE
            }
        }
    }

    fun resolveData(content: String?) {
        // An empty string, "[]" and "null" all count as no data.
        if (TextUtils.isEmpty(content) || "[]" == content || "null" == content) {
            flags = 2
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }

        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()
        // The old groups are removed before parsing starts.
        liveGroupAdapter!!.setList(null)
        val bankerMoneyModels: MutableList<String> = ArrayList()
        val jsonObject = JSONObject(content)
        for (i in arrayList.indices) {
            val key = arrayList[i]
            if (jsonObject.has(keyMap[key])) {
                // Each group is sent as "label##value"; for example {"betFa":"x"} gives the single
                // entry "成交数据##x".
                val memberName = key + "##" + jsonObject.getString(keyMap[key])
                bankerMoneyModels.add(memberName)
            }
        }
        liveGroupAdapter!!.setList(bankerMoneyModels)
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        mBinding?.let {
            // The adapter and its listeners are created once per fragment view.
            if (liveGroupAdapter == null || it.zhiboList.adapter !== liveGroupAdapter) {
                it.zhiboList.isFocusable = false
                liveGroupAdapter = BfIndexGroupAdapter(childFragmentManager, viewLifecycleOwner)
                it.zhiboList.adapter = liveGroupAdapter
                it.zhiboList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                it.zhiboList.setBackgroundResource(R.color.white)

                liveGroupAdapter!!.addChildClickViewIds(R.id.item_arrow)
                // 点击箭头展开或收起分组内容
                liveGroupAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.item_arrow) {
                        val parentView = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                        val visibility = parentView.visibility
                        // The spacer takes the old visibility, so it appears when the group closes
                        // and hides when the group opens.
                        adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
                        val newVisibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        parentView.visibility = newVisibility
                        // The down arrow marks an open group and the up arrow a closed one.
                        val arrowRes = if (newVisibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
                        (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRes, 0)
                    }
                }
                liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
                // The empty view stays hidden until onRequestMemberInfo shows it.
                liveGroupAdapter!!.emptyLayout!!.visibility = View.GONE
            }
            it.refreshLayout.setOnRefreshListener { onRefresh() }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load starts when the lazy load fires, not in initView.
        onRefresh()
    }

    override fun onClick(v: View) {

    }

    fun onRefresh() {
        mBinding!!.refreshLayout.isRefreshing = true
        // When matchId is -1 nothing is fetched; otherwise the callback stops the spinner.
        if (matchId != -1) {
            mViewModel.fetchFootballVipBetFa(matchId) { mBinding!!.refreshLayout.isRefreshing = false }
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
    }

}
