/*
 * Shows the extreme-record panel for one match. Lazy load or pull-to-refresh asks
 * ExtremeReboundModel for data by match id, and this fragment observes the model's three LiveData
 * outputs. Success text is passed through HtmlTextUtils.toText and then parsed by resolveData into
 * one list row per title, and each row carries the whole JSON text. Codes 3000 and 3001 go to
 * onRequestMemberInfo instead, which shows or hides the list by VIP status and match state. Inside
 * MemberExamplesActivity, a bundled JSON asset feeds resolveData directly.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.evbevia.qiuce.ui.main.match.detail.adapter.ExtremeReboundGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONException
import org.json.JSONObject
import util.HtmlTextUtils

/**
 * 极限战绩
 */
class ExtremeReboundFragment : BaseFragment<ExtremeReboundModel, FragmentMemberZbBinding>(R.layout.fragment_member_zb),
    OnItemChildClickListener,
    View.OnClickListener {


    /**
     * Built in initView; the observers and resolveData dereference it with !!, so initView must
     * run before any of them fire.
     */
    private var liveGroupAdapter: ExtremeReboundGroupAdapter? = null

    /**
     * Read from the arguments in initView, defaulting to 0; onRefresh treats -1 as no match and
     * disables pull-to-refresh.
     */
    private var matchId = 0


    companion object {
        private const val MATCH_ID = "matchId"
        var companyList: List<MatchCompanyBean> = ArrayList()
        var companyId = ""
        fun newInstance(matchId: Int): ExtremeReboundFragment {
            val fragment = ExtremeReboundFragment()
            val bundle = Bundle().apply {
                putInt(MATCH_ID, matchId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var resultObject: JSONObject? = null
    /**
     * Titles that resolveData turns into rows; with only this title, a non-empty object response
     * always yields exactly one row.
     */
    private val arrayList: List<String> = listOf("极限战绩")
    var keyMap: HashMap<String, String> = HashMap()
    private val mapView: Map<String, RBasePage<*>> = HashMap()

    private var bRequest = true
    /**
     * Passed to MatchDetailActivity.setCollapsingToolbarLayoutFlag. It starts at 2 and becomes 3
     * once a response is parsed or the list is hidden; an empty response pushes whatever value it
     * holds then.
     */
    private var flags = 2


    override fun createObserve() {
        super.createObserve()
        /**
         * 极限战绩数据
         */
        mViewModel.recordInfo.observe(this, Observer { response ->
            mBinding.refreshLayout.isRefreshing = false
            response?.let {
                try {
                    // A JSONException, for example when the text is not a JSON object, is
                    // swallowed, leaving the list as resolveData left it.
                    resolveData(HtmlTextUtils.toText(it))
                } catch (e: JSONException) {
                }
            }
        })

        /***
         * 错误
         */
        mViewModel.recordErrInfo.observe(this, Observer { response ->
            mBinding.refreshLayout.isRefreshing = false
            response?.let {
                // Code 3000 lands here; 0 routes it through the VIP and match-state check.
                onRequestMemberInfo(0)
            }
        })

        /**
         * 返回码 3001 时的数据
         */
        mViewModel.recordSuperInfo.observe(this, Observer { response ->
            mBinding.refreshLayout.isRefreshing = false
            response?.let {
                // Code 3001 lands here; 3 takes the else branch of onRequestMemberInfo, which only
                // shows the refresh layout.
                onRequestMemberInfo(3)
            }
        })
    }


    override fun initView() {
        val arguments = requireArguments()
        matchId = arguments.getInt(MATCH_ID, 0)
        // The adapter is built once per fragment view.
        if (liveGroupAdapter == null || mBinding.zhiboList.adapter !== liveGroupAdapter) {
            mBinding.zhiboList.isFocusable = false

            liveGroupAdapter = if (requireContext() is MemberExamplesActivity) {
                ExtremeReboundGroupAdapter()
            } else {
                ExtremeReboundGroupAdapter()
            }
            mBinding.zhiboList.adapter = liveGroupAdapter
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mBinding.zhiboList.layoutManager = layoutManager
            mBinding.zhiboList.setBackgroundResource(R.color.white)

            val itemDragAndSwipeListener = ItemDragListener()

            // 初始化设置
            liveGroupAdapter!!.run {
                addChildClickViewIds(R.id.item_arrow)
                setOnItemChildClickListener(this@ExtremeReboundFragment)
                setEmptyView(R.layout.custom_empty_view1)
            }


        }
        initRefresh()
        // Example screens get content from a bundled asset at once, parsed the same way as a
        // server response.
        if (context is MemberExamplesActivity) {
            try {
                // 示例页面读取本地数据
                val jsonFile = AssetReader.readAsset("example/VipGetRebound.json")
                resolveData(jsonFile)
            } catch (e: JSONException) {
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }


    fun setFragmentContainerResId(): Int {
        return 0
    }

    fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_member_zb
    }

    class ItemDragListener : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
        override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
    }

    /*
     * 展开或收缩内容
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.item_arrow) {
            // The row's content flips between shown and gone, and the spacer takes the content's
            // old visibility, so exactly one of them shows after a click. The arrow points down
            // while the content is open and up while it is closed.
            val viewTreeObserver = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
            val vis = viewTreeObserver.visibility
            val vwSpce = adapter.getViewByPosition(position, R.id.vw_spce)
            vwSpce?.visibility = vis

            val i1 = if (vis == View.VISIBLE) View.GONE else View.VISIBLE
            viewTreeObserver.visibility = (i1)
            val textView = view as TextView
            val drawableId: Int =
                if (i1 == View.VISIBLE) {
                    R.drawable.arrow_down_prodcatelist
                } else {
                    R.drawable.arrow_up_prodcatelist
                }

            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
        }
    }


    fun onRefresh() {
        if (matchId != -1) {
            mBinding.refreshLayout.isRefreshing = true
            mViewModel.fetchFootballVipRebound(matchId)
        } else {
            mBinding.refreshLayout.isEnabled = false
        }
    }

    /**
     * 0、1 时按会员和比赛状态决定列表的显示
     */
    fun onRequestMemberInfo(iCode: Int) {
        bRequest = false
        if (iCode == 0 || iCode == 1) {
            val user = UserManager.getUser()
            // A non-VIP user on a match whose match_state is "-1" still sees the list, because
            // hide becomes false. With "2" the list stays hidden and flags 3 goes to the toolbar.
            // liveDetailBean must be set and match_state must be numeric text.
            var hide = user == null || user.is_vip == 0
            if (hide) {
                val liveDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                val matchState = liveDetailBean.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    if (matchState!!.toInt() < 0) {
                        hide = false
                    }
                }
            }
            mBinding.refreshLayout.visibility = if (!hide) View.VISIBLE else View.GONE
            if (!hide) {
                // This relies on setEmptyView from initView.
                val emptyLayout = liveGroupAdapter!!.emptyLayout!!
                emptyLayout.visibility = View.VISIBLE
            } else {
                flags = 3
                updateCollapsingToolbarLayoutFlag()
            }
        } else {
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }


    fun updateCollapsingToolbarLayoutFlag() {
        if (requireContext() is MatchDetailActivity) {
            val activity = requireActivity() as MatchDetailActivity
            activity.setCollapsingToolbarLayoutFlag(flags)
        }
    }

    /**
     * 解析数据
     *
     * @param result
     */
    private fun resolveData(result: String) {
        // Empty text, "[]" and "null" count as no data: the toolbar gets the current flags and
        // onRequestMemberInfo(1) applies the VIP check.
        if (TextUtils.isEmpty(result) || "[]" == result || "null" == result) {
            updateCollapsingToolbarLayoutFlag()

            onRequestMemberInfo(1)
            return
        }
        onRequestMemberInfo(2)
        flags = 3
        updateCollapsingToolbarLayoutFlag()

        // The list is cleared before parsing, so if JSONObject throws below, the list stays empty
        // while flags is already 3.
        liveGroupAdapter!!.setList(null)
        val data = ArrayList(arrayList)

        val dataList = mutableListOf<String>()
        // Throws JSONException unless result is a JSON object. The example-asset path and the
        // observer catch it.
        val resultObject = JSONObject(result)
        data.forEach {
            //如果当前是离散分析，并且 没有predict 字段则不显示 离散分析
            val bAdd = if ("离散分析" == it) {
                resultObject.has("predict")
            } else {
                true
            }
            if (bAdd) {
                // Each row joins the title and the whole response with "##"; for example, 极限战绩 and
                // {"a":1} give 极限战绩##{"a":1}.
                dataList.add(it + "##" + result)
            }
        }
        liveGroupAdapter!!.setList(dataList)

    }


    private fun initRefresh() {
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }


    override fun onClick(v: View) {

    }


}
