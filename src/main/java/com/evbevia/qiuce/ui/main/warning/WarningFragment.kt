/*
 * Shows the football warning list for one day at a time. The tabs hold dates, and selecting a tab
 * fetches that day's list through WarningViewModel. Each result is filtered by the cached filter
 * tab and the excluded leagues, then split by match_state into -1 matches and the rest.
 * stringDataList and stringTabList stay in step with the tab positions, so a tab index also
 * indexes the date strings. The date picker inserts extra dates into that order, and filter
 * results, VIP status and the limit toggle re-run or reload the list.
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
import warning.WarningBean.LstBean
import net.liangcesd.qc.R
import java.text.ParseException
import java.util.Calendar

@Suppress("unused")
class WarningFragment :
    BaseFragment<WarningViewModel, FragmentWarningBinding>(R.layout.fragment_warning) {

    companion object {
        /**
         * Key under which this screen's filter choices are cached and cleared; it is also passed
         * to FilterActivity.
         */
        const val fromFilter = "FILTERWARNING"
        fun newInstance() = WarningFragment()
    }

    /**
     * Set by getDate when data loads. It gives the date picker its starting day and its latest
     * selectable moment.
     */
    private lateinit var cal: Calendar
    private var year = 0
    private var month = 0
    private var day = 0


    // 天数组
    private val stringTabList = ArrayList<String>()
    /**
     * Date strings sent with the request, where entry i belongs to tab i. stringTabList holds the
     * matching tab titles.
     */
    private val stringDataList = ArrayList<String>()

    private val mAdapter: WarningAdapter by lazy { WarningAdapter() }

    // 比赛列表
    private val limitList = ArrayList<LstBean>()
    /**
     * Both lists are rebuilt on every pass by setLimitList: limitList gets matches whose
     * match_state is -1, and waitingList gets all others.
     */
    private val waitingList = ArrayList<LstBean>()

    /**
     * When true the adapter gets the whole filtered result; when false it gets only waitingList.
     * Toggled by tapping tvLimit.
     */
    private var showLimit = true

    /**
     * Puts a picked date into stringDataList, which is kept in ascending date order, and adds and
     * selects a tab at the same position. If the date is already present, its existing tab is
     * selected instead.
     */
    private fun addDate(data: String) {
        try {
            val date = DateUtils.parseDate(data)

            if (stringDataList.isEmpty()) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(data), 0, true)
                moveTabIndex(0)
                return
            }

            for (i in stringDataList.indices) {
                val ts = stringDataList[i]
                val date2 = DateUtils.parseDate(ts)

                // Same moment as an existing entry, so only that tab is selected and nothing is
                // inserted.
                if (date.time == date2.time) {
                    val tab = mBinding.tabs.getTabAt(i)
                    tab!!.select()
                    break
                } else if (date.time < date2.time) {
                    val formatDate = DateUtils.formatTabTitle(date)

                    // The lists are updated before addTab because adding a selected tab fires
                    // onTabSelected. That calls onRefresh, which reads stringDataList at the
                    // selected position.
                    stringTabList.add(i, formatDate)
                    stringDataList.add(i, data)

                    if (i == stringDataList.size - 2) {
                        mBinding.tabs.addTab(mBinding.tabs.newTab().setText(formatDate), true)
                        moveTabIndex(mBinding.tabs.tabCount - 1)
                    } else {
                        mBinding.tabs.addTab(mBinding.tabs.newTab().setText(formatDate), i, true)
                        moveTabIndex(i)
                    }

                    break
                } else {
                    // The picked date is later than entry i, so it goes after i unless entry i+1
                    // is not later than it. For example, with dates [d1, d3], adding d2 fails to
                    // continue at i=0 because d2 < d3, so d2 is inserted at index 1.
                    val index = i + 1
                    if (index < stringDataList.size) {
                        val ts2 = stringDataList[index]
                        val date3 = DateUtils.parseDate(ts2)

                        if (date.time >= date3.time) {
                            continue
                        }
                    }

                    val formatDate = DateUtils.formatTabTitle(date)

                    stringTabList.add(index, formatDate)
                    stringDataList.add(index, data)

                    if (i == stringDataList.size - 2) {
                        mBinding.tabs.addTab(mBinding.tabs.newTab().setText(formatDate), true)
                        moveTabIndex(mBinding.tabs.tabCount - 1)
                    } else {
                        mBinding.tabs.addTab(mBinding.tabs.newTab().setText(formatDate), index, true)
                        moveTabIndex(index)
                    }

                    break
                }
            }

        } catch (e: ParseException) {
            // Every parse in a pass happens before any insertion, so a bad date string leaves the
            // lists unchanged.
            e.printStackTrace()
        }

    }


    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year" + year)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)

        stringDataList.clear()
        stringTabList.clear()
        // Fills seven entries for offsets 0 to 6 from DateUtils, so tab i maps to offset i.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabTitleByOffset(i))
        }
    }


    private fun handleWarningData(data: List<LstBean>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        val result = paresData(data)
        setLimitList(result)

        // limitList is shown only through the count in tvLimit. The list itself is never given to
        // the adapter.
        val finalData = if (showLimit) result else waitingList

        if (finalData.isEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(mBinding.recyclerView.createEmptyView(""))
        } else {
            mAdapter.setList(finalData)
        }

        mBinding.tvLimit.text = String.format(
            "",
            if (showLimit) "" else "",
            limitList.size
        )

    }


    override fun createObserve() {
        super.createObserve()
        mViewModel.warnListLiveData.observe(this) { result ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            // A null result only stops the spinner. The previous list and count stay on screen.
            if (result == null) return@observe
            result.lst?.let { handleWarningData(it) }
            mBinding.tvCount.text = String.format("", result.total)
        }

        // vip 已被购买
        App.appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Once the user becomes VIP, the current day is reloaded. Any exception from the
                // reload is ignored.
                if (it.is_vip == 1) {
                    try {
                        onRefresh()
                    } catch (e: Exception) {

                    }
                }
            }
        }

        // A new filter choice re-filters the list already held in the LiveData, without another
        // request.
        App.appViewModel.filterResult.observe(this) {
            mViewModel.warnListLiveData.value?.let {
                it.lst?.let { it1 -> handleWarningData(it1) }
            }
        }
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.addChildClickViewIds(
                R.id.tv_buyvip, R.id.ll_match_info)
            // tv_buyvip opens the membership screen for logged-in users and login otherwise.
            // ll_match_info opens match detail only when the item has a non-null id.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_buyvip) {
                    // 购买vip
                    if (UserManager.isLogin) {
                        UserMemberActivity.launch(requireContext())
                    } else {
                        LoginActivity.startLogin(requireContext(), 0)
                    }
                }
                if (view.id == R.id.ll_match_info) {
                    adapter.getItem(position).let {
                        (it as LstBean).id?.let { it1 ->
                            MatchDetailActivity.launch(requireContext(), it1)
                        }
                    }

                }
            }
            adapter = mAdapter
        }

        mBinding.swipeRefreshLayout.run {
            setSwipeRefreshColors()
            setOnRefreshListener { onRefresh() }
        }

        mBinding.tabs.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onRefresh()
                    // Changing the day drops the cached filter choices, so paresData falls back to
                    // whatever CacheManager returns when nothing is stored.
                    CacheManager.clearFilterCache(fromFilter)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }

        mBinding.ivTimePick.setOnClickListener { _ ->
            val mDateDialog = context?.let {
                DatePickerDialog(
                    it, R.style.dialog_date,
                    { _, year, monthOfYear, dayOfMonth ->
                        Log.e("ScheduleActivity:", "Data:$year:$monthOfYear:$dayOfMonth")
                        // DatePickerDialog reports months from 0, so 1 is added before formatting.
                        addDate("".format(
                            year, monthOfYear + 1,
                            dayOfMonth
                        ))
                    },
                    year,
                    month,
                    day
                )
            }
            if (mDateDialog != null) {
                //不能选择今天之后的日期
                mDateDialog.datePicker.maxDate = cal.timeInMillis
                mDateDialog.show()
            }
        }

        mBinding.ivFilter.setOnClickListener {
            // The unfiltered list currently held is sent to the filter screen as JSON.
            val json = JsonUtils.toJson(mViewModel.warnListLiveData.value?.lst)
            FilterActivity.launch(requireContext(), fromFilter, json)
        }
        mBinding.tvLimit.setOnClickListener {
            showLimit = !showLimit
            // Only re-splits the held data; no request is made.
            mViewModel.warnListLiveData.value?.lst?.let { it1 -> handleWarningData(it1) }
        }

    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()

        mBinding.tabs.run {
            // The tabs are rebuilt from stringTabList with the first one selected. This fires the
            // selection listener, which loads offset 0.
            removeAllTabs()
            stringTabList.forEachIndexed { index, s ->
                addTab(
                    newTab().setText(s),
                    index,
                    index == 0)
            }
        }
    }


    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Relies on the tab index matching stringDataList. With no tab selected, the position is
        // -1 and the lookup throws.
        mViewModel.fetchFootballWarnList(
            stringDataList[mBinding.tabs.selectedTabPosition].toString()
        )
    }


    override fun onDestroy() {
        CacheManager.clearFilterCache(fromFilter)
        super.onDestroy()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun paresData(data: List<LstBean>): List<LstBean> {

        // 0 keeps every match, 1 keeps leagues whose is_super is "1", and 2, 4 and 3 keep matches
        // with lottery_type bits 1, 2 and 4. For example, lottery_type 5 passes under 2 and 3 but
        // not 4.
        val checkedTab = CacheManager.getFilterTab(fromFilter)

        // 联赛抑制后的数据
        val filteredData = ArrayList<LstBean>()

        // Matches without a league_id, or whose league MatchinfoUtils does not know, are always
        // dropped.
        data.forEach { leagueChip ->
            leagueChip.league_id?.let {
                val league = MatchinfoUtils.getInstance().getFootballLeague(it)
                if (league != null) {
                    when {
                        "1" == league.is_super && checkedTab == 1 -> {
                            filteredData.add(leagueChip)
                        }
                        (leagueChip.lottery_type and 1) == 1  && checkedTab == 2 -> {
                            filteredData.add(leagueChip)
                        }
                        (leagueChip.lottery_type and 2) == 2 && checkedTab == 4 -> {
                            filteredData.add(leagueChip)
                        }
                        (leagueChip.lottery_type and 4) == 4  && checkedTab == 3 -> {
                            filteredData.add(leagueChip)
                        }
                        checkedTab == 0 -> {
                            filteredData.add(leagueChip)
                        }
                    }
                }
            }
        }
        // 移除其他筛选中选中的联赛
        val leagueIds = CacheManager.getOtherFilterData(fromFilter)
        if (leagueIds != null) {
            // Walking backwards means removeAt never shifts an index still to be visited.
            for (i in filteredData.indices.reversed()) {
                val leagueId = filteredData[i].league_id
                if (leagueIds.contains(leagueId)) {
                    filteredData.removeAt(i)
                }
            }
        }

        return filteredData
    }

    private fun setLimitList(data: List<LstBean>) {
        limitList.clear()
        waitingList.clear()
        for (match in data) {
            // match_state must be non-null here, or the !! throws and the whole update fails.
            when (match.match_state!!.toInt()) {
                -1 -> {
                    limitList.add(match)
                }
                else -> {
                    waitingList.add(match)
                }
            }
        }
    }

    /**
     * moveTabIndex ,移动到Tab
     */
    private fun moveTabIndex(index: Int) {
        // Scrolling runs 50 ms later on the current thread's looper, after the tab change just
        // made.
        Handler().postDelayed(
            {
                mBinding.tabs.setScrollPosition(index, 0f, true)
            }, 50
        )
    }

}
