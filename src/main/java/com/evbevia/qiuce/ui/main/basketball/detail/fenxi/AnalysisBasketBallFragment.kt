/*
 * Loads a match's analysis data and shows it as a list of collapsible sections. onRefresh asks
 * AnalysisBasketBallModel for the data, and the reply arrives through analysisInfo. The reply is
 * turned into text and parsed as one JSON object, and each known section found in it becomes one
 * row string for AnalysisBasketBallGroupAdapter. The match kind observed from the activity's
 * MatchDetailModel is kept in type and added to every row built after it arrives. Tapping a row's
 * arrow opens or closes that row's body.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import util.HtmlTextUtils
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.AnalysisBasketBallGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailModel
import livematch.LiveMatchDetailBean
import net.liangcesd.qc.R
import org.json.JSONObject

class AnalysisBasketBallFragment :
    BaseFragment<AnalysisBasketBallModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview),
    OnItemChildClickListener {

    private val liveGroupAdapter by lazy {
        AnalysisBasketBallGroupAdapter()
    }

    /**
     * Sets the display order of the sections. A title is shown only if KeyMap maps it to a key
     * present in the result, and the first title has no KeyMap entry.
     */
    private val arrayInfosList = arrayListOf(
        "赛前指数",
        "积分排名",
        "场均对比",
        "近期战绩",
        "对赛往绩",
        "平均得失",
        "胜分差",
        "得分分布",
        "半全场胜负",
        "总分统计",
        "近期比赛",
        "历史同盘",
        "盘路走势",
        "伤停信息",
        "舆论观点"
    )

    private val keyMap = KeyMap()//JSONObject键值合集

    //赛制类型
    private var type = 1
    /**
     * Stays -1 when the fragment's arguments lack the match id, and onRefresh then sends no
     * request.
     */
    private var matchId = 0

    companion object {
        private const val MATCH_ID = "matchId"

        fun newInstance(matchId: Int): AnalysisBasketBallFragment {
            val fragmentOther = AnalysisBasketBallFragment()
            val bundle = Bundle().apply {
                putInt(MATCH_ID, matchId)
            }
            fragmentOther.arguments = bundle
            return fragmentOther
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.analysisInfo.observe(this) {
            handleAnalysisInfo(it)
        }
        // Because of the ?., nothing is observed while activityModel is still null; it is assigned
        // in initView.
        activityModel?.liveDetail?.observe(viewLifecycleOwner) {
            handleKindChange(it)
        }
    }


    private var resultObject: JSONObject? = null
    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, -1)
        //设置adapter
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.adapter = liveGroupAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setItemViewCacheSize(10)
        liveGroupAdapter.addChildClickViewIds(R.id.item_arrow)
        liveGroupAdapter.setOnItemChildClickListener(this)
        //绑定swiperRefresh
        mBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        //初始化
        activityModel =
            ViewModelProvider(requireActivity())[MatchDetailModel::class.java]
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    private var activityModel: MatchDetailModel? = null

    /**
     * 收到net回调
     */
    private fun handleAnalysisInfo(data: Any?) {
        // Stops the spinner on every reply, even when data is null and nothing changes.
        mBinding.swipeRefreshLayout.isRefreshing = false
        data?.let {
            val str = HtmlTextUtils.toText(data)
            resolveData(str)
        }
    }

    /**
     * 添加数据
     * @param str String
     */
    private fun resolveData(str: String) {
        val activity = activity as MatchBasketBallDetailActivity
        // An empty reply leaves the list as it was and only sets the toolbar flag to 2. Non-empty
        // text must be a JSON object, or the JSONObject constructor throws.
        if (TextUtils.isEmpty(str)) {
            activity.setCollapsingToolbarLayoutFlag(2)
            return
        }
        activity.setCollapsingToolbarLayoutFlag(3)
        val rList = ArrayList<String>()
        val result = JSONObject(str)
        for (i in 0 until arrayInfosList.size) {//按照先后顺序获取资讯标题
            val infoTitle = arrayInfosList[i]
            if (result.has(keyMap[infoTitle])) {
                // Each row has the form title##sectionJson##type. For example, "近期战绩##{...}##1" is
                // built when RecentMatch is present and no kind has arrived yet.
                val title = "$infoTitle##${result.getString(keyMap[infoTitle])}##$type"
                rList.add(title)
            }
        }
        //显示
        liveGroupAdapter.setList(rList)
    }

    /**
     * 保存详情中的赛制类型
     * @param data
     */
    fun handleKindChange(data: LiveMatchDetailBean?) {
        data?.let {
            data.apply {
                // kind must be non-null numeric text: a null kind throws at !!, and non-numeric
                // text throws at toInt. Rows already listed keep the old type until the next
                // refresh rebuilds them.
                val kind = it.kind!!.toInt()
                showKind(kind)
            }
        }
    }

    private class KeyMap : HashMap<String, String>() {
        init {
            put("积分排名", "ScoreRankSub")
            put("场均对比", "avgCompare")
            put("近期战绩", "RecentMatch")
            put("对赛往绩", "PastVs")
            put("平均得失", "AvgScore")
            put("胜分差", "DiffScore")
            put("得分分布", "DistributionScore")
            put("半全场胜负", "HalfFullSf")
            put("总分统计", "FullScore")
            put("近期比赛", "FutureMatch")
            put("历史同盘", "SameGoalHis")
            put("盘路走势", "TrendGoal")
            put("伤停信息", "Suspend")
            put("舆论观点", "Viewpoint")
        }
    }

    /**
     * Only item_arrow is registered for clicks, in initView. The body view parentview switches
     * between VISIBLE and GONE, and the spacer vw_spce takes the body's state from before the
     * click. The arrow shows arrow_down while the body is open and arrow_up while it is closed.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.item_arrow) {
            val parentview =
                adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
            val v_visibility = parentview.visibility //点击前的状态
            val v2 = adapter.getViewByPosition(position, R.id.vw_spce)
            v2?.let {
                it.visibility = v_visibility
            }
            val visibility = if (v_visibility == View.VISIBLE) View.GONE else View.VISIBLE
            parentview.visibility = visibility
            (view as TextView).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (visibility == View.VISIBLE) {
                    R.drawable.arrow_down_prodcatelist
                } else {
                    R.drawable.arrow_up_prodcatelist
                },
                0
            )
        }
    }

    /**
     * 下拉刷新
     */
    fun onRefresh() {
        //网络请求
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Without a match id no request is sent. When a request is sent, handleAnalysisInfo or
        // requestError is what later stops the spinner.
        if (matchId != -1) {
            mViewModel.fetchFootballAnalysisWhole(matchId)
        }
    }

    override fun requestError(error: String?) {
        super.requestError(error)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * 保存赛制类型
     * @param kind Int
     */
    private fun showKind(kind: Int) {
        type = kind
    }
}
