/*
 * Shows a paged list of odds rows for one match, fetched through DiscreteChgModel. A type of 0
 * reads the *Avg fields and any other type reads the *Discrete fields. initView reads the type,
 * match id and a JSON company list from the launch intent, joins the company ids into a comma
 * string and sends the first request. Pull-to-refresh, load-more and both observers share
 * currentPage and go through normalRequest. Each response is parsed into an OddsPage, stamped with
 * the type and coloured by getTypeColor before it replaces or extends the adapter list. A scroll
 * listener shows or hides a back-to-top image.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg

import android.animation.ObjectAnimator
import util.HtmlTextUtils
import app.bean.typeref.JsonUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityDiscreteChgBinding
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.adapter.AvgOddsChgAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean



import app.odds2.OddsItem
import app.odds2.OddsPage

import net.liangcesd.qc.R

class DiscreteChgActivity :
    BaseActivity<DiscreteChgModel, ActivityDiscreteChgBinding>(R.layout.activity_discrete_chg) {

    /**
     * 0 requests average changes and 1 requests discrete changes; the value is copied onto every
     * parsed OddsItem, and getTypeColor uses it to choose fields.
     */
    private var type: Int = 0
    private var matchId: Int = 0
    /**
     * Comma-joined company ids built in initView, such as "3,8"; normalRequest sends nothing while
     * this is null.
     */
    private var companyIds: String? = null
    private var companyBeanList: List<MatchCompanyBean>? = null

    private val avgOddsChgAdapter: AvgOddsChgAdapter by lazy {
        AvgOddsChgAdapter()
    }

    override fun createObserve() {
        super.createObserve()
        //平均历史赔率
        mViewModel.discreteAvgOddsChg.observe(this, Observer { resultState ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            resultState?.let {
                // The result text goes through HtmlTextUtils.toText before JSON parsing; a null
                // result skips the whole update, so only the refresh spinner is stopped.
                val data = JsonUtils.fromJson(HtmlTextUtils.toText(it), OddsPage::class.java)
                val nowOddsData = data.list
                nowOddsData?.forEachIndexed { _, oddsItem ->
                    oddsItem.type = type
                }
                val mDiscreteAdapter = avgOddsChgAdapter
                // Colours are computed before setList/addData, so on later pages the adapter still
                // ends with the previous page's last row, which getTypeColor recolours against
                // this page's first row.
                val newData = getTypeColor(nowOddsData)
                //开始装载原始数据
                if (currentPage == 1) { //第一页
                    if (newData != null) {
                        // An empty first page shows the empty view and clears the list; a null
                        // list leaves the adapter as it was.
                        if (newData.isEmpty()) {
                            //显示空布局
                            mDiscreteAdapter.setEmptyView(
                                createDefaultEmptyView(
                                    mDiscreteAdapter.recyclerView
                                )
                            )
                            mDiscreteAdapter.setList(null)
                        } else {
                            mDiscreteAdapter.setList(newData)
                        }
                    }
                    currentPage = 1
                } else {
                    newData?.apply { mDiscreteAdapter.addData(newData) }
                }
                if (nowOddsData != null) {
                    // A page of fewer than 20 rows counts as the last one; a full page of 20
                    // advances currentPage for the next load-more. For example, pages of 20 then 7
                    // rows move currentPage from 1 to 2, and then end load-more.
                    if (nowOddsData.size < 20) {
                        mDiscreteAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        currentPage++
                        mDiscreteAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // A full refresh also redraws the previous page's last row, whose colours
                // getTypeColor may have changed outside setList/addData.
                mDiscreteAdapter.notifyDataSetChanged()
            }
        })
        //主流机构离散
        mViewModel.discreteChg.observe(this, Observer { resultState ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            resultState?.let {
                val data = JsonUtils.fromJson(HtmlTextUtils.toText(it), OddsPage::class.java)
                val nowOddsData = data.list
                nowOddsData?.forEachIndexed { _, oddsItem ->
                    oddsItem.type = type
                }
                val mDiscreteAdapter = avgOddsChgAdapter
                val newData = getTypeColor(nowOddsData)
                //开始装载原始数据
                if (currentPage == 1) { //第一页
                    if (newData != null) {
                        if (newData.isEmpty()) {
                            //显示空布局
                            mDiscreteAdapter.setEmptyView(
                                createDefaultEmptyView(
                                    mDiscreteAdapter.recyclerView
                                )
                            )
                            mDiscreteAdapter.setList(null)
                        } else {
                            mDiscreteAdapter.setList(newData)
                        }
                    }
                } else {
                    newData?.apply { mDiscreteAdapter.addData(newData) }
                }
                if (nowOddsData != null) {
                    if (nowOddsData.size < 20) {
                        mDiscreteAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        currentPage++
                        mDiscreteAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                avgOddsChgAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * The 1-based page sent with the next request; it is bumped only after a full page arrives and
     * set back to 1 by reset.
     */
    private var currentPage = 1
    override fun initView(savedInstanceState: Bundle?) {
        this.type = intent.getIntExtra(MATCHINDEX_TYPE, 0)
        this.matchId = 0
        // Any exception while reading the extras or parsing the company JSON is caught and
        // ignored, leaving matchId at 0 and companyBeanList unchanged.
        try {
            this.matchId = intent.getIntExtra(MATCHINDEX_ID, 0)
            this.companyBeanList = JsonUtils.fromJson(
                intent.getStringExtra(MATCHINDEX_COMPANY),
                CompanyListToken().type
            )
        } catch (e:Exception){

        }
        val companyIdStr = StringBuffer()
        companyIdStr.append("")
        var companyIds = ""
        // Appends each id followed by a comma, then deletes the last character: companies 3 and 8
        // give "3,8," and then "3,8". This expects companyBeanList to be set and non-empty.
        for (i in 0 until companyBeanList!!.size) {
            companyIdStr.append(companyBeanList!![i].companyId)
            companyIdStr.append(",")
        }
        companyIdStr.deleteCharAt(companyIdStr.length - 1)
        companyIds = companyIdStr.toString()
        this.companyIds = companyIds
        mBinding.titleLayout.setTitle(if (type == 1) "主流机构离散变化" else "主流机构变化")

        // Back-to-top: scrolls to the first row and hides the image until the scroll listener
        // shows it again.
        mBinding.imageView.setOnClickListener {
            mBinding.recyclerView.smoothScrollToPosition(0)
            mBinding.imageView.visibility = View.GONE
        }

        //初始化下拉
        mBinding.swipeRefreshLayout.setSwipeRefreshColors()
        // Refresh restarts at page 1 and clears the list before requesting, so the response lands
        // in the first-page branch of the observers.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            reset()
            normalRequest()
        }

        //初始化recyclerView
        initRecycleView()
        normalRequest()
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        // Load-more requests the current value of currentPage, which the observer advanced after
        // the last full page.
        avgOddsChgAdapter.loadMoreModule.setOnLoadMoreListener {
            normalRequest()
        }
        avgOddsChgAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more can also trigger when the first page does not fill the screen.
        avgOddsChgAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun initRecycleView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = avgOddsChgAdapter
        initLoadMore()
        listenScroll()
    }

    // 普通请求
    fun normalRequest() {
        // Chooses the endpoint by type; any value other than 0 or 1 sends nothing.
        when (type) {
            0 -> {
                companyIds?.let {
                    mViewModel.fetchFootballVipAvgOddsChg(
                        matchId,
                        currentPage,
                        it
                    )
                }
            }

            1 -> companyIds?.let { mViewModel.fetchFootballVipDiscreteChg(matchId, currentPage, it) }
        }
    }

    /**
     * 重置加载更多的状态
     */
    fun reset() {
        // Returns paging to its start and clears the list, ready for a fresh first-page request.
        currentPage = 1
        avgOddsChgAdapter.loadMoreModule.loadMoreEnd(false)
        avgOddsChgAdapter.setList(null)
    }

    //pop动画
    private var curTranslationX: Float = 0.toFloat()

    /**
     * 隐藏pops弹框
     */
    private fun startHidePopsAnimTrans(mainView: View) {
        // Slides the view right from its current offset to its measured width minus 9 px, over 500
        // ms.
        curTranslationX = mainView.translationX
        val hideToRight = ObjectAnimator
            .ofFloat(
                mainView, "translationX", curTranslationX,
                (mainView.measuredWidth - 9).toFloat()
            )
        hideToRight.duration = 500
        hideToRight.start()
    }

    /**
     * 显示pops弹框
     *
     */
    private fun startShowPopsAnimTrans(mainView: View) {
        // Slides the view back from its current offset to translationX 0, over 500 ms.
        curTranslationX = mainView.translationX
        val showToLeft = ObjectAnimator
            .ofFloat(mainView, "translationX", curTranslationX, 0f)
        showToLeft.duration = 500
        showToLeft.start()

    }

    /**
     * 获取变化的状态
     */
    private fun getDifferenceType(nowOdds: String?, oldDds: String?): Int {
        // Null or empty text on either side gives the neutral colour. Otherwise both strings must
        // parse as floats, because toFloat throws on other text. A rise, such as "2.10" over
        // "1.95", gives the win colour, and a fall gives the lose colour. The final else catches
        // NaN, where every comparison is false.
        return if (TextUtils.isEmpty(nowOdds) || TextUtils.isEmpty(oldDds) || nowOdds == null || oldDds == null) {
            R.color.common_text_color1
        } else {
            val nowDdds = nowOdds.toFloat()
            val oldOdds = oldDds.toFloat()
            if (nowDdds > oldOdds) {
                R.color.live_zq_team_win_text_color
            } else if (nowDdds == oldOdds) {
                R.color.common_text_color1
            } else if (nowDdds < oldOdds) {
                R.color.live_zq_team_lose_text_color
            } else {
                R.color.common_text_color1
            }
        }
    }

    /**
     * 获取变化颜色
     */
    private fun getTypeColor(nowOddsData: List<OddsItem>?): List<OddsItem>? {
        // An empty list is returned unchanged; a null list skips the loop and returns null.
        if (nowOddsData?.size == 0) { //没有数据
            return nowOddsData
        }
        nowOddsData?.forEachIndexed { index, item ->
            //判断主客和水位  最新在第一个 但是变化色要最后一个为主要参考色 所以要逆序进行计算
            //开始获取当前项应该显示的类型
            var nowDdds = ""
            var oldDdds = ""
            var nowGoals = ""
            var oldGoals = ""
            var nowUddds = ""
            var oldUddds = ""
            // The row's own type picks which three fields are compared.
            if (item?.type == 0) {
                nowDdds = item.homeWinAvg?:""
                nowGoals = item.drawAvg?:""
                nowUddds = item.awayWinAvg?:""
            } else {
                nowDdds = item.homeWinDiscrete?:""
                nowGoals = item.drawDiscrete?:""
                nowUddds = item.awayWinDiscrete?:""
            }
            //如果是最后一个则全部设为黑色
            if (index == nowOddsData.size - 1) {
                item.homeColor = getDifferenceType(nowDdds, oldDdds)
                item.goalColor = getDifferenceType(nowGoals, oldGoals)
                item.awayColor = getDifferenceType(nowUddds, oldUddds)
            }
            // Nothing follows the last row to compare with, so processing stops here. A one-row
            // later page therefore stops before the previous-page recolouring below.
            if (index + 1 >= nowOddsData.size) {
                return@forEachIndexed
            }
            // The previous page's last row is compared as "now" against this page's first row as
            // "old", because this page's rows sit after it in the list.
            if (currentPage > 1 && index == 0 && item != null) { //获取到上一页的最后一项来与本页的第一项比较
                val lastItem = avgOddsChgAdapter.data.get(avgOddsChgAdapter.data.size - 1)
                val oldDdds: String
                val oldGoals: String
                val oldUddds: String
                if (lastItem.type == 0) {
                    oldDdds = lastItem.homeWinAvg?:""
                    oldGoals = lastItem.drawAvg?:""
                    oldUddds = lastItem.awayWinAvg?:""
                } else {
                    oldDdds = lastItem.homeWinDiscrete?:""
                    oldGoals = lastItem.drawDiscrete?:""
                    oldUddds = lastItem.awayWinDiscrete?:""
                }
                lastItem.homeColor = getDifferenceType(oldDdds, nowDdds)
                lastItem.goalColor = getDifferenceType(oldGoals, nowGoals)
                lastItem.awayColor = getDifferenceType(oldUddds, nowUddds)
            }
            // Each row is compared with the row after it. For example, a home value of 1.95 over a
            // next value of 1.90 gives the win colour, and 1.95 against 1.95 gives the neutral
            // colour.
            val nextItem = nowOddsData.get(index + 1)
            oldDdds = ""
            oldGoals = ""
            oldUddds = ""
            if (nextItem.type == 0) {
                oldDdds = nextItem.homeWinAvg?:""
                oldGoals = nextItem.drawAvg?:""
                oldUddds = nextItem.awayWinAvg?:""
            } else {
                oldDdds = nextItem.homeWinDiscrete?:""
                oldGoals = nextItem.drawDiscrete?:""
                oldUddds = nextItem.awayWinDiscrete?:""
            }
            //开始计算主客和大小
            item.homeColor = getDifferenceType(nowDdds, oldDdds)
            item.goalColor = getDifferenceType(nowGoals, oldGoals)
            item.awayColor = getDifferenceType(nowUddds, oldUddds)
        }
        return nowOddsData
    }

    /**
     * -1 until the first scroll-state change, then fixed at the last visible position at that
     * moment; it is the threshold for the back-to-top image.
     */
    private var mLastItemPostion: Int = -1


    private fun listenScroll() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                val firstCompletelyVisibleItemPosition =
                    linearLayoutManager.findFirstVisibleItemPosition()
                val lastCompletelyVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition();
                if (mLastItemPostion == -1) {
                    mLastItemPostion = lastCompletelyVisibleItemPosition
                }
                when (newState) {
                    // When scrolling stops, the image appears once the first visible row reaches
                    // the threshold. For example, with rows 0–7 visible on the first scroll the
                    // threshold is 7, so stopping with row 9 first shows the image.
                    RecyclerView.SCROLL_STATE_IDLE -> if (firstCompletelyVisibleItemPosition < mLastItemPostion) {
                        mBinding.imageView.visibility = View.GONE
                    } else {
                        mBinding.imageView.visibility = View.VISIBLE
                    }
                    // Any drag hides the image until scrolling settles again.
                    RecyclerView.SCROLL_STATE_DRAGGING -> mBinding.imageView.visibility = View.GONE
                }
            }
        })
    }


    companion object {

        const val MATCHINDEX_TYPE: String = "MATCHINDEX_TYPE"
        const val MATCHINDEX_ID: String = "MATCHINDEX_ID"
        const val MATCHINDEX_COMPANY: String = "MATCHINDEX_COMPANY"

        /**
         * The companyIds text is stored under MATCHINDEX_COMPANY, and initView reads it back as a
         * JSON array of MatchCompanyBean, not as a plain id list.
         */
        fun launch(context: Context, type: Int, matchId: Int, companyIds: String) {
            Intent(context, DiscreteChgActivity::class.java).apply {
                putExtra(MATCHINDEX_TYPE, type)
                putExtra(MATCHINDEX_ID, matchId)
                putExtra(MATCHINDEX_COMPANY, companyIds)
            }.let(context::startActivity)
        }

    }
}
