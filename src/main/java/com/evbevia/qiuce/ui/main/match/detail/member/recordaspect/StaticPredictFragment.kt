/*
 * Shows a match's basic-data section in a pull-to-refresh list. Lazy load and swipe both call
 * onRefresh, which asks StaticPredictModel to fetch. The fragment observes three LiveData results:
 * a success payload goes through resolveData, which builds "title##json" rows for
 * StaticPredictGroupAdapter, and the two error codes go to onRequestMemberInfo, which shows or
 * hides the list from the user's VIP status and the match state. Both paths pass the flags value
 * to MatchDetailActivity when that activity is the host. Inside MemberExamplesActivity, initView
 * also loads a bundled example JSON into the list.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentMemberZbBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.StaticPredictGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import app.bean.typeref.AssetReader
import livematch.LiveMatchState
import util.HtmlTextUtils
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject

class StaticPredictFragment : BaseFragment<StaticPredictModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    View.OnClickListener,
    OnItemChildClickListener {

    /**
     * Stays 0 when the argument is missing, and onRefresh still fetches for 0 because only -1
     * skips the request.
     */
    private var matchId = 0
    /**
     * Sent to the host activity's collapsing toolbar. It starts at 2 and is set to 3 once data
     * arrives or access is denied, and nothing here sets it back.
     */
    private var flags = 2
    /**
     * Each title becomes one list row in resolveData.
     */
    private val arrayList = listOf("双方基本面数据")
    private var liveGroupAdapter: StaticPredictGroupAdapter? = null
    private var resultObject: JSONObject? = null
    var keyMap = hashMapOf<String, String>()
    companion object {
        private const val MATCH_ID = "matchId"

        fun newInstance(matchId: Int): StaticPredictFragment {
            val fragment = StaticPredictFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
        // Held in the companion, so one value is shared by every instance of this fragment.
        var companyList: List<MatchCompanyBean> = ArrayList()
        var companyId: String = ""
    }
    private val mapView: MutableMap<String, RBasePage<*>> = HashMap()


    override fun createObserve() {
        super.createObserve()
        // Stops the spinner and converts the HTML text to plain text before parsing it. A
        // JSONException is swallowed, so bad JSON leaves the list in whatever state resolveData
        // reached.
        mViewModel.recordInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                try {
                    resolveData(HtmlTextUtils.toText(it))
                } catch (e: JSONException) {
                }
            }
        }
        // Sent for response code 3000, and type 0 runs the membership check.
        mViewModel.recordErrInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(0)
            }
        }
        // Sent for response code 3001, and type 3 only makes the list visible.
        mViewModel.recordSuperInfo.observe(this) {
            mBinding.refreshLayout.isRefreshing = false
            if (it != null) {
                onRequestMemberInfo(3)
            }
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)
        // The list setup runs while this view's list has no adapter yet.
        if (liveGroupAdapter == null || mBinding.zhiboList.adapter !== liveGroupAdapter) {
            mBinding.zhiboList.isFocusable = false
            liveGroupAdapter = if(requireContext() is MemberExamplesActivity) {
                StaticPredictGroupAdapter()
            }else  {
                StaticPredictGroupAdapter()
            }
            mBinding.zhiboList.adapter = liveGroupAdapter
            val manager = LinearLayoutManager(requireContext())
            manager.orientation = LinearLayoutManager.VERTICAL
            mBinding.zhiboList.layoutManager = manager
            mBinding.zhiboList.setBackgroundResource(R.color.white)
            DragListener()//拖动监听器
            // Tapping item_arrow is routed to onItemChildClick.
            liveGroupAdapter!!.addChildClickViewIds(R.id.item_arrow)
            liveGroupAdapter!!.setOnItemChildClickListener(this)
            // onRequestMemberInfo later relies on this empty layout existing when it makes it
            // visible.
            liveGroupAdapter!!.setEmptyView(R.layout.custom_empty_view1)
        }
        initRefresh()// 添加刷新功能
        // 示例页面加载本地示例数据
        if(context is MemberExamplesActivity) {
            try {
                resolveData(AssetReader.readAsset("example/VipGetStaticPredict.json"))
            }catch (e: JSONException) {}
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_member_zb
    }

    override fun onClick(v: View) {}
    /**
     * The panel's old visibility is copied to vw_spce before the panel is flipped, so the spacer
     * and the panel always end up in opposite states. For example, a VISIBLE panel leaves the
     * spacer VISIBLE, the panel GONE and the arrow pointing up. The cast fails if that row's view
     * is not bound.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.item_arrow -> {
                val form = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                val visibility = form.visibility
                adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = visibility
                val newVisibility = if (visibility == VISIBLE) {
                    GONE
                } else {
                    VISIBLE
                }
                form.visibility = newVisibility
                val rdw = if (newVisibility == VISIBLE) {
                    R.drawable.arrow_down_prodcatelist
                } else {
                    R.drawable.arrow_up_prodcatelist
                }
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0,
                    0,
                    rdw,
                    0)
            }

        }
    }

    private var bRequest = true
    /**
     * Each observer resets isRefreshing, so the spinner stops only when one of the three LiveData
     * fires.
     */
    fun onRefresh() {
        if (matchId != -1) {
            mBinding.refreshLayout.isRefreshing = true
            mViewModel.fetchFootballVipStaticPredict(matchId)
        } else{
            mBinding.refreshLayout.isEnabled = false
        }
    }

    // 类型 0、1 需要根据会员权限和比赛状态决定是否显示列表
    fun onRequestMemberInfo(type: Int) {
        bRequest = false
        // Types 2 and 3 just show the list. A missing user or is_vip 0 means no access, but a
        // numeric match_state below zero lifts that. For example, a non-VIP user and match_state
        // "-1" still gets the list. This requires liveDetailBean to be non-null and match_state to
        // be numeric, or toInt throws.
        if (type != 0 && type != 1) {
            mBinding.refreshLayout.visibility = VISIBLE
            return
        }
        val user = UserManager.getUser()
        var noAccess = user == null || user.is_vip == 0
        if (noAccess) {
            val matchState = LiveMatchState.newInstance().liveDetailBean!!.match_state
            if (!TextUtils.isEmpty(matchState)
                && matchState!!.toInt() < 0
            ) {
                noAccess = false
            }
        }
        // Denied access hides the whole list and sends flag 3.
        mBinding.refreshLayout.visibility = if (noAccess) GONE else VISIBLE
        if (!noAccess) {
            // The empty layout is non-null because initView set it.
            liveGroupAdapter!!.emptyLayout!!.visibility = VISIBLE
        } else {
            flags = 3
            updateCollapsingToolbarLayoutFlag()
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

    /**
     * 解析接口返回的数据并刷新列表
     */
    private fun resolveData(json: String) {
        // An empty string, "[]" and "null" all count as no data. The current flags value is sent,
        // and the membership check then decides visibility.
        if (TextUtils.isEmpty(json) || "[]" == json || "null" == json) {
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }
        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()
        // The list is cleared before parsing, so a parse failure leaves it empty.
        liveGroupAdapter!!.setList(null)
        // This local copy shadows the title field.
        val arrayList: MutableList<String> = ArrayList(arrayList)
        val arrayNewList = mutableListOf<String>()
        // Throws JSONException unless the text is a JSON object. Callers catch it.
        val array = JSONObject(json)
        for (i in arrayList.indices) {
            val item = arrayList[i]
            if ("离散分析" == item) {
                // Each row carries its title plus the whole raw JSON, for example
                // "双方基本面数据##{...}", and the adapter receives the full payload for every row.
                if(array.has("predict")) arrayNewList.add("$item##${json}")
            } else {
                arrayNewList.add("$item##$json")
            }
        }
        liveGroupAdapter!!.setList(arrayNewList)
    }

    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

}
