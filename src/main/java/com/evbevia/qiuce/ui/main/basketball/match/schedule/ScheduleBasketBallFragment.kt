/*
 * A fragment that lists the basketball schedule for one day at a time. The tab bar holds today and
 * the next six days, plus any later day chosen in the date picker. Selecting a tab asks the view
 * model for that date's matches. The view model's live data goes through handleArticleData and
 * paresData, which apply the cached filter tab and the excluded leagues before filling the
 * adapter. stringTabList and stringDataList run parallel to the tabs, so the same index gives a
 * tab's title and its request date. getDate must run before the picker opens, because it sets cal.
 */
package com.evbevia.qiuce.ui.main.basketball.match.schedule

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentScheduleOrResultBinding
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.basketball.match.adapter.BasketBallMatchLiveAdapter
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.utils.MatchinfoUtils
import net.liangcesd.qc.R
import app.util3.DateUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * 篮球-》赛程
 */
class ScheduleBasketBallFragment :
    BaseFragment<ScheduleBasketBallViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result),
    TabLayout.OnTabSelectedListener {
    /**
     * Holds the tab titles; index i always matches tab i and stringDataList[i].
     */
    private var stringTabList = ArrayList<String>()//显示时间
    /**
     * Holds the request date strings in ascending order; addDate relies on this order when it
     * inserts a new date.
     */
    private var stringDataList = ArrayList<String>() //请求参数时间
    /**
     * Set in getDate; its time becomes the picker's minimum date.
     */
    private lateinit var cal: Calendar
    private var month = 0
    private var year = 0
    private var day = 0

    /**
     * 添加自定义日期标签
     */
    private fun addDate(dateStr: String) {
        // Scans from the newest date backwards. An equal date selects the existing tab; otherwise
        // the new date goes right after the first older entry. For example, with today..today+6
        // held, today+9 is greater than index 6 and is appended at 7, while today+3 equals index 3
        // and selects that tab.
        try {
            val date = DateUtils.parseDate(dateStr)
            var isExist = false
            var result: String = dateStr
            var i: Int = stringDataList.size - 1
            while (i >= 0) {
                val date1: Date = DateUtils.parseDate(stringDataList[i])
                if (date.time == date1.time) {
                    isExist = true
                    break
                } else if (date.time > date1.time) {
                    result = DateUtils.formatTabTitle(date)
                    // When the older entry is the last one, the new date is appended; otherwise it
                    // is inserted just after it.
                    if (i == stringTabList.size - 1) {
                        stringTabList.add(result)
                        stringDataList.add(dateStr)
                    } else {
                        stringTabList.add(i + 1, result)
                        stringDataList.add(i + 1, dateStr)
                    }
                    break
                }
                i--
            }
            if (isExist) {
                // i is the index of the matching date, and that is also its tab position.
                mBinding.tabs.getTabAt(i)!!.select()
            } else {
                // The lists have already grown by one, so i == size-2 means the date was appended
                // at the end.
                if (i == stringDataList.size - 2) {
                    mBinding.tabs.addTab(mBinding.tabs.newTab().setText(result), true)
                    moveTabIndex(mBinding.tabs.tabCount - 1)
                } else {
                    mBinding.tabs.addTab(mBinding.tabs.newTab().setText(result), i + 1, true)
                    moveTabIndex(i + 1)
                }
            }
        } catch (p: ParseException) {
            p.printStackTrace()
        }
    }

    /**
     * 获取tab的日期 - 今天及之后六天
     */
    private fun getDate() {
        // Captures the current day so the picker opens on it and cannot go earlier.
        cal = Calendar.getInstance()
        year = cal[Calendar.YEAR]
        Log.i("wxy", "year$year")
        month = cal[Calendar.MONTH]
        day = cal[Calendar.DAY_OF_MONTH]
        stringDataList.clear()
        stringTabList.clear()
        // Offsets 0..6 give seven tabs; only offset 0 gets the fixed label instead of a formatted
        // title.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            if (i == 0) {
                stringTabList.add("今天")
            } else {
                stringTabList.add(DateUtils.getTabTitleByOffset(i))
            }
        }
    }

    /**
     * 讲数据分离
     */
    private fun paresData(list: List<BasketBallCellInfo>): List<LiveBattleSectionEntity> {
        // The cached tab index selects the filter: 0 keeps every match with known league info, 1
        // keeps super leagues, 2 keeps the league whose id is "1", 3 tests lottery_type bit 4, and
        // 4 tests bit 2.
        val tabIndex = CacheManager.getFilterTab("FILTERBASKETBALLSCHEDULE")
        val resultInFocusList: MutableList<LiveBattleSectionEntity> = ArrayList()
        for (info in list) {
            val leagueInfoBean =
                info.league_id?.let { MatchinfoUtils.getInstance().getBasketballLeague(it) }
            // A match whose league_id is null, or whose league is not found, is dropped under
            // every filter.
            if (leagueInfoBean != null) {
                if ("1" == leagueInfoBean.is_super && tabIndex == 1) {//超级联赛
                    resultInFocusList.add(
                        LiveBattleSectionEntity(false, info, 5003)
                    )
                } else if ("1" == leagueInfoBean.id && tabIndex == 2) {
                    resultInFocusList.add(
                        LiveBattleSectionEntity(false, info, 5003)
                    )
                } else if (info.lottery_type and 2 == 2 && tabIndex == 4) {
                    resultInFocusList.add(
                        LiveBattleSectionEntity(false, info, 5003)
                    )
                } else if (info.lottery_type and 4 == 4 && tabIndex == 3) {
                    resultInFocusList.add(
                        LiveBattleSectionEntity(false, info, 5003)
                    )
                } else if (tabIndex == 0) {//全部
                    resultInFocusList.add(
                        LiveBattleSectionEntity(false, info, 5003)
                    )
                }
            }
        }
        // The second pass removes matches whose league_id appears in the cached exclusion
        // collection.
        val filter =
            CacheManager.getOtherFilterData("FILTERBASKETBALLSCHEDULE")
        if (filter != null) {
            // Iterating backwards keeps the indices of entries not yet visited valid after
            // removeAt.
            for (i in resultInFocusList.size - 1 downTo 0) {
                val leagueInfoBean =
                    (resultInFocusList[i].`object` as BasketBallCellInfo).league_id
                if (filter.contains(leagueInfoBean)) {
                    resultInFocusList.removeAt(i)
                }
            }
        }
        return resultInFocusList
    }

    private val mAdapter: BasketBallMatchLiveAdapter by lazy {
        BasketBallMatchLiveAdapter(
            this,
            null,
            R.layout.item_match_basketball
        )
    }

    override fun initView() {
        val recycleView = mBinding.recyclerView
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        mAdapter.run {
            addChildClickViewIds(R.id.btn_star, R.id.v_touch)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_star, R.id.v_touch -> { //点击收藏

                        val dataInfo = mAdapter.getItem(position) as LiveBattleSectionEntity
                        val basketBallCellInfo = dataInfo.`object` as BasketBallCellInfo
                        // Toggles the follow state: a followed match (force 1) sends 2, anything
                        // else sends 1.
                        val force = if (basketBallCellInfo.force == 1) 2 else 1
                        basketBallCellInfo.id!!.toInt().let {
                            // The callback runs with the request's result. It mirrors the new
                            // state locally, redraws only this row and publishes it app-wide; the
                            // collectLiveData observer in createObserve receives the same value.
                            mViewModel.fetchFootballMatchFocus(it,force,1){
                                basketBallCellInfo.force = if (force==2) 0 else 1
                                mAdapter.notifyItemChanged(position)
                                App.appViewModel.collectLiveData.value = CollectData(id = basketBallCellInfo.id!!.toInt(), collect = basketBallCellInfo.force==1)
                            }
                        }

                    }
                }
            }
            // Opens the detail screen with the match id; a null id throws here.
            setOnItemClickListener { _, _, position ->
                val dataInfo = getItem(position) as LiveBattleSectionEntity
                val basketBallCellInfo = dataInfo.`object` as BasketBallCellInfo
                MatchBasketBallDetailActivity.launch(
                    requireContext(),
                    basketBallCellInfo.id!!
                )
            }
        }
        recycleView.adapter = mAdapter

        val swipeRefreshLayout = mBinding.swipeRefreshLayout
        swipeRefreshLayout.setSwipeRefreshColors()
        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        //时间选择
        mBinding.timePickButton.setOnClickListener {
            // The picker is built only while the fragment is attached to a context.
            val mDialog = context?.let {
                DatePickerDialog(
                    it,
                    R.style.dialog_date,
                    { _, year, monthOfYear, dayOfMonth ->
                        Log.e("ScheduleActivity:", "Data:$year:$monthOfYear:$dayOfMonth")
                        // DatePickerDialog reports a zero-based month, so 1 is added to build the
                        // year-month-day string that addDate parses.
                        addDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth))
                    },
                    year,
                    month,
                    day
                )
            }
            mDialog?.datePicker?.minDate =
                cal.timeInMillis

            mDialog?.show()
        }
        mBinding.tabs.addOnTabSelectedListener(this)
        // Before lazyLoadData runs this adds no tabs, because getDate has not yet filled
        // stringTabList.
        for (i in stringTabList.indices) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Reads the date for the selected tab, which depends on the tabs and stringDataList
        // staying in sync.
        val openTime = stringDataList[mBinding.tabs.selectedTabPosition]
        mViewModel.getMatchFeature(openTime)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Fetches the new day's matches and clears the cached filter, so a filter set for one day
        // is not applied to another.
        val openTime = stringDataList[tab!!.position]
        mViewModel.getMatchFeature(openTime)
        CacheManager.clearFilterCache("FILTERBASKETBALLSCHEDULE")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        with(mViewModel) {
            // Null entries are removed before the data is filtered and shown.
            featureListLiveData.observe(viewLifecycleOwner, {
                it?.let {
                    handleArticleData(it.filterNotNull())
                }
            })
        }
        App.appViewModel.run {
            // Finds the row with the published id, sets its force to 1 or 0 and redraws only that
            // row; the search stops at the first match.
            collectLiveData.observe(viewLifecycleOwner,{
                for (i in 0 until  mAdapter.data.size){
                    val item = (mAdapter.data[i] as LiveBattleSectionEntity).`object` as BasketBallCellInfo
                    if (item.id!!.toInt() ==it.id){
                        item.force = if (it.collect) 1 else 0
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }
            })
            // A user change can affect how every row looks, so all rows are redrawn.
            userLiveData.observe(this@ScheduleBasketBallFragment) {
                mAdapter.notifyDataSetChanged()
            }
            // A filter change re-filters the last fetched list without a new request.
            filterResult.observe(viewLifecycleOwner){
                val value = mViewModel.featureListLiveData.value
                if (value != null) {
                    handleArticleData(value.filterNotNull())
                }
            }
        }

    }

    /**
     * Rebuilds the seven day tabs from the current date on each load, selects the first tab and
     * refreshes it.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        mBinding.tabs.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList[i]), i, i == 0)
        }
        onRefresh()
    }

    override fun requestError(error: String?) {
        super.requestError(error)
        // Stops the spinner so a failed request does not leave it running.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun handleArticleData(list: List<BasketBallCellInfo>) {
        val sortMiList: List<BasketBallCellInfo> = list.toMutableList()
        with(mAdapter) {
            val datas = this@ScheduleBasketBallFragment.paresData(sortMiList)
            // When nothing survives the filters, the list is cleared and an empty view is shown.
            if (datas.isEmpty()) {
                setList(null)
                setEmptyView(recyclerView.createEmptyView(""))
            } else {
                setList(datas)
            }
        }
        // Stops the spinner that onRefresh or onTabSelected started.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        // Clears the cached filter so a new instance starts unfiltered.
        CacheManager.clearFilterCache("FILTERBASKETBALLSCHEDULE")
        super.onDestroy()
    }

    companion object {
        fun newInstance(): ScheduleBasketBallFragment {
            return ScheduleBasketBallFragment()
        }
    }
    private fun moveTabIndex(inTab: Int) {
        // Waits 50 ms so the newly added tab has been laid out before the strip scrolls to it.
        Handler().postDelayed(
            {
                mBinding.tabs.setScrollPosition(inTab, 0f, true)
            }, 50
        )
    }
}
