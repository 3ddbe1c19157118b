/*
 * Shows a match's team-value data. It requests the data through TeamValueModel on lazy load or
 * pull-to-refresh, parses the returned JSON into MatchStats, and fills the win-prediction line and
 * the price list. It also hands the all or league comparison to one of two TeamCommonFragment
 * pages. The tab strip and the ViewPager2 stay in step through TabSyncListener and
 * mPageChangeCallback. onRequestMemberInfo decides whether the content or the empty layout shows,
 * and the scroll flags chosen on each path are pushed to the host MatchDetailActivity.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.LiveZqHyQdsjBinding
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.member.value.common.TeamCommonFragment
import util.HtmlTextUtils
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import livematch.LiveMatchDetailBean
import app.match.model.MatchStats
import net.liangcesd.qc.R

class TeamValueFragment :
    BaseFragment<TeamValueModel, LiveZqHyQdsjBinding>(R.layout.live_zq_hy_qdsj) {

    /**
     * Read from the arguments in initView, and 0 when absent.
     */
    private var matchId: Int = 0
    /**
     * Parsed response; it stays null until the first non-empty response arrives, and getValueBase
     * returns null while it is.
     */
    private var playerValueBean: MatchStats? = null

    private var nodeAdapter: PlayerValueAdapter? = null
    private var bRequest = true
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    val baseFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Scroll flags pushed to the host activity; they start as exit-until-collapsed alone and gain
     * SCROLL_FLAG_SCROLL when content is shown.
     */
    private var flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

    companion object {
        private const val MATCH_ID = "matchId"

        /**
         * Stores matchId under MATCH_ID, the key that initView reads back.
         */
        fun newInstance(matchId: Int): TeamValueFragment {
            val args = Bundle()
            val fragment = TeamValueFragment()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The payload goes through HtmlTextUtils.toText before resolveData parses it as JSON.
        mViewModel.teamValueInfo.observe(this) { data ->
            data?.let {
                resolveData(HtmlTextUtils.toText(it))
            }
        }
        // An error payload takes the same path as status 0, so onRequestMemberInfo picks either
        // the empty layout or the collapsed-only flags.
        mViewModel.teamErrInfo.observe(this) { data ->
            data?.let { onRequestMemberInfo(0) }
        }
    }

    override fun initView() {
        matchId = requireArguments().getInt(MATCH_ID, 0)

        // Two pages: index 0 takes the all comparison and index 1 the league comparison, matching
        // titles and getValueBase.
        baseFragmentList.add(TeamCommonFragment())
        baseFragmentList.add(TeamCommonFragment())

        val titles = arrayOf("全部", "同赛事")

        // createFragment returns the stored instances, so setBaseValueBean calls on
        // baseFragmentList reach the pages the adapter shows.
        mFragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return baseFragmentList[position]
            }

            override fun getItemCount(): Int {
                return titles.size
            }
        }

        initRecycleView()

        mBinding.apply {
            // Content stays hidden until onRequestMemberInfo reveals it.
            refreshLayout.visibility = View.GONE
            // 设置适配器
            viewpager.adapter = mFragmentStateAdapter
            // 注册一个回调函数
            viewpager.registerOnPageChangeCallback(mPageChangeCallback)
            // 设置缓存的页面个数，有多少个tab，建议全部设置
            viewpager.offscreenPageLimit = baseFragmentList.size
            tabs.setTabData(titles)
            // Tab clicks move the pager, and mPageChangeCallback moves the tab back, so either
            // control keeps both in step.
            tabs.setOnTabSelectListener(TabSyncListener(mBinding))
            tabs.currentTab = 0
            ivExample.visibility = View.GONE
            refreshLayout.setOnRefreshListener { onRefresh() }
        }
    }

    /**
     * ViewPager2 滑动切换 TAB 回调
     */
    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs for swipes and tab clicks alike, so every page change pushes that page's comparison
        // from playerValueBean.
        override fun onPageSelected(position: Int) {
            mBinding.tabs.currentTab = position
            val teamFragment = baseFragmentList[position]
            (teamFragment as TeamCommonFragment).setBaseValueBean(getValueBase(position))
        }
    }

    /**
     * Maps position 0 to all and 1 to league, and any other position gives null; before any data
     * has arrived it returns null without touching the pager.
     */
    private fun getValueBase(position: Int): MatchStats.ComparisonOdds? {
        var oddsBean: MatchStats.ComparisonOdds? = null
        val bean = playerValueBean ?: return oddsBean
        when (position) {
            0 -> {
                oddsBean = bean.all
            }

            1 -> {
                oddsBean = bean.league
            }
        }
        // Deferred with post so the height change runs after pending layout; 306dp is converted by
        // display density, for example to 918 px at density 3.
        mBinding.viewpager.post {
            //更新viewPager的高度
            val layoutParams = mBinding.viewpager.layoutParams
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                306f,
                requireContext().resources.displayMetrics).toInt()
            mBinding.viewpager.layoutParams = layoutParams
        }
        return oddsBean
    }

    private fun initRecycleView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // Creates the adapter only when none exists or the list holds a different one, so a repeat
        // call keeps the current adapter and its items.
        if (nodeAdapter == null || mBinding.rvList.adapter !== nodeAdapter) {
            nodeAdapter = PlayerValueAdapter()
            mBinding.rvList.adapter = nodeAdapter
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        onRefresh()
    }

    /**
     * Status 2 means content arrived: the content shows and the empty layout hides. Status 0
     * (error) and 1 (empty data) show the empty layout when the user is VIP or the match state is
     * negative. Otherwise they keep the content hidden and set the flags, scrolling for 0 and
     * exit-only for 1.
     */
    fun onRequestMemberInfo(nStatus: Int) {
        bRequest = false
        if (nStatus != 0 && nStatus != 1) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.rtsEmptyLayout.root.visibility = View.GONE
        } else {
            val vip: UserInfoDataBean? = UserManager.getUser()
            var vipStatus = if (vip != null && vip.is_vip != 0) View.VISIBLE else View.GONE
            if (vipStatus == View.GONE) {
                // Reads the shared match detail and expects it to be set; match_state must parse
                // as an integer, and for example "-1" makes the empty layout show.
                val liveDetailBean: LiveMatchDetailBean = LiveMatchState.newInstance().liveDetailBean!!
                val matchState = liveDetailBean.match_state
                if (!TextUtils.isEmpty(matchState)) {
                    val state = Integer.parseInt(matchState!!)
                    if (state < 0) {
                        vipStatus = View.VISIBLE
                    }
                }
            }
            mBinding.refreshLayout.visibility = vipStatus
            if (vipStatus == View.VISIBLE) {
                mBinding.rtsEmptyLayout.root.visibility = View.VISIBLE
            } else {
                flags = if (nStatus == 0) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }
                updateCollapsingToolbarLayoutFlag()
            }
        }
    }

    private fun resolveData(jsonData: String?) {
        // Empty, "[]" and "null" all count as no data: the flags drop to exit-only before
        // onRequestMemberInfo(1) decides the layout.
        if (TextUtils.isEmpty(jsonData) || "[]" == jsonData
            || "null" == jsonData) {
            flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            updateCollapsingToolbarLayoutFlag()
            onRequestMemberInfo(1)
            return
        }
        // The content is revealed and scrolling enabled before parsing, so both still apply if the
        // JSON yields null.
        onRequestMemberInfo(2)
        flags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        updateCollapsingToolbarLayoutFlag()
        // When parsing gives null, the view updates below are skipped and the tab pages and list
        // keep whatever they held.
        playerValueBean = JsonUtils.fromJson(jsonData!!, MatchStats::class.java)
        if (null != playerValueBean) {
            if (playerValueBean!!.winRatePredict != null) {
                mBinding.llWinresult.visibility = View.VISIBLE
                mBinding.tvResult.text =
                    HtmlTextUtils.fromHtml(updateResult(), 0)
                mBinding.tvRightPer.text =
                    String.format("模型准确率：%s", playerValueBean!!.winRatePredict?.rightPer)
            } else {
                mBinding.llWinresult.visibility = View.GONE
            }
            // Only the visible tab is fed here; the other tab gets its data when
            // mPageChangeCallback selects it.
            val position: Int = mBinding.tabs.currentTab
            val teamFragment = baseFragmentList[position]
            (teamFragment as TeamCommonFragment).setBaseValueBean(getValueBase(position))
            nodeAdapter!!.setList(playerValueBean!!.price)
        }
    }

    /**
     * Builds HTML with colored results separated by four spaces. For example, 胜 then 平 gives <font
     * color="#E65353">胜</font>&nbsp;&nbsp;&nbsp;&nbsp;<font color="#007AFF">平</font>. An empty
     * second result is omitted.
     */
    private fun updateResult(): String {
        val buffer = StringBuffer()
        if (playerValueBean!!.winRatePredict == null) {
            return buffer.toString()
        }
        // A null first is formatted as the text "null" in black, because getColor falls to its
        // default.
        val first: String? = playerValueBean!!.winRatePredict!!.first
        buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(first), first))
        val second = playerValueBean!!.winRatePredict!!.second
        if (TextUtils.isEmpty(second)) {
            return buffer.toString()
        }
        buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
        buffer.append(String.format("<font color=\"%s\">%s</font>", getColor(second), second))
        return buffer.toString()
    }

    /**
     * Maps 胜, 平 and 负 to their colors; any other value, null included, gives black.
     */
    private fun getColor(result: String?): String {
        return when (result) {
            "胜" -> {
                "#E65353"
            }

            "平" -> {
                "#007AFF"
            }

            "负" -> {
                "#6FC382"
            }

            else -> {
                "#000000"
            }
        }
    }

    /**
     * 请求所有数据
     */
    fun onRefresh() {
        // Results come back through teamValueInfo or teamErrInfo, which createObserve observes.
        if (matchId != -1) {
            mViewModel.fetchFootballVipPlayerValue(matchId)
        }
    }

    fun updateCollapsingToolbarLayoutFlag() {
        // The cast needs the host to be MatchDetailActivity, and requireActivity needs the
        // fragment to be attached.
        val activity = requireActivity() as MatchDetailActivity
        activity.setCollapsingToolbarLayoutFlag(flags)
    }

}
