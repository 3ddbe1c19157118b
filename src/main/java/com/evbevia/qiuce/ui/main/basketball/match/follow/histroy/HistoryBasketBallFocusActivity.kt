/*
 * Shows a paged, filterable list of past basketball matches the user follows, between a start and
 * an end date the user picks. The dates set in initDate feed doMatchFocuseHistoryRequest. The view
 * model answers through footballCellHistroyList, and onFootballListLoaded merges each page into
 * footballCellInfoList before updateDataList rebuilds the adapter from it. paresData filters that
 * accumulated list by the tab and excluded-league data that CacheManager keeps under the
 * "FILTERBASKETBALLFOCUSE" key, which FilterBasketBallActivity edits and onDestroy resets.
 * currentPage is shared state: date changes and pull-to-refresh set it to 1, and updateDataList
 * advances it after each full page.
 */
package com.evbevia.qiuce.ui.main.basketball.match.follow.histroy

import android.app.DatePickerDialog
import app.bean.typeref.JsonUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.widgets.CheckedImageView
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivityUserPointBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.ui.main.basketball.match.filter.FilterBasketBallActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import date.VeDate
import util.CenterUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import net.liangcesd.qc.R

/**
 * Acts as its own click listener for the two date fields and as the adapter's item and child-item
 * click listener.
 */
class HistoryBasketBallFocusActivity :
    BaseActivity<HistoryBasketBallFocusViewModel, ActivityUserPointBinding>(R.layout.activity_user_point),
    View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, HistoryBasketBallFocusActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both pickers share these lower and upper bounds, in epoch milliseconds; maxDate stays 0 if
     * parsing the end date fails in initDate.
     */
    private var minDate = 0L

    private var maxDate = 0L
    /**
     * Start date parts, with month stored 1-based (1 to 12), unlike the 0-based month
     * DatePickerDialog uses.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * End date parts, kept the same way as year, month and day.
     */
    private var year1 = 0
    private var month1 = 0
    private var day1 = 0

    /**
     * Every match loaded so far across all pages; page 1 replaces it and later pages are appended
     * to it.
     */
    private var footballCellInfoList: ArrayList<BasketBallCellInfo>? = null
    /**
     * Only the most recently received page; updateDataList empties it after use so that a
     * re-filter can tell that no new page has arrived.
     */
    private var footballCellInfoCurList: List<BasketBallCellInfo>? = null
    private val nodeAdapter by lazy {
        BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball)
    }
    /**
     * 1-based page number sent with the next request.
     */
    private var currentPage = 1

    private var otherList: List<String> = ArrayList()

    override fun createObserve() {
        // footballCellHistroyList carries each page from the view model, and the app-wide
        // filterResult fires when the filter screen changes the cached filter, which only
        // re-filters the data already loaded.
        super.createObserve()
        mViewModel.footballCellHistroyList.observe(this, ::onFootballListLoaded)
        App.appViewModel.run {
            filterResult.observe(this@HistoryBasketBallFocusActivity, ::refreshDataList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setRightIcon(
            R.drawable.main_button7
        ) { launchFilter(it) }
        initDate()
        initRecycleView()
        initListen()
        // -1 matches no branch in updateDateText, so this only issues the first request with the
        // dates that initDate wrote into the text fields.
        updateDateText(-1)
        val text = selectStr
        // The hint is built as HTML and then flattened to plain text by
        // Html.fromHtml(...).toString() before being shown in a centred short toast.
        if (!TextUtils.isEmpty(text)) {
            val hint = String.format(
                "当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事",
                text
            )
            val content: String = Html.fromHtml(hint).toString()
            val toast = Toast.makeText(applicationContext, content, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * 获取日期
     */
    private fun initDate() {
        // Start date is three months before now; its time of day is kept in minDate.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, -3)
        val time = calendar.time
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            time
        )
        // The substrings rely on the yyyy-MM-dd layout: characters 0 to 3 are the year, 5 to 6 the
        // month, and 8 to 9 the day, so toInt drops leading zeros (for example "07" becomes 7).
        val year0 = date.substring(0, 4)
        year = year0.toInt()
        val month0 = date.substring(5, 7)
        month = month0.toInt()
        val day0 = date.substring(8, 10)
        day = day0.toInt()
        // The end date string comes from VeDate.getNextDay with an offset of "-1" applied to
        // VeDate's short date string, and is parsed with the same fixed positions.
        val date1 = VeDate.getNextDay(VeDate.getStringDateShort(), "-1")
        val endYear = date1.substring(0, 4)
        year1 = endYear.toInt()
        val endMonth = date1.substring(5, 7)
        month1 = endMonth.toInt()
        val endDay = date1.substring(8, 10)
        day1 = endDay.toInt()
        mBinding.endDate.text = date1
        mBinding.startDate.text = date
        minDate = calendar.timeInMillis
        try {
            val stringDate = VeDate.getNextDay(VeDate.getStringDateShort(), "-1")
            val date2: Date = VeDate.parse(stringDate)
            maxDate = date2.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun initListen() {
        mBinding.startDate.setOnClickListener(this)
        mBinding.endDate.setOnClickListener(this)
    }

    private fun initLoadMore() {
        nodeAdapter.loadMoreModule.setOnLoadMoreListener { requestNextPage() }
        // Auto load-more is off, so the next page is requested through the load-more footer rather
        // than automatically when the end of the list is reached.
        nodeAdapter.loadMoreModule.isEnableLoadMore = true
        nodeAdapter.loadMoreModule.isAutoLoadMore = false
    }

    private fun initRecycleView() {
        mBinding.listLayout.run {
            swipeRefreshLayout.setBackgroundColor(resources.getColor(R.color.main_setttig_bg))
            swipeRefreshLayout.setOnRefreshListener {
                refreshFromFirstPage()
            }
            recyclerView.layoutManager = LinearLayoutManager(this@HistoryBasketBallFocusActivity)
            // Only btn_star and v_plan_touch are registered here, so only these child views reach
            // onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch)
            nodeAdapter.setOnItemChildClickListener(this@HistoryBasketBallFocusActivity)
            nodeAdapter.setOnItemClickListener(this@HistoryBasketBallFocusActivity)
            initLoadMore()
            recyclerView.adapter = nodeAdapter
        }
    }

    override fun onClick(v: View) {
        var datePickerDialog: DatePickerDialog

        if (v === mBinding.startDate) {
            // DatePickerDialog takes a 0-based month, so month - 1 is passed; a stored month of 3
            // opens the picker on index 2.
            datePickerDialog = DatePickerDialog(
                this, R.style.dialog_date, ::onStartDatePicked, year, month - 1, day
            )
            datePickerDialog.datePicker.minDate = minDate
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.show()
        }
        if (v === mBinding.endDate) {
            datePickerDialog = DatePickerDialog(
                this, R.style.dialog_date, ::onEndDatePicked, year1, month1 - 1, day1
            )
            datePickerDialog.datePicker.minDate = minDate
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.show()
        }
    }

    override fun onDestroy() {
        // Clears the excluded leagues and resets the tab to 0 under this screen's cache key, so
        // the next time the screen opens, paresData starts unfiltered.
        CacheManager.saveOtherFilterData(
            "FILTERBASKETBALLFOCUSE",
            ArrayList()
        )
        CacheManager.setFilterTab("FILTERBASKETBALLFOCUSE", 0)
        super.onDestroy()
    }

    private fun refreshFromFirstPage() {
        currentPage = 1
        doMatchFocuseHistoryRequest()
    }

    fun launchFilter(view: View?) {
        // Hands the filter screen the whole accumulated list as JSON, together with the cache key
        // that paresData later reads.
        val json = JsonUtils.toJson(footballCellInfoList)
        FilterBasketBallActivity.launch(this, "FILTERBASKETBALLFOCUSE", json)
    }

    private fun onStartDatePicked(
        view: DatePicker?,
        activityYear: Int,
        activityMonth: Int,
        activityDay: Int
    ) {
        year = activityYear
        // The picker reports a 0-based month, so 1 is added to keep the stored month 1-based;
        // picking index 11 stores 12.
        month = activityMonth + 1
        day = activityDay
        updateDateText(0)
    }

    private fun onEndDatePicked(
        view: DatePicker?,
        activityYear: Int,
        activityMonth: Int,
        activityDay: Int
    ) {
        year1 = activityYear
        month1 = activityMonth + 1
        day1 = activityDay
        updateDateText(1)
    }

    private fun paresData(): List<LiveBattleSectionEntity> {
        val dataList = ArrayList<LiveBattleSectionEntity>()
        // Before the first page arrives there is nothing to filter, so an empty list is returned.
        if (footballCellInfoList == null) {
            return dataList
        }
        val footballCellInfoCurList = footballCellInfoList as MutableList<BasketBallCellInfo>
        // Tab 0 keeps every match; 1 keeps leagues whose is_super is "1"; 2, 4 and 3 test
        // lottery_type bits 1, 2 and 4. For example, lottery_type 5 passes tab 3 (5 and 4 is 4)
        // but fails tab 4 (5 and 2 is 0).
        val tab = CacheManager.getFilterTab("FILTERBASKETBALLFOCUSE")
        for (i in footballCellInfoCurList.indices) {
            val data = footballCellInfoCurList[i]
            val leagueId = data.league_id ?: continue
            // Matches without a league id, or whose league is not found by MatchinfoUtils, are
            // skipped whatever the tab is.
            val leagueBean = MatchinfoUtils.getInstance().getBasketballLeague(leagueId)
            if (leagueBean != null) {
                if ("1" == leagueBean.is_super && tab == 1) {
                    CenterUtil.addSection(
                        false,
                        data,
                        4002,
                        dataList
                    )
                } else if (data.lottery_type and 1 == 1 && tab == 2) {
                    CenterUtil.addSection(
                        false,
                        data,
                        4002,
                        dataList
                    )
                } else if (data.lottery_type and 2 == 2 && tab == 4) {
                    CenterUtil.addSection(
                        false,
                        data,
                        4002,
                        dataList
                    )
                } else if (data.lottery_type and 4 == 4 && tab == 3) {
                    CenterUtil.addSection(
                        false,
                        data,
                        4002,
                        dataList
                    )
                } else if (tab == 0) {
                    CenterUtil.addSection(
                        false,
                        data,
                        4002,
                        dataList
                    )
                }
            }
        }
        val otherFilterData =
            CacheManager.getOtherFilterData("FILTERBASKETBALLFOCUSE")
        if (otherFilterData != null) {
            // Walks backwards so that removeAt does not shift indices that have not been visited
            // yet.
            for (i in dataList.indices.reversed()) {
                if (otherFilterData.contains((dataList[i].`object` as BasketBallCellInfo).league_id)) {
                    dataList.removeAt(i)
                }
            }
        }
        return dataList
    }

    private fun updateDataList() {
        val sortDataList = paresData()
        // Non-empty means a new page has just arrived; empty means this is a re-filter triggered
        // by filterResult with no new page.
        if (footballCellInfoCurList!!.isNotEmpty()) {
            // paresData covers every page loaded so far, so the list is replaced, not added to.
            nodeAdapter.setList(sortDataList)
            // A page shorter than 20 is treated as the last page; a full page advances currentPage
            // so that requestNextPage asks for the following one.
            if (footballCellInfoCurList!!.size < 20) {
                nodeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                currentPage++
                nodeAdapter.loadMoreModule.loadMoreComplete()
            }
            footballCellInfoCurList = ArrayList()
        } else {
            // The load-more state is read before setList and then applied again, so re-filtering
            // does not change whether more pages can be loaded.
            val loadMoreStatus: LoadMoreStatus = nodeAdapter.loadMoreModule.loadMoreStatus
            nodeAdapter.setList(sortDataList)
            if (loadMoreStatus == LoadMoreStatus.End) {
                nodeAdapter.loadMoreModule.loadMoreEnd()
            } else if (loadMoreStatus == LoadMoreStatus.Complete) {
                nodeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun doMatchFocuseHistoryRequest() {
        // The two text fields are the source of the query dates, so any change in how
        // updateDateText writes them changes the request.
        val queryDateStart =  mBinding.startDate.text.toString()
        val queryDateEnd = mBinding.endDate.text.toString()
        mViewModel.fetchMatchFocuseHistoryList(queryDateStart, queryDateEnd, currentPage)
    }


    private fun updateDateText(code: Int) {
        var dateStr: String? = ""
        when (code) {
            0 -> {
                // A new start date starts paging again from page 1.
                currentPage = 1
                dateStr = String.format("", year, month, day)
                mBinding.startDate.text = dateStr
            }
            1 -> {
                currentPage = 1
                dateStr = String.format("", year1, month1, day1)
                mBinding.endDate.text = dateStr
            }
        }
        doMatchFocuseHistoryRequest()
    }

    fun onFootballListLoaded(footballCellInfoCurList: List<BasketBallCellInfo>?) {
        mBinding.listLayout.run {
            swipeRefreshLayout.isRefreshing = false
            if (footballCellInfoCurList != null) {
                this@HistoryBasketBallFocusActivity.footballCellInfoCurList = footballCellInfoCurList
                // Page 1 replaces the accumulated list and shows the empty view if no matches came
                // back; later pages are appended to it.
                if (currentPage == 1) {
                    footballCellInfoList = footballCellInfoCurList as ArrayList<BasketBallCellInfo>
                    if (footballCellInfoCurList.isEmpty()) {
                        nodeAdapter.setEmptyView(
                            recyclerView.createEmptyView(
                                ""
                            )
                        )
                    }
                } else {
                    footballCellInfoList!!.addAll(footballCellInfoCurList)
                }
                // updateDataList needs the instance field set just above, to decide whether to
                // advance the page or keep the load-more state.
                updateDataList()
                val dataList = paresData()
                otherList = (dataList as List<String>).toList()
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Stops the pull-to-refresh spinner so that a failed request does not leave it spinning.
        mBinding.listLayout.swipeRefreshLayout.isRefreshing = false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_star -> {
                val starBtn = view as CheckedImageView
                // The row is removed from the adapter at once, and the star's new state picks the
                // request value: 1 when checked, 2 when unchecked. The match id must be non-null
                // and numeric for toInt.
                starBtn.setChecked(!starBtn.isChecked)
                val data = nodeAdapter.getItem(position) as LiveBattleSectionEntity
                val cellInfo = data.`object` as BasketBallCellInfo
                val id = cellInfo.id
                nodeAdapter.removeAt(position)
                mViewModel.fetchFootballMatchFocus(
                    id!!.toInt(),
                    if (starBtn.isChecked) 1 else 2,
                    1
                )
            }
            R.id.ic_right, R.id.v_plan_touch -> {
                val data = nodeAdapter.getItem(position) as LiveBattleSectionEntity
                val cellInfo = data.`object` as BasketBallCellInfo
                val id = cellInfo.id
                // Opens the detail screen with an extra "1" argument, unlike the plain row tap in
                // onItemClick.
                MatchBasketBallDetailActivity.launch(
                    this@HistoryBasketBallFocusActivity,
                    id!!, "1"
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = nodeAdapter.getItem(position) as LiveBattleSectionEntity
        val cellInfo = data.`object` as BasketBallCellInfo
        val id = cellInfo.id
        MatchBasketBallDetailActivity.launch(
            this@HistoryBasketBallFocusActivity,
            id!!
        )
    }



    /**
     * The emitted value is ignored; the new filter is read from CacheManager inside paresData.
     */
    private fun refreshDataList(empty: Any?) {
        updateDataList()
    }

    fun requestNextPage() {
        // Uses the currentPage that updateDataList already advanced after the last full page.
        doMatchFocuseHistoryRequest()
    }

    private val selectStr: String
        get() {
            var type = ""
            // Maps the cached focuseSelectType (1 to 4) to a label, which initView shows when it
            // is non-empty.
            when (CacheManager.focuseSelectType) {
                1 -> type = ""
                2 -> type = ""
                3 -> type = ""
                4 -> type = ""
            }
            return type
        }
}
