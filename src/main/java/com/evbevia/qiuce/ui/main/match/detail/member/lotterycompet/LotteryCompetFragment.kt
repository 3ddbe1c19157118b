/*
 * Shows one collapsible section holding a LotteryCompetPage for a single match, fed by
 * LotteryCompetModel. lazyLoadData and pull-to-refresh call onRefresh, which starts the fetch, and
 * the result comes back through one of three LiveData observers. Success text is converted by
 * HtmlTextUtils.toText and passed to resolveData. resolveData and the two error handlers all end
 * in onRequestMemberInfo, which decides what is visible. The shared flags field is pushed to a
 * hosting MatchDetailActivity whenever updateCollapsingToolbarLayoutFlag runs. Inside
 * MemberExamplesActivity, initView feeds a bundled asset file to resolveData with no network call.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.lotterycompet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.bean.typeref.AssetReader

import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.AppBarLayout
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentZqHyJctyBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.adapter.LiveGroupAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

import util.HtmlTextUtils

import livematch.LiveMatchState

import net.liangcesd.qc.R

import org.json.JSONException
import org.json.JSONObject

class LotteryCompetFragment : BaseFragment<LotteryCompetModel, FragmentZqHyJctyBinding>(R.layout.fragment_zq_hy_jcty),
    OnItemChildClickListener,
    View.OnClickListener {
    /**
     * Set to false by every onRequestMemberInfo call.
     */
    private var bRequest = true

    /**
     * Read from the arguments in initView and defaults to 0; onRefresh treats -1 as "no match".
     */
    private var matchId = 0
    private var resultObject: JSONObject? = null
    private val arrayList: List<String> = listOf("同奖分析")

    var keyMap: HashMap<String, String> = hashMapOf<String, String>()

    /**
     * Holds only exit-until-collapsed at first; the VIP branch and the non-empty data branch add
     * SCROLL. Every updateCollapsingToolbarLayoutFlag call pushes whatever value it holds at that
     * moment.
     */
    private var flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

    companion object {
        private const val MATCH_ID = "matchId"
        var companyList: MutableList<MatchCompanyBean> = mutableListOf()
        var companyId: String = ""

        /**
         * The id travels in the arguments bundle so that initView can read it back with
         * requireArguments.
         */
        fun newInstance(matchId: Int): LotteryCompetFragment {
            val fragment = LotteryCompetFragment()
            val bundle = Bundle()
            bundle.putInt(MATCH_ID, matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each of the three handlers stops the refresh spinner first, so a null payload only ends the
     * spinner.
     */
    private fun handleLotteryInfo(it: Any?) {
        mBinding.refreshLayout.isRefreshing = false
        it?.let {
            val info = HtmlTextUtils.toText(it)
            resolveData(info)
        }
    }

    /**
     * An error payload takes requestType 0, the same VIP-gate branch that empty data takes.
     */
    fun handleErrorInfo(it: Any?) {
        mBinding.refreshLayout.isRefreshing = false
        it?.let {
            onRequestMemberInfo(0)
        }
    }

    /**
     * requestType 3 falls into the else branch, which shows the list and hides both empty views.
     */
    private fun handleSuperInfo(it: Any?) {
        mBinding.refreshLayout.isRefreshing = false
        it?.let {
            onRequestMemberInfo(3)
        }
    }

    fun setFragmentContainerResId(): Int = 0

    fun setFragmentLayoutRes(): Int = R.layout.fragment_zq_hy_jcty

    override fun createObserve() {
        super.createObserve()
        mViewModel.lotteryInfo.observe(this) { handleLotteryInfo(it) }
        mViewModel.lotteryErrInfo.observe(this) { handleErrorInfo(it) }
        mViewModel.lotterySuperInfo.observe(this) { handleSuperInfo(it) }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)

        val tvGroupTitle: TextView = mBinding.inTitle.findViewById(R.id.tv_group_title)
        tvGroupTitle.text = arrayList[0]

        val tvArrow: TextView = mBinding.inTitle.findViewById(R.id.item_arrow)
        tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)

        // Toggles the content frame; the arrow points down while it is expanded and up while it is
        // collapsed.
        mBinding.inTitle.setOnClickListener {
            if (mBinding.flMain.visibility == View.VISIBLE) {
                mBinding.flMain.visibility = View.GONE
                tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.arrow_up_prodcatelist, 0)
            } else {
                mBinding.flMain.visibility = View.VISIBLE
                tvArrow.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.drawable.arrow_down_prodcatelist, 0)
            }
        }

        mBinding.emptyView1.root.visibility = View.GONE
        initRefresh()

        // Example mode parses local JSON directly; a JSONException is swallowed and leaves the
        // view as it is.
        if (context is MemberExamplesActivity) {
            try {
                mBinding.refreshLayout.isRefreshing = false
                val data = AssetReader.readAsset("example/VipGetJcSameJson.json")
                resolveData(data)
            } catch (e1: JSONException) {
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * 拉取接口获得数据
     */
    fun onRefresh() {
        // With -1, pull-to-refresh is disabled and nothing is fetched.
        if (matchId == -1) {
            mBinding.refreshLayout.isEnabled = false
        } else {
            mBinding.refreshLayout.isRefreshing = true
            mViewModel.fetchFootballVipJcSame(matchId, "1")
        }
    }

    /**
     * 获取会员接口处理
     */
    fun onRequestMemberInfo(requestType: Int) {
        bRequest = false
        when (requestType) {
            0, 1 -> {
                // A null user or a null is_vip counts as 0, so logged-out users are handled like
                // non-VIP ones and vipShow starts true.
                var vipShow: Boolean = (UserManager.getUser()?.is_vip ?: 0) == 0 // 未登录或非vip
                // For users counted as non-VIP, liveDetailBean must be non-null (the !! throws
                // otherwise), and match_state must parse as an Int. A negative state turns the
                // gate off.
                if (vipShow) {
                    val liveDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                    if (!TextUtils.isEmpty(liveDetailBean.match_state)) {
                        if (liveDetailBean.match_state!!.toInt() < 0) {
                            vipShow = false
                        }
                    }
                }

                // Example: is_vip 0 and match_state "2" give vipShow true, which hides the list
                // and pushes SCROLL|EXIT_UNTIL_COLLAPSED. With match_state "-1", the list and
                // emptyView2 are shown instead.
                mBinding.refreshLayout.visibility = if (vipShow) View.GONE else View.VISIBLE

                if (!vipShow) {
                    mBinding.emptyView2.root.visibility = View.VISIBLE
                } else {
                    flags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    updateCollapsingToolbarLayoutFlag()
                }
            }

            else -> {
                mBinding.refreshLayout.visibility = View.VISIBLE
                mBinding.emptyView1.root.visibility = View.GONE
                mBinding.emptyView2.root.visibility = View.GONE
            }
        }
    }

    /**
     * 解析相关联的
     */
    private fun resolveData(info: String?) {
        // An empty string, "[]" or "null" counts as no data. In that case the current flags are
        // pushed before the empty-data gate runs.
        if (TextUtils.isEmpty(info) || TextUtils.equals(info, "[]") || TextUtils.equals(info, "null")) {
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
        } else {
            // Views are revealed first, and then any previous page is removed so that repeated
            // refreshes do not stack pages.
            onRequestMemberInfo(2) //正常
            flags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            updateCollapsingToolbarLayoutFlag()
            val layoutTop = LotteryCompetPage(requireContext(), matchId.toString())
            mBinding.flMain.removeAllViews()
            mBinding.flMain.addView(layoutTop)
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // Only a MatchDetailActivity host receives the flags; requireContext throws if the
        // fragment is detached.
        if (requireContext() is MatchDetailActivity) {
            (requireActivity() as MatchDetailActivity).setCollapsingToolbarLayoutFlag(flags)
        }
    }

    private fun initRefresh() {
        // A pull gesture reruns the same fetch as the lazy load.
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    fun registerMessageReceiver() {}

    fun unRegisterMessageReceiver() {}

    override fun onClick(v: View) {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    private var liveGroupAdapter: LiveGroupAdapter? = null
}
