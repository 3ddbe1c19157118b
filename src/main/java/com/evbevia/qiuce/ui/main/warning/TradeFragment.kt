/*
 * Shows one day's list of football trade odds, with date tabs, filters and a toggle between two
 * views of the list. The tabs and stringDataList keep the same index order, so selecting a tab
 * reads the date string at that position and asks TradeViewModel to fetch it. Each response then
 * passes through paresData (filter type and excluded leagues) and setLimitList (split by match
 * state) before it reaches the adapter. The date picker inserts extra dates into the sorted lists
 * through addDate, and filter state is kept in CacheManager under fromFilter.
 */
package com.evbevia.qiuce.ui.main.warning

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentWarningBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.util3.DateUtils
import app.bean.typeref.JsonUtils
import app.data.tradeodds.TradeOddsResponse
import net.liangcesd.qc.R
import java.text.ParseException
import java.util.Calendar

class TradeFragment : BaseFragment<TradeViewModel, FragmentWarningBinding>(R.layout.fragment_warning) {

    /**
     * Set by getDate, which lazyLoadData calls; the picker reads it for maxDate, so it must be set
     * before the picker button is used.
     */
    private lateinit var cal: Calendar
    /**
     * Today's year, 0-based month and day as captured by getDate, used as the picker's initial
     * selection.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * Tab titles and their raw date strings; both lists must stay aligned with the TabLayout,
     * because onRefresh looks up the date by the selected tab position.
     */
    private var stringTabList = ArrayList<String>()
    private var stringDataList = ArrayList<String>()
    private val mAdapter: TradeAdapter by lazy { TradeAdapter() }
    /**
     * Rebuilt on every handleWarningData: limitList gets items with match_state -1 and waitingList
     * gets all the others.
     */
    private var limitList = ArrayList<TradeOddsResponse.TradeOddsItem>()
    private var waitingList = ArrayList<TradeOddsResponse.TradeOddsItem>()

    /**
     * True shows the whole filtered list, false shows only waitingList; tvLimit toggles it.
     */
    private var showLimit = true

    companion object {
        /**
         * Key that scopes this screen's filter entries in CacheManager and is passed to
         * FilterActivity.
         */
        const val fromFilter = "FILTERTRAND"
        fun newInstance(): TradeFragment {
            return TradeFragment()
        }
    }

    /**
     * Puts a picked date into the ascending stringDataList, with its title in stringTabList, and
     * adds a matching tab; if the date is already there, that tab is selected instead. Example
     * with [d1, d3, d5]: picking d4 moves past d1 (d4 >= d3, so i becomes 1), then at d3 the next
     * date d5 is later, so d4 goes in at index 2. Picking d6 walks to i = 2, finds no next entry
     * and falls through to insert at index 3.
     */
    private fun addDate(format: String) {
        var f = format
        try {
            val date = DateUtils.parseDate(f)
            var index = 0
            var i = 0
            while (i < stringDataList.size) {
                val date1 = DateUtils.parseDate(stringDataList[i])
                // Same instant: select the existing tab and add nothing.
                if (date.time == date1.time) {
                    val defaultTab = mBinding.tabs.getTabAt(i)
                    defaultTab!!.select()
                    return
                } else if (date.time < date1.time) {
                    index = i
                    val h = DateUtils.formatTabTitle(date)
                    stringTabList.add(i, h)
                    stringDataList.add(i, f)
                    f = h
                    break
                } else if (i + 1 < stringDataList.size) {
                    val date2 = DateUtils.parseDate(stringDataList[i + 1])
                    if (date.time >= date2.time) {
                        i++
                        continue
                    } else {
                        index = i + 1
                        val h = DateUtils.formatTabTitle(date)
                        stringTabList.add(index, h)
                        stringDataList.add(index, f)
                        f = h
                        break
                    }
                }
                // Reached only at the last entry when the date is later than it, so the date is
                // appended.
                val h = DateUtils.formatTabTitle(date)
                stringTabList.add(i + 1, h)
                stringDataList.add(i + 1, f)
                f = h
                index = i + 1
                break
            }
            // After an append, i equals the new size minus 2, so the tab goes at the end;
            // otherwise it goes at index.
            if (i == stringDataList.size - 2) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(f), true)
                moveTabIndex(mBinding.tabs.tabCount - 1)
            } else {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(f), index, true)
                moveTabIndex(index)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both lists to seven entries, for offsets 0 to 6, and records today's date for the
     * picker.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabTitleByOffset(i))
        }
    }

    /**
     * Recomputes everything from the full response list, so filter or toggle changes can re-render
     * without a refetch; tvLimit shows the size of limitList.
     */
    private fun handleWarningData(pullList: List<TradeOddsResponse.TradeOddsItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        val sortList = paresData(pullList)
        setLimitList(sortList)
        val showList: List<TradeOddsResponse.TradeOddsItem> = if (showLimit) {
            sortList
        } else {
            waitingList
        }
        // An empty result clears the adapter and shows an empty view in place of the list.
        if (showList.isNullOrEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(mBinding.recyclerView.createEmptyView(""))
        } else {
            mAdapter.setList(showList)
        }
        mBinding.tvLimit.text = String.format("", if (showLimit) "" else "", limitList.size)
    }

    /**
     * Scrolls the tab strip to index after 50 ms, which gives a tab that was just added time to be
     * laid out.
     */
    private fun moveTabIndex(index: Int) {
        Handler().postDelayed({
            mBinding.tabs.setScrollPosition(index, 0f, true)
        }, 50)
    }

    /**
     * Fetches the date whose string sits at the selected tab's position; with no tab selected the
     * position is -1 and the lookup throws.
     */
    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val date = stringDataList[mBinding.tabs.selectedTabPosition]
        mViewModel.fetchFootballTradeList(date)
    }

    /**
     * Keeps only matches whose league MatchinfoUtils knows and that fit the cached filter type: 1
     * needs is_super == "1", 2 needs lottery_type mask 1, 4 needs mask 2, 3 needs mask 4, and 0
     * keeps them all. A match with a null or unknown league_id is dropped for every type.
     */
    private fun paresData(pullList: List<TradeOddsResponse.TradeOddsItem>): List<TradeOddsResponse.TradeOddsItem> {
        val type = CacheManager.getFilterTab(fromFilter)
        val sortList = arrayListOf<TradeOddsResponse.TradeOddsItem>()
        for (match in pullList) {
            val matchinfoBean = match.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) }
            if (matchinfoBean != null) {
                // keep the matches that fit the selected filter tab
                if ("1" == matchinfoBean.is_super && type == 1) {
                    sortList.add(match)
                } else {
                    if ((match.lottery_type.toInt() and 1) == 1 && type == 2) {
                        sortList.add(match)
                        continue
                    } else {
                        if ((match.lottery_type.toInt() and 2) == 2 && type == 4) {
                            sortList.add(match)
                            continue
                        } else {
                            if ((match.lottery_type.toInt() and 4) == 4 && type == 3) {
                                sortList.add(match)
                                continue
                            } else {
                                if (type == 0) {
                                    sortList.add(match)
                                }
                            }
                        }
                    }
                }
            }
        }
        //按赛事筛选
        val otherFilter = CacheManager.getOtherFilterData(fromFilter)
        // Removes matches whose league_id is in the cached excluded list; walking backwards keeps
        // removeAt from shifting entries not yet visited.
        if (otherFilter != null) {
            for (index in sortList.size - 1 downTo 0) {
                if (otherFilter.contains(sortList[index].league_id))
                    sortList.removeAt(index)
            }
        }
        return sortList
    }

    /**
     * Only match_state -1 goes to limitList, while 0 and any other value go to waitingList; a null
     * match_state makes the !! throw.
     */
    private fun setLimitList(s: List<TradeOddsResponse.TradeOddsItem>) {
        limitList.clear()
        waitingList.clear()
        for (item in s) {
            val state = item.match_state!!.toInt()
            when (state) {
                0 -> {
                    waitingList.add(item)
                }
                else -> {
                    when (state) {
                        -1 -> {
                            limitList.add(item)
                        }
                        else -> waitingList.add(item)
                    }
                }
            }
        }
    }

    // region 分割线【创建观察者】
    override fun createObserve() {
        super.createObserve()
        with(mViewModel) {
            // Each response stops the spinner, re-renders the list and shows the response's count.
            tradeListLiveData.observe(this@TradeFragment) {
                mBinding.swipeRefreshLayout.isRefreshing = false
                it?.let {
                    //处理列表
                    it.list?.let { list ->
                        handleWarningData(list)
                    }
                    //刷新名称统计
                    mBinding.tvCount.text = String.format("", it.count)
                }
            }
        }
        //login
        App.appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // A user info update with is_vip == 1 reloads the list; any exception from onRefresh,
            // such as one from a -1 tab position, is swallowed.
            it?.let {
                if (it.is_vip == 1) {//是会员
                    try {
                        onRefresh()
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // A new filter result re-filters the cached response with whatever CacheManager now holds,
        // without a new request.
        App.appViewModel.filterResult.observe(this) {
            mViewModel.tradeListLiveData.value?.let {
                //处理列表
                it.list?.let { list ->
                    handleWarningData(list)
                }
            }
        }
    }
    // endregion

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Only these two child views deliver clicks: the buy button sends a signed-out user to
        // login first, and the match row opens its detail page when the item has an id.
        mAdapter.addChildClickViewIds(R.id.tv_buyvip, R.id.ll_match_info)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_buyvip) {
                if (!UserManager.isLogin) {
                    LoginActivity.startLogin(requireContext(), 0)
                    return@setOnItemChildClickListener
                }
                UserMemberActivity.launch(requireContext())
            }
            if (view.id == R.id.ll_match_info) {
                val data = adapter.getItem(position) as TradeOddsResponse.TradeOddsItem
                data.id?.let {
                    MatchDetailActivity.launch(requireContext(), it)
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefreshLayout.setSwipeRefreshColors()
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Each tab selection refetches that day and clears this screen's filter cache.
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onRefresh()
                CacheManager.clearFilterCache(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The picker opens on today's date and cannot go past the moment getDate ran; its month is
        // 0-based, hence the +1 before formatting.
        mBinding.ivTimePick.setOnClickListener {
            val timePickerDialog = context?.let {
                DatePickerDialog(
                    it,
                    R.style.dialog_date,
                    { _, pickedYear, pickedMonth, pickedDay ->
                        Log.e("ScheduleActivity:", "Data:$pickedYear:$pickedMonth:$pickedDay")
                        addDate(String.format("", pickedYear, pickedMonth + 1, pickedDay))
                    },
                    year,
                    month,
                    day
                )
            }
            if (timePickerDialog != null) {
                timePickerDialog.datePicker.maxDate = cal.timeInMillis
                timePickerDialog.show()
            }
        }
        // Passes the current response list to FilterActivity as JSON, under fromFilter.
        mBinding.ivFilter.setOnClickListener {
            val otherMatchs = JsonUtils.toJson(mViewModel.tradeListLiveData.value?.list)
            FilterActivity.launch(requireContext(), fromFilter, otherMatchs)
        }
        // Switches between the full filtered list and waitingList and re-renders from the cached
        // response.
        mBinding.tvLimit.setOnClickListener {
            showLimit = !showLimit
            val list = mViewModel.tradeListLiveData.value?.list
            list?.let {
                handleWarningData(it)
            }
        }
    }

    /**
     * Rebuilds the seven date tabs from scratch, and removeAllTabs keeps a repeated load from
     * adding duplicates. Selecting tab 0 goes through the tab-selected listener, which starts the
     * first fetch.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        mBinding.tabs.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabs.addTab(
                mBinding.tabs.newTab().setText(stringTabList[i]),
                i, i == 0
            )//选中那个时间
        }
    }

    override fun onDestroy() {
        // Clears this screen's filter cache so it does not carry over to the next instance.
        CacheManager.clearFilterCache(fromFilter)
        super.onDestroy()
    }

    override fun requestError(error: String?) {
        super.requestError(error)
        // Stops the spinner that onRefresh started.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}
