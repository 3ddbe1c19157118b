/*
 * Shows a match's feature records as an expandable list and decides, from the request outcome,
 * whether that list or the host's fallback content is visible. Data comes from a bundled example
 * asset when the host is MemberExamplesActivity, or otherwise from RecordAapectModel, whose three
 * LiveData streams feed resolveData and onRequestMemberInfo. resolveData wraps the raw JSON text
 * into one adapter item per group. onRequestMemberInfo toggles the refresh layout and, through
 * updateCollapsingToolbarLayoutFlag, pushes the flags value to a hosting MatchDetailActivity.
 * initView must run before any data arrives, because both methods dereference the adapter with !!.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import android.os.Bundle
import util.HtmlTextUtils
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.AssetReader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.RecordAapectGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 赛事-赛事记录
 */
class RecordAapectFragment : BaseFragment<RecordAapectModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    OnItemChildClickListener, View.OnClickListener {
    private var matchId = 0
    private val arrayList = listOf("赛事特征")
    private var liveGroupAdapter: RecordAapectGroupAdapter? = null
    /**
     * Scroll flag handed to MatchDetailActivity.setCollapsingToolbarLayoutFlag; it starts at 2 and
     * is switched to 3 once data arrives or the list is hidden.
     */
    private var flags = 2
    private val mapView: MutableMap<String, RBasePage<*>> = HashMap()
    var keyMap = HashMap<String, String>()
    private var resultObject: JSONObject? = null

    //标记,是否重新请求，默认为true
    private var bRequest = true

    companion object {
        private const val MATCH_ID = "matchId"
        /**
         * Companion state, so these values are shared by every instance of this fragment rather
         * than kept per page.
         */
        var companyId = ""
        var companyList: MutableList<MatchCompanyBean> = ArrayList()

        /**
         * Stores the match id in the arguments, where initView reads it back.
         */
        fun newInstance(matchId: Int): RecordAapectFragment {
            val fragment = RecordAapectFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // A missing argument yields 0, not -1, so onRefresh still requests with id 0.
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // Sets up the adapter on the first call or when the list no longer holds it, for example
        // after the view is recreated.
        if (liveGroupAdapter == null || mBinding.zhiboList.adapter !== liveGroupAdapter) {
            mBinding.zhiboList.setFocusable(false)
            if (requireContext() is MemberExamplesActivity) {
                liveGroupAdapter = RecordAapectGroupAdapter()
            } else {
                liveGroupAdapter = RecordAapectGroupAdapter()
            }
            mBinding.zhiboList.adapter = liveGroupAdapter
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.zhiboList.layoutManager = layoutManager
            mBinding.zhiboList.setBackgroundResource(R.color.white)
            val listener: OnItemDragListener = object : OnItemDragListener {
                override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
                }
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
            }
            // Only taps on the item_arrow child reach onItemChildClick.
            liveGroupAdapter!!.addChildClickViewIds(R.id.item_arrow)
            liveGroupAdapter!!.setOnItemChildClickListener(this)
            // onRequestMemberInfo makes this empty layout visible when the list is kept on screen
            // without data.
            liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
        }
        initRefresh()

        // Example mode renders the bundled asset straight away; a malformed asset is swallowed and
        // leaves the list as it was.
        if (context is MemberExamplesActivity){
            try {
                val meExampleJson: String = AssetReader.readAsset("example/VipGetFeatureJson.json")
                resolveData(meExampleJson)
            }catch (e: JSONException) {
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Success path: stops the spinner and parses the payload; parse errors are ignored, so the
        // list may be left cleared by resolveData.
        mViewModel.recordInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                try {
                    // The payload is turned into text through HtmlTextUtils before being parsed as
                    // JSON.
                    resolveData(HtmlTextUtils.toText(it))
                } catch (e: JSONException) {
                }
            }
        }
        // Server error code 3000 in the view model lands here and is handled as a failed request
        // (type 0).
        mViewModel.recordErrInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(0)
            }
        }
        // Error code 3001 lands here as type 3, which only makes the refresh layout visible.
        mViewModel.recordSuperInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(3)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first network load runs on BaseFragment's lazy-load callback.
        onRefresh()
    }

    override fun onClick(v: View) {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.item_arrow) {
            // Toggles the detail section of the tapped row: if parentview was VISIBLE, vw_spce
            // becomes VISIBLE, parentview becomes GONE and the arrow shows arrow_up_prodcatelist.
            val parentView = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
            val isShow = parentView.visibility
            // The spacer takes the section's old visibility, so it shows exactly while the section
            // is collapsed.
            adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = isShow
            parentView.visibility = if (isShow == View.VISIBLE) View.GONE else View.VISIBLE
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (parentView.visibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist, 0
            )
        }
    }

    fun onRefresh() {
        // Only an explicit id of -1 disables pull-to-refresh; any other id, including 0, is
        // requested.
        if (matchId != -1) {
            mBinding.refreshLayout.isRefreshing = true
            // This callback runs only for error codes other than 3000 and 3001; the observers in
            // createObserve stop the spinner for the other outcomes.
            mViewModel.fetchFootballVipFeature(matchId) { mBinding.refreshLayout.setRefreshing(false) }
        } else {
            mBinding.refreshLayout.isEnabled = false
        }
    }

    /**
     * @param requestDataType 0 失败 1没数据 2有数据 3设置滚动
     */
    fun onRequestMemberInfo(requestDataType: Int) {
        bRequest = false
        // When this stays true, the refresh layout is hidden below.
        var isVISIBLE = true
        // Example: user null and match_state "-1" gives false, so the list stays with its empty
        // view; the same user with state "2" hides the list and sets flags to 3.
        if (requestDataType == 0 || requestDataType == 1) {
            val user = UserManager.getUser()
            if (user != null && user.is_vip != 0) {
                isVISIBLE = false
            }
            if (isVISIBLE) {
                // Requires LiveMatchState to hold a detail bean already; a non-empty match_state
                // must parse as an integer or toInt throws.
                val liveDetailBean = LiveMatchState.newInstance().liveDetailBean
                val matchState = liveDetailBean!!.match_state
                if (!TextUtils.isEmpty(matchState) && matchState!!.toInt() < 0) {
                    isVISIBLE = false
                }
            }
            mBinding.refreshLayout.visibility = if (isVISIBLE) View.GONE else View.VISIBLE
            if (isVISIBLE) {
                flags = 3
                updateCollapsingToolbarLayoutFlag()
            } else {
                // VIP users and matches with a negative state see the adapter's empty view
                // instead.
                liveGroupAdapter!!.emptyLayout!!.visibility = View.VISIBLE
            }
        } else {
            // Types 2 and 3 always show the list.
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // Outside MatchDetailActivity the flag is not applied anywhere.
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

    private fun resolveData(recordInfo: String?) {
        // Empty text, "[]" and "null" count as no data and are routed as type 1.
        if (TextUtils.isEmpty(recordInfo) || "[]" == recordInfo || "null" == recordInfo) {
            // Runs before onRequestMemberInfo(1), so it sends the flags value current at that
            // moment, 2 unless earlier data set 3.
            updateCollapsingToolbarLayoutFlag()
            //无数据
            onRequestMemberInfo(1)
        } else {
            onRequestMemberInfo(2)
            flags = 3
            updateCollapsingToolbarLayoutFlag()
            // Clears the list first; if the JSON parse below throws, it stays empty.
            liveGroupAdapter!!.setList(null)
            val groups: MutableList<String> = ArrayList(arrayList)
            val items = ArrayList<String>()
            // Throws JSONException when the text is not a JSON object. The example-data call in
            // initView and the observer catch it.
            val jsonObject = JSONObject(recordInfo)
            // 离散分析 only shown when the data contains a prediction
            for (group in groups) {
                if ("离散分析" != group || jsonObject.has("predict")) {
                    // Each item joins the group name and the whole raw JSON with "##", for example
                    // "赛事特征##{...}".
                    items.add("$group##$recordInfo")
                }
            }
            liveGroupAdapter!!.setList(items)
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh reruns the same request as the lazy load.
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
    }
}
