/*
 * Shows a paged list of same-index odds entries for one match, filtered by the type given at
 * launch. initView reads the extras, sets the title and wires the back-top, refresh, load-more and
 * scroll listeners, then asks the view model for page 1. The observer parses each response and
 * colors every entry by comparing it with the next one. It then replaces or appends the adapter
 * data. currentPage is read by the request, the coloring and the paging step in turn, so where it
 * changes matters.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg

import android.content.Context
import util.HtmlTextUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.SameChgBean
import oddsbean.SameChgItemBean
import util.ColorUtil
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivitySameChgBinding
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.adapter.ValreZaChgAdapter
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R

/**
 * 同指数变化
 */
class SameChgActivity :
    BaseActivity<SameChgModel, ActivitySameChgBinding>(R.layout.activity_same_chg),
    View.OnClickListener {
    /**
     * Lazy, so the adapter is built on first use, which is in initRecycleView, before any response
     * reaches getTypeColor.
     */
    private val avgOddsChgAdapter: ValreZaChgAdapter by lazy { ValreZaChgAdapter() }
    private var type = 0 // 0:全部    1:五大联赛    2:同赛事
    private var matchId = 0
    private var companyId: String? =null

    /**
     * This is the next page to request; while it is 1, a response replaces the list instead of
     * appending to it.
     */
    private var currentPage = 1
    /**
     * Holds the last visible position recorded at the first scroll-state change, and stays -1
     * until then.
     */
    private var mLastItemPostion: Int = -1

    companion object {
        /**
         * The extra keys must match the ones initView reads. A null companyId means
         * getfootballVipSameMomentList never sends a request.
         */
        fun launch(context: Context, type: Int, matchId: Int, companyId: String?) {
            val intent: Intent = Intent(context, SameChgActivity::class.java)
            intent.putExtra("MATCHINDEX_TYPE", type)
            intent.putExtra("MATCHINDEX_ID", matchId)
            intent.putExtra("MATCHINDEX_COMPANY", companyId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("MATCHINDEX_TYPE", 0)
        matchId = 0
        try {
            matchId = intent.getIntExtra("MATCHINDEX_ID", 0)
            companyId = intent.getStringExtra("MATCHINDEX_COMPANY")
        } catch (e: Exception) {
        }
        // Any type other than 1 or 2, including the default 0, gets the all-matches title.
        mBinding.titleLayout.setTitle(if(type == 1) "即时指数五大联赛场次分布" else if (type == 2) "即时指数同赛事场次分布" else "即时指数所有场次分布")

        initListen()
        initRecycleView()
        initRefreshView()
        getfootballVipSameMomentList()
    }

    override fun onClick(v: View) {
        when (v) {
            // Scrolls to the top and hides the button at once, without waiting for the idle check
            // in the scroll listener.
            mBinding.backTop -> {
                mBinding.recyclerView.smoothScrollToPosition(0)
                mBinding.backTop.visibility = View.GONE
            }
        }
    }

    private fun initListen() {
        mBinding.backTop.setOnClickListener(this)
    }

    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = avgOddsChgAdapter
        initLoadMore()
        listenScroll()
    }

    private fun initRefreshView() {
        // Pull-to-refresh starts over from page 1. The observer turns the spinner off when the
        // response arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            reset()
            getfootballVipSameMomentList()
        }
    }

    private fun reset() {
        currentPage = 1
        // Load-more is turned off while the list is emptied and page 1 is fetched again.
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMore = false
        avgOddsChgAdapter.setList(null)
    }

    private fun initLoadMore() {
        // Each load-more asks for currentPage, which the observer already advanced after the
        // previous full page.
        avgOddsChgAdapter.loadMoreModule.setOnLoadMoreListener() {
            getfootballVipSameMomentList()
        }
        with(avgOddsChgAdapter.loadMoreModule) {
            // Loading starts by itself when the footer shows, even if the list does not fill the
            // screen.
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
    }
    /** 查看全部同赛事
     * 全部:0，五大联赛:1  同赛事:2
     * matchId：当前比赛id
     * currentPage:当前请求页数
     */
    fun getfootballVipSameMomentList() {
        companyId?.let {
            // The request type is one higher than the screen type: 0 sends 1, 1 sends 2 and 2
            // sends 3.
            mViewModel.fetchFootballVipSameMomentList(matchId,type+1,currentPage, it)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Every response, even a null body, clears the refresh spinner.
        mViewModel.discreteSameddsChg.observe(this) { body ->
            mBinding.refreshLayout.isRefreshing = false
            if (body != null) {
                val data = JsonUtils.fromJson<SameChgBean>(
                    HtmlTextUtils.toText(body),
                    SameChgBean::class.java
                )
                data.data?.let {
                    var size = it.size
                    for (i in 0 until size){
                        var b = it[i]
                        // Each item gets the screen type before the adapter sees it.
                        b.type = type
                    }
                }
                avgOddsChgAdapter.apply {
                    // Coloring runs before currentPage changes, so getTypeColor still sees the
                    // number of the page just loaded.
                    var typeColor = getTypeColor(data.data)
                    // Page 1 replaces the list. An empty result shows the default empty view, and
                    // a null data list leaves the adapter untouched.
                    if(currentPage == 1){
                        typeColor?.let {
                            if(it.isEmpty()){
                                setEmptyView(createDefaultEmptyView(recyclerView))
                                setList(null)
                            }else{
                                setList(typeColor)
                            }

                        }
                        currentPage = 1
                    }else{
                        typeColor?.let {
                            // Later pages append. When such a page has two or more items,
                            // getTypeColor has already recolored the previous tail against its
                            // first item.
                            addData(it)
                        }
                    }

                    data.data?.let {
                        // A page with fewer than 20 items ends paging; 13 items, for example,
                        // calls loadMoreEnd. A page of 20 or more advances currentPage, so a full
                        // page 1 makes the next request ask for page 2.
                        if (it.size < 20) {
                            loadMoreModule.loadMoreEnd()
                        } else {
                            currentPage++
                            loadMoreModule.loadMoreComplete()
                        }
                    }

                    // Redraws every row, which also shows the tail item recolored from the
                    // previous page.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failed page stops the spinner, and the load-more footer offers the page again.
        mBinding.refreshLayout.isRefreshing = false
        avgOddsChgAdapter.loadMoreModule.loadMoreFail()
    }

    // 返回颜色
    private fun getTypeColor(list: MutableList<SameChgItemBean>?): MutableList<SameChgItemBean>? {
        // An empty list or null comes back unchanged. Otherwise each item gets home, draw (stored
        // in goalColor) and away colors from ColorUtil.compareColor against the next item's
        // values.
        if(list?.isEmpty() == true){
            return list
        }

        if (list != null) {
            var size = list.size
            for (i in 0 until size){
                var d = list[i]
                var hw = d.homeWin
                var dw = d.draw
                var aw = d.awayWin
                "".let {
                    // The last item has no successor, so its three values are compared with the
                    // let receiver instead.
                    if(i == (list.size-1)){
                        d.homeColor = ColorUtil.compareColor(hw,it)
                        d.goalColor = ColorUtil.compareColor(dw,it)
                        d.awayColor = ColorUtil.compareColor(aw,it)
                    }
                    if(i+1 < list.size){
                        // On later pages, the last row already in the adapter was colored as a
                        // last item, so it is recolored against this page's first item. This runs
                        // only when the new page has at least two items.
                        if(currentPage>1 && i == 0){
                            val b = avgOddsChgAdapter.data[avgOddsChgAdapter.data.size-1]
                            var blb = b.homeWin
                            var blbdraw = b.draw
                            var blbaway = b.awayWin
                            b.homeColor = ColorUtil.compareColor(blb,hw)
                            b.goalColor = ColorUtil.compareColor(blbdraw,dw)
                            b.awayColor = ColorUtil.compareColor(blbaway,aw)
                        }

                        // Example: for homeWin values a, b, c, item 0 compares a with b, item 1
                        // compares b with c, and item 2 compares c with the let receiver.
                        var next = list[i+1]
                        var blb = next.homeWin
                        var blbdraw = next.draw
                        var blbaway = next.awayWin
                        d.homeColor = ColorUtil.compareColor(hw,blb)
                        d.goalColor = ColorUtil.compareColor(dw,blbdraw)
                        d.awayColor = ColorUtil.compareColor(aw,blbaway)
                    }
                }
            }
            return list
        }
        return list
    }

    private fun listenScroll() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = (recyclerView.layoutManager) as LinearLayoutManager
                //已经显示出来的第一个条目的索引,(有可能一屏幕显示多个条目)
                val firstItemVisible = layoutManager.findFirstVisibleItemPosition()
                val lastItemVisible = layoutManager.findLastVisibleItemPosition()
                // Only the first scroll-state change records the last visible position, so the
                // mark is how far the first screen reached.
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastItemVisible
                }
                when (newState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> {
                        // Once scrolling stops, the button shows if the first visible row is at or
                        // past the mark. With a mark of 7, a first visible row of 9 shows it and 3
                        // hides it.
                        if (firstItemVisible < mLastItemPostion) {
                            mBinding.backTop.visibility = View.GONE
                        } else {
                            mBinding.backTop.visibility = View.VISIBLE
                        }
                    }
                    // AbsListView's idle and touch-scroll constants have the same values as
                    // RecyclerView's idle and dragging states, so dragging by touch hides the
                    // button.
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                        mBinding.backTop.visibility = View.GONE
                    }
                }
            }
        })
    }
}
