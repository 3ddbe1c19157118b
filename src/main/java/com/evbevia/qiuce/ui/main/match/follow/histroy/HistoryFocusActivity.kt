/*
 * Shows a paged list of followed football matches within a start and end date that the user picks.
 * initView sets the dates, builds the list and sends the first request, and each page the view
 * model posts to footballCellHistroyList is merged into footballCellInfoList. updateDataList then
 * runs paresData, which filters that list by the filter tab and the excluded leagues that
 * CacheManager stores under "FILTERFOCUSE", and shows the result. currentPage sets which page is
 * requested next: a date change or a pull to refresh sets it back to 1, and a full page of 20
 * moves it forward. onDestroy clears the stored filter, so the next visit starts unfiltered.
 */
package com.evbevia.qiuce.ui.main.match.follow.histroy

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivityUserPointBinding
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import date.VeDate
import app.bean.typeref.JsonUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import net.liangcesd.qc.R

class HistoryFocusActivity : BaseActivity<HistoryFocusViewModel, ActivityUserPointBinding>(R.layout.activity_user_point), View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Created once in initRecycleView and then used with !! by later callbacks, so it must exist
     * before the first response arrives.
     */
    private var nodeAdapter: MatchHistroyFocuseAdapter? = null
    /**
     * Sent with every request; a full page of 20 results raises it by one.
     */
    var currentPage = 1
    /**
     * Holds every page loaded so far, before filtering; it is also sent as JSON to the filter
     * screen.
     */
    private var footballCellInfoList: ArrayList<FootballCellInfoBean>? = null
    private var otherList: List<String> = ArrayList()
    /**
     * Start date, with the month stored as 1 to 12 rather than the 0 to 11 that DatePicker uses.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * The page that arrived last; it is emptied after use, so a filter-only refresh takes the else
     * branch in updateDateList.
     */
    private var footballCellInfoCurList: List<FootballCellInfoBean>? = null
    /**
     * End date, with the month also stored as 1 to 12.
     */
    private var year1 = 0
    private var month1 = 0
    private var day1 = 0
    /**
     * Millisecond bounds shared by both pickers: three months ago and the parsed end date.
     */
    private var minDate = 0L
    private var maxDate = 0L
    override fun initView(bundle: Bundle?) {

        // The filter screen gets the "FILTERFOCUSE" key and all loaded matches, not just the ones
        // shown.
        mBinding.titleLayout.setRightIcon(R.drawable.main_button7, {
            FilterActivity.launch(this@HistoryFocusActivity, "FILTERFOCUSE", JsonUtils.toJson(footballCellInfoList))
        })


        // initDate must run first because the request reads the date views, and initRecycleView
        // must run before any response reaches updateDataList; updateDateText(-1) matches no
        // branch, so it only sends the page-1 request.
        initDate()
        initRecycleView()
        initListen()
        updateDateText(-1)

        val selectStr = getSelectStr()
        if (!TextUtils.isEmpty(selectStr)) {
            // Html.fromHtml parses the markup and toString keeps only its text, so the toast shows
            // plain text.
            val str = String.format("当前筛选赛事列表为:<font color=\"#d93030\">【%s】</font>赛事", selectStr)
            val toastStr = Html.fromHtml(str).toString()
            val toast = Toast.makeText(applicationContext, toastStr, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()

        }

    }

    override fun onClick(v: View) {
        if (v == mBinding.startDate) {
            // Each picker opens on its own stored date, with 1 taken off the month to match
            // DatePicker's 0-based months.
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.dialog_date, { view, year, month, dayOfMonth ->
                    this@HistoryFocusActivity.year = year
                    // DatePicker reports months from 0, so a picked third month arrives as 2 and
                    // is stored as 3.
                    this@HistoryFocusActivity.month = month + 1
                    this@HistoryFocusActivity.day = dayOfMonth
                    updateDateText(0)
                },
                year,
                month - 1,
                day
            )
            datePickerDialog.datePicker.minDate = minDate
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.show()
        }
        if (v == mBinding.endDate) {
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.dialog_date, { view, year, month, dayOfMonth ->
                    this@HistoryFocusActivity.year1 = year
                    this@HistoryFocusActivity.month1 = month + 1
                    this@HistoryFocusActivity.day1 = dayOfMonth
                    updateDateText(1)
                },
                year1,
                month1 - 1,
                day1
            )
            datePickerDialog.datePicker.minDate = minDate
            datePickerDialog.datePicker.maxDate = maxDate
            datePickerDialog.show()
        }
    }

    /**
     * 更新日期 0：开始日期；1：结束日期；-1：都请求；
     */
    private fun updateDateText(dType: Int) {
        // Both date branches go back to page 1 before the request, because a new range makes the
        // earlier pages stale.
        when (dType) {
            0 -> {
                currentPage = 1
                mBinding.startDate.text =
                    String.format("", year, month, day)
            }

            1 -> {
                currentPage = 1
                mBinding.endDate.text =
                    String.format("", year1, month1, day1)
            }
        }
        doMatchFocuseHistoryRequest()
    }

    override fun createObserve() {
        super.createObserve()
        // On every response the refresh spinner stops; a null list changes nothing else.
        mViewModel.footballCellHistroyList.observe(this, { footballCellInfoCurList ->
            mBinding.listLayout.swipeRefreshLayout.isRefreshing = false
            if (footballCellInfoCurList != null) {
                this.footballCellInfoCurList = footballCellInfoCurList
                if (currentPage == 1) {
                    // The cast only works if the view model posts an ArrayList, and the addAll for
                    // later pages depends on this list being set on page 1.
                    footballCellInfoList =
                        footballCellInfoCurList as ArrayList<FootballCellInfoBean>?
                    if (footballCellInfoCurList.isEmpty()) {
                        // The empty view is set only when page 1 has no results.
                        nodeAdapter?.setEmptyView(
                            mBinding.listLayout.recyclerView.createEmptyView(
                                ""
                            )
                        )
                    }
                } else {
                    footballCellInfoList!!.addAll(footballCellInfoCurList)
                }
                updateDataList()
                // Cast to strings.
                otherList = (paresData() as List<String>).toList()
            }

        })
        // A filter result only filters the data already loaded again and sends no request.
        App.appViewModel.filterResult.observe(this, {


            updateDataList()
        })
    }

    private fun initListen() {
        mBinding.startDate.setOnClickListener(this)
        mBinding.endDate.setOnClickListener(this)
    }

    private fun initRecycleView() {
        val refreshLayout: IncludeSwiperefreshRecyclerviewBinding = mBinding.listLayout

        refreshLayout.swipeRefreshLayout.setBackgroundColor(
            resources.getColor(
                R.color.main_setttig_bg
            )
        )
        // A pull to refresh reloads from page 1 with the dates shown.
        refreshLayout.swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            doMatchFocuseHistoryRequest()
        }

        refreshLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        if (null == nodeAdapter) {
            nodeAdapter =
                MatchHistroyFocuseAdapter(
                    R.layout.fragment_live_child_zuqiu_list_normal
                )
            // Only these two child views send child clicks to onItemChildClick.
            nodeAdapter?.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch)
            nodeAdapter?.setOnItemChildClickListener(this)
            nodeAdapter?.setOnItemClickListener(this)
            initLoadMore()
        }
        refreshLayout.recyclerView.adapter = nodeAdapter
    }

    private fun initLoadMore() {
        nodeAdapter!!.loadMoreModule.setOnLoadMoreListener { doMatchFocuseHistoryRequest() }
        nodeAdapter!!.loadMoreModule.isEnableLoadMore = true
        // With auto loading off, the next page is not requested just because the footer comes into
        // view.
        nodeAdapter!!.loadMoreModule.isAutoLoadMore = false
    }

    /**
     * 请求历史关注赛事
     */
    fun doMatchFocuseHistoryRequest() {
        // The range is taken from the text on the two date views, not from the year, month and day
        // fields.
        val startDate = mBinding.startDate.text.toString()
        val endDate = mBinding.endDate.text.toString()
        mViewModel.fetchMatchFocuseHistoryList(startDate, endDate, currentPage)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The !! requires the adapter and the match id to be non-null.
        val historyNode = nodeAdapter!!.getItem(position)
        val matchBean: FootballCellInfoBean = historyNode as FootballCellInfoBean
        val id = matchBean.id
        MatchDetailActivity.launch(this, id!!)

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_star -> {
                val checkedView = view as CheckedImageView
                // The star is flipped first, so the flag sent is 1 if the match is now starred and
                // 2 if not; the row is removed from the shown list at once.
                checkedView.isChecked = !checkedView.isChecked
                val matchBean: FootballCellInfoBean =
                    nodeAdapter?.getItem(position) as FootballCellInfoBean

                val match_id = matchBean.id
                nodeAdapter?.removeAt(position)
                mViewModel.fetchFootballMatchFocus(
                    match_id!!.toInt(), if (view.isChecked) 1 else 2, 1
                )
            }

            R.id.ic_right, R.id.v_plan_touch -> {

                val historyNode = nodeAdapter?.getItem(position)
                val matchBean: FootballCellInfoBean = historyNode as FootballCellInfoBean
                // Matches with no plans open nothing; others open the detail screen with "1" as
                // the extra argument.
                if (matchBean.plan_total == 0) {
                    return
                }
                MatchDetailActivity.launch(this, matchBean.id!!, "1")

            }
        }
    }

    /**
     * Filters all loaded pages by the cached tab: 0 keeps every match, 1 keeps super leagues, 2
     * needs lottery_type bit 1, 4 needs bit 2 and 3 needs bit 4. For example, lottery_type 5
     * passes tabs 2 and 3 but not 4. A match with no league_id, or whose league is not found, is
     * dropped on every tab.
     */
    private fun paresData(): List<FootballCellInfoBean> {
        val resultList: MutableList<FootballCellInfoBean> = ArrayList()
        val list: List<FootballCellInfoBean> = footballCellInfoList ?: return resultList
        val netList = list as MutableList<FootballCellInfoBean>
        val item = CacheManager.getFilterTab("FILTERFOCUSE")
        for (i in netList!!.indices) {
            val cell: FootballCellInfoBean = netList[i] as FootballCellInfoBean
            val leagueId = cell.league_id ?: continue
            val league = MatchinfoUtils.getInstance().getFootballLeague(leagueId) ?: continue
            if ("1" == league.is_super && item == 1) {
                resultList.add(cell)
            } else if (cell.lottery_type and 1 == 1 && item == 2) {
                resultList.add(cell)
            } else if (cell.lottery_type and 2 == 2 && item == 4) {
                resultList.add(cell)
            } else if (cell.lottery_type and 4 == 4 && item == 3) {
                resultList.add(cell)
            } else if (item == 0) {
                resultList.add(cell)
            }
        }

        val other =
            CacheManager.getOtherFilterData("FILTERFOCUSE")
        other?.let {
            // Walking backwards lets removeAt work without shifting the items still to be checked.
            var i = resultList.size - 1
            while (i >= 0) {
                val data = resultList[i] as FootballCellInfoBean
                // Matches whose league_id is in the stored excluded list are removed.
                if (it.contains(data.league_id)) {
                    resultList.removeAt(i)
                }
                i--
            }
        }

        return resultList
    }

    /**
     * A new non-empty page ends load-more if it has fewer than 20 rows; otherwise it moves
     * currentPage on, for example from 1 to 2.
     */
    fun updateDataList() {
        val footballCellInfoCurList2 = paresData()
        if (footballCellInfoCurList!!.size > 0) {
            // paresData covers every page loaded so far, so the list is replaced, not added to.
            nodeAdapter!!.setList(footballCellInfoCurList2)
            if (footballCellInfoCurList!!.size < 20) {
                nodeAdapter!!.loadMoreModule.loadMoreEnd(false)
            } else {
                currentPage++
                nodeAdapter!!.loadMoreModule.loadMoreComplete()
            }
            footballCellInfoCurList = ArrayList()
        } else {
            // With no new page, the load-more state read before setList is set again after it, so
            // an ended list stays ended and a paged list stays ready.
            val loadMoreStatus= nodeAdapter!!.loadMoreModule.loadMoreStatus
            nodeAdapter!!.setList(footballCellInfoCurList2)
            if (loadMoreStatus == LoadMoreStatus.End) nodeAdapter!!.loadMoreModule.loadMoreEnd(false)
            else if (loadMoreStatus == LoadMoreStatus.Complete) nodeAdapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // The spinner must be stopped here too, because a failed request never reaches the list
        // observer.
        mBinding.listLayout.swipeRefreshLayout.isRefreshing = false
    }


    override fun onDestroy() {
        // Clears the excluded leagues and sets the tab back to 0 under the same key, so the filter
        // does not carry over to the next visit.
        CacheManager.saveOtherFilterData(
            "FILTERFOCUSE",
            ArrayList()
        )
        CacheManager.setFilterTab("FILTERFOCUSE", 0)
        super.onDestroy()
    }

    /**
     * 初始化日期
     */
    private fun initDate() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, -3)
        val date = calendar.time
        val sdf = SimpleDateFormat("yyyy-MM-dd")


        val defaultDate = sdf.format(date)
        // The string is yyyy-MM-dd, so the year, month and day are read from the fixed positions 0
        // to 4, 5 to 7 and 8 to 10.
        year = defaultDate.substring(0, 4).toInt()
        month = defaultDate.substring(5, 7).toInt()
        day = defaultDate.substring(8, 10).toInt()

        // The end date comes from VeDate.getNextDay with offset "-1" applied to the short date
        // string, and it is read at the same positions, so it must use the same format.
        val endDate = VeDate.getNextDay(VeDate.getStringDateShort(), "-1")
        year1 = endDate.substring(0, 4).toInt()
        month1 = endDate.substring(5, 7).toInt()
        day1 = endDate.substring(8, 10).toInt()
        mBinding.endDate.text = endDate
        mBinding.startDate.text = defaultDate

        // The calendar still holds the date three months back, which becomes the earliest date
        // either picker allows.
        minDate = calendar.timeInMillis
        try {
            maxDate =
                VeDate.parse(VeDate.getNextDay(VeDate.getStringDateShort(), "-1"))
                    .time
        } catch (e: ParseException) {
            // If parsing fails, maxDate stays 0.
            e.printStackTrace()
        }
    }

    private fun getSelectStr(): String {
        val focuseSelectType = CacheManager.focuseSelectType
        when (focuseSelectType) {
            1 -> return ""
            2 -> return ""
            3 -> return ""
            4 -> return ""
        }
        return ""
    }

    companion object {
        fun launch(context: Context) {
            // Starts the screen with no extras; the dates come from initDate and the filters from
            // CacheManager.
            val intent = Intent(context, HistoryFocusActivity::class.java)
            context.startActivity(intent)
        }
    }
}
