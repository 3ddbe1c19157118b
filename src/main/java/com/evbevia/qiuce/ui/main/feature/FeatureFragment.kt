/*
 * Shows a date-tabbed list of football matches, loading one date at a time through
 * FeatureViewModel and filtering the result locally. Tab selection drives every fetch, and each
 * response arrives through featureListLiveData. Each response, and each later filter or toggle
 * change, re-runs handleWarningData on the cached LiveData value, with no new request.
 * stringDataList and stringTabList must stay index-aligned with the tabs, because onRefresh looks
 * up the request date by the selected tab position.
 */
package com.evbevia.qiuce.ui.main.feature

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.listeners.MatchListResponse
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
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import app.util3.DateUtils
import java.text.ParseException
import java.util.Calendar

class FeatureFragment: BaseFragment<FeatureViewModel, FragmentWarningBinding>(R.layout.fragment_warning) {

    /**
     * Today's date from getDate, used as the date picker's initial selection; month is 0-based as
     * in Calendar.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private lateinit var cal: Calendar
    /**
     * Request date strings, one per tab, kept in ascending date order so addDate can find an
     * insertion point.
     */
    private var stringDataList = ArrayList<String>()
    private var stringTabList = ArrayList<String>()
    private val mAdapter by lazy { FeatureAdapter() }
    /**
     * Rebuilt by setLimitList on every handleWarningData call: limitList holds matches with
     * match_state -1 and waitingList holds the rest.
     */
    private var limitList = ArrayList<MatchListResponse.MatchItem>()
    private var waitingList = ArrayList<MatchListResponse.MatchItem>()
    /**
     * When true the whole filtered list is shown; when false only waitingList is shown.
     */
    private var showLimit = true

    companion object {

        const val fromFilter = "FILTERFEATURE"

        fun newInstance(): FeatureFragment {
            return FeatureFragment()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.apply {
            addChildClickViewIds(
                R.id.tv_buyvip,
                R.id.ll_match_info
            )
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_buyvip -> {
                        if (!UserManager.isLogin) {
                            LoginActivity.startLogin(requireContext())
                        } else {
                            UserMemberActivity.launch(requireContext())
                        }
                    }

                    R.id.ll_match_info -> {
                        val item = adapter.getItem(position) as MatchListResponse.MatchItem
                        item.id?.let { MatchDetailActivity.launch(requireContext(), it) }
                    }
                }
            }
        }

        mBinding.recyclerView.adapter = mAdapter
        mBinding.swipeRefreshLayout.setSwipeRefreshColors()
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The first tab added in lazyLoadData is selected, so this listener also triggers
                // the initial fetch. Each date change also clears the stored filter for
                // fromFilter.
                onRefresh()
                CacheManager.clearFilterCache(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        mBinding.ivTimePick.setOnClickListener {
            val d = context?.let { DatePickerDialog(it, R.style.dialog_date, ScheduleDateSetListener(this), year, month, day) }
            d?.let {
                // cal is set by getDate to the current time, so dates after today cannot be
                // picked.
                it.datePicker.maxDate = cal.timeInMillis
                it.show()
            }
        }
        mBinding.ivFilter.setOnClickListener{
            // Sends the current unfiltered response list as JSON so the filter screen can build
            // its choices; the chosen filter comes back through App.appViewModel.filterResult.
            FilterActivity.launch(requireContext(), fromFilter, JsonUtils.toJson(mViewModel.featureListLiveData.value?.list))
        }
        mBinding.tvLimit.setOnClickListener {
            showLimit = !showLimit
            // Re-renders from the cached response without a new request.
            mViewModel.featureListLiveData.value?.list?.let { it1 -> handleWarningData(it1) }
        }
    }

    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // selectedTabPosition indexes the parallel date list, so a tab must be selected before
        // this runs.
        mViewModel.fetchFootballTradeList(stringDataList[mBinding.tabs.selectedTabPosition])
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        // Tabs are rebuilt from scratch on each lazy load to match the freshly built date lists.
        mBinding.tabs.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.featureListLiveData.observe(this){
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                it.list?.let { it1 -> handleWarningData(it1) }
                mBinding.tvCount.text = String.format("", it.count)
            }
        }
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
            // Re-applies the filter to the last response without refetching.
            mViewModel.featureListLiveData.value?.list?.let { it1 -> handleWarningData(it1) }
        }
        App.appViewModel.userInfoLiveData.observe(this) {
            if (it?.is_vip == 1) {
                try {
                    // Any exception from the refresh is swallowed here, including one from
                    // onRefresh when no tab is selected yet.
                    onRefresh()
                } catch (e: Exception) {
                    // 刷新失败时忽略
                }
            }
        }
    }

    private class ScheduleDateSetListener constructor(val fragment: FeatureFragment) :
        DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            Log.e("ScheduleActivity:", "Data:$year:$month:$dayOfMonth")
            // DatePicker months are 0-based, hence month + 1.
            fragment.addDate(String.format("", year, month + 1, dayOfMonth))
        }
    }

    /**
     * 添加日期Tab
     *
     * @param date
     */
    private fun addDate(date: String) {
        // Walks the sorted date list. It selects an existing tab on an exact match, or inserts the
        // new date and title at the first position where it fits. Because the picker caps dates at
        // today and the initial tabs start at today, a past date hits the "less than" branch at i
        // = 0 and goes first.
        try {
            val searchDate = DateUtils.parseDate(date)
            var position = 0
            var insertDate = date
            var i = 0
            while (i < stringDataList.size) {
                val time = DateUtils.parseDate(stringDataList[i])
                // 如果相等
                if (searchDate.time == time.time) {
                    val selectedTab = mBinding.tabs.getTabAt(i)
                    selectedTab!!.select()
                    return
                } else if (searchDate.time < time.time) {
                    // 小于第一个
                    position = i
                    insertDate = DateUtils.formatTabTitle(searchDate)
                    stringDataList.add(i, date)
                    stringTabList.add(i, insertDate)
                    break
                } else {
                    // 大于最后一个
                    if (i + 1 >= stringDataList.size) {
                        position = i + 1
                        insertDate = DateUtils.formatTabTitle(searchDate)
                        stringDataList.add(position, date)
                        stringTabList.add(position, insertDate)
                        break
                    } else {
                        // 确定区间
                        val nextTime = DateUtils.parseDate(stringDataList[i + 1])
                        // The date lies strictly between entries i and i + 1, so it goes at i + 1.
                        if (searchDate.time < nextTime.time) {
                            position = i + 1
                            insertDate = DateUtils.formatTabTitle(searchDate)
                            stringDataList.add(position, date)
                            stringTabList.add(position, insertDate)
                            break
                        }
                    }
                }
                i++
            }
            // 插入到最后时直接添加到末尾
            if (i == stringDataList.size - 2) {
                mBinding.tabs.addTab(
                    mBinding.tabs.newTab().setText(insertDate),
                    true
                )
                val tabIndex = mBinding.tabs.tabCount - 1
                moveTabIndex(tabIndex)
            } else {
                mBinding.tabs.addTab(
                    mBinding.tabs.newTab().setText(insertDate),
                    position,
                    true
                )
                moveTabIndex(position)
            }
        } catch (e: ParseException) {
            // An unparseable date leaves the lists and tabs unchanged.
            e.printStackTrace()
        }
    }

    /**
     * 滚动当前选中的tab到屏幕中间
     *
     * @param index
     */
    private fun moveTabIndex(index: Int) {
        // Runs 50 ms later on the current thread's looper instead of inline with the tab
        // insertion.
        Handler().postDelayed({
            mBinding.tabs.setScrollPosition(
                index,
                0f,
                true
            )
        }, 50)
    }

    //获取日期
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year" + year);
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)


        stringDataList.clear()
        stringTabList.clear()
        var i = 0
        while (i < 7) {
            // Builds seven consecutive days starting at offset 0, each with its request date and
            // tab title at the same index.
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabTitleByOffset(i))
            i += 1
        }
    }

    private fun handleWarningData(responseList: List<MatchListResponse.MatchItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        val list: List<MatchListResponse.MatchItem> = paresData(responseList)
        setLimitList(list)
        // The limit count label always uses limitList, whatever list is shown.
        val showList: List<MatchListResponse.MatchItem> = if (showLimit) list else waitingList
        if (showList.isEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(mBinding.recyclerView.createEmptyView(""))
        } else {
            mAdapter.setList(showList)
        }
        mBinding.tvLimit.text = String.format(
            "", if (showLimit) "" else "", limitList.size
        )
    }

    private fun paresData(responseList: List<MatchListResponse.MatchItem>): List<MatchListResponse.MatchItem> {
        // cat selects one rule: 0 keeps all, 1 keeps super leagues, 2 needs lottery bit 0x1, 4
        // needs bit 0x2, 3 needs bit 0x4. For example, lottery_type 5 passes cat 3 (5 and 4 = 4)
        // but fails cat 4 (5 and 2 = 0).
        val cat = CacheManager.getFilterTab(fromFilter)
        val list: MutableList<MatchListResponse.MatchItem> = ArrayList()
        for (matchItem in responseList) {
            // Matches with no league_id, or whose league is not found, are dropped under every
            // category.
            val league = matchItem.league_id?.let { MatchinfoUtils.getInstance().getFootballLeague(it) } ?: continue
            if ("1" == league.is_super && cat == 1) {
                list.add(matchItem)
                continue
            }
            if ((matchItem.lottery_type.toInt() and 0x1) == 0x1 && cat == 2) {
                list.add(matchItem)
                continue
            }
            if ((matchItem.lottery_type.toInt() and 0x2) == 0x2 && cat == 4) {
                list.add(matchItem)
                continue
            }
            if ((matchItem.lottery_type.toInt() and 0x4) == 0x4 && cat == 3) {
                list.add(matchItem)
                continue
            }
            if (cat == 0) {
                list.add(matchItem)
            }
        }
        val ids = CacheManager.getOtherFilterData(fromFilter)
        if (ids != null) {
            // Iterates backwards so removeAt does not shift the entries still to be checked.
            for (i in list.indices.reversed()) {
                if (ids.contains(list[i].league_id)) {
                    list.removeAt(i)
                }
            }
        }
        return list
    }

    private fun setLimitList(responseList: List<MatchListResponse.MatchItem>) {
        limitList.clear()
        waitingList.clear()
        for (matchItem in responseList) {
            // A null match_state throws here; any item whose value is -1 counts as limited.
            val matchState = matchItem.match_state!!.toInt()
            if (matchState != 0 && -1 == matchState) {
                limitList.add(matchItem)
            } else {
                waitingList.add(matchItem)
            }
        }
    }

    override fun onDestroy() {
        // The filter stored under fromFilter is cleared so it does not outlive this screen.
        CacheManager.clearFilterCache(fromFilter)
        super.onDestroy()
    }
}
