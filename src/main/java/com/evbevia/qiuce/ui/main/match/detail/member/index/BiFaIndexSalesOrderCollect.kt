/*
 * Builds a page that shows a list parsed from a JSON string under a header row, with an optional
 * four-tab pager below it. renderView sets up the list, four BetFaOddsFragment pages and their
 * pager adapter, then passes objectParame to parseData if it is present. parseData fills the list
 * and keeps the parsed bean. If betFaOdds is null it hides the tabs and pager; otherwise it wires
 * them up and opens page 0. Tabs and pager keep each other in step, and each page selection sends
 * that page's odds list to its fragment through getList, which also resizes the pager to fit the
 * rows.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.index

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexSalesOrderCollectAdapter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.evbevia.lib_base.widgets.RollViewPager
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutZbHyBfzsMmdhzBinding
import com.evbevia.qiuce.ui.main.match.detail.member.index.bean.BetFaComOddsBean
import app.bean.typeref.JsonUtils
import app.odds3.BetFaTradeData
import net.liangcesd.qc.R

class BiFaIndexSalesOrderCollect : RBasePage<LayoutZbHyBfzsMmdhzBinding>,
    OnTabSelectListener {

    /**
     * Assigned in renderView, so parseData and the tab callbacks only work once renderView has
     * run.
     */
    private lateinit var segmentTabLayout: SegmentTabLayout
    private lateinit var viewPager: RollViewPager
    /**
     * Holds exactly four fragments after initFragment. Their indexes match mTitleList and the
     * positions handled in getList.
     */
    private var baseFragmentList: ArrayList<Fragment>? = null
    private lateinit var mFragmentPagerAdapter: FragmentPagerAdapter
    private lateinit var mTitleList: Array<String>

    private var nodeAdapter: BiFaIndexSalesOrderCollectAdapter? = null
    /**
     * Stays null until parseData succeeds. getList reads the odds lists from it with !!, so
     * getList must not run before a successful parse.
     */
    private var salesOrderSummaryBean: BetFaTradeData? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, obj: Any?) : super(context, obj)

    /**
     * renderView reads fragmentManager with !! to build the pager adapter, so the page needs a
     * fragment manager by the time it renders.
     */
    constructor(context: Context, obj: Any

        , fragmentManager: FragmentManager) :
            super(context, obj, fragmentManager)

    override fun initData() {
        // The four titles set the pager's page count and its offscreen limit. Their order must
        // match getList positions 0 to 3.
        mTitleList = arrayOf("综合大注提示", "主队大注提示", "和局大注提示", "客队大注提示")
    }

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_zb_hy_bfzs_mmdhz
    }

    override fun renderView() {
        segmentTabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.viewpager)
        mBinding.recyclerView.run {
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            nodeAdapter = BiFaIndexSalesOrderCollectAdapter()
            adapter = nodeAdapter
            val titleLayout =
                LayoutInflater.from(context).inflate(R.layout.live_zq_bfzs_mmdhz_title, this, false)
            nodeAdapter!!.addHeaderView(titleLayout)
        }
        initFragment()
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state. Returning POSITION_NONE makes the pager treat every page as changed on a data-set
        // change, so it rebuilds the pages.
        mFragmentPagerAdapter = object : FragmentPagerAdapter(fragmentManager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getItem(position: Int): Fragment {
                return baseFragmentList!![position]
            }

            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        // objectParame is cast straight to String, so a value of any other type throws
        // ClassCastException.
        if (objectParame != null) {
            val str : String= objectParame as String
            parseData(str)
        }
    }

    override fun onTabSelect(position: Int) {
        viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {}

    /**
     * The list is cleared before refilling, so calling this again still leaves exactly four
     * fragments.
     */
    private fun initFragment() {
        if (baseFragmentList == null) {
            baseFragmentList = ArrayList()
        }
        baseFragmentList!!.clear()
        baseFragmentList!!.add(BetFaOddsFragment())
        baseFragmentList!!.add(BetFaOddsFragment())
        baseFragmentList!!.add(BetFaOddsFragment())
        baseFragmentList!!.add(BetFaOddsFragment())
    }

    private fun parseData(content: String){
        // A null parse result returns early and leaves the list, the tabs and the pager as they
        // were.
        val bean = JsonUtils.fromJson(content, BetFaTradeData::class.java) ?: return

        nodeAdapter!!.setList(bean.buyAndSellCheck)
        salesOrderSummaryBean = bean

        // With no odds data, only the list stays visible.
        if(bean.betFaOdds == null){
        segmentTabLayout.visibility = View.GONE
        viewPager.visibility = View.GONE
        return}
            // An offscreen limit of 4 keeps every page alive, so switching tabs does not destroy
            // fragments.
            viewPager.adapter = mFragmentPagerAdapter
            viewPager.offscreenPageLimit = mTitleList.size

            segmentTabLayout.setTabData(mTitleList)
            segmentTabLayout.setOnTabSelectListener(this)
            // Tab taps go through onTabSelect, which sets currentItem and ends up here. Swipes
            // come here directly. Either way the tab highlight and the fragment's list stay in
            // step.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    segmentTabLayout.currentTab = position
                    (baseFragmentList!![position] as BetFaOddsFragment).setBetFaComOddsList(
                        getList(
                            position
                        )
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The page change listener does not fire for the first page on its own, so tab 0 and
            // its list are set directly here.
            segmentTabLayout.currentTab = 0
            (baseFragmentList!![0] as BetFaOddsFragment).setBetFaComOddsList(getList(0))

    }

    /**
     * Positions 0 to 3 map to comOdds, homeOdds, drawOdds and awayOdds; any other position gives
     * null. Each call also schedules a resize of the pager.
     */
    private fun getList(position: Int): List<BetFaComOddsBean>? {
        val list: List<BetFaComOddsBean>? = when (position) {
            0 -> salesOrderSummaryBean!!.betFaOdds.comOdds
            1 -> salesOrderSummaryBean!!.betFaOdds.homeOdds
            2 -> salesOrderSummaryBean!!.betFaOdds.drawOdds
            3 -> salesOrderSummaryBean!!.betFaOdds.awayOdds
            else -> null
        }
        // Fit the pager height to the rows of the selected list
        viewPager.post {
            val layoutParams = viewPager.layoutParams
            // The height is 31dp plus 45dp per row. For example, 3 rows give 166dp, which is 332px
            // at density 2.0. A null list gives 31dp.
            layoutParams.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (31 + 45.0f * (list?.size ?: 0)),
                    context.resources.displayMetrics
                ).toInt()
            viewPager.layoutParams = layoutParams
        }
        return list
    }

}
