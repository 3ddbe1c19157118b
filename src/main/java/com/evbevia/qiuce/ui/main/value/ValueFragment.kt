/*
 * Shows a tab strip of seven dated days of football matches, fetches each selected day's list
 * through the view model, and renders it after applying the cached filter settings. lazyLoadData
 * builds the date lists and tabs, and the tab listener then calls onRefresh, which looks up the
 * date by tab position and requests data. Responses from valueListLiveData run through paresData
 * and setLimitList before reaching the adapter. stringDataList and stringTabList are kept
 * index-aligned with the tabs, so every insertion in addDate updates both lists and adds a tab at
 * the same position. The filter cache under fromFilter is cleared on tab change and on destroy.
 */
package com.evbevia.qiuce.ui.main.value

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentValueBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import app.model.MatchListResponse.MatchItem
import app.model.MatchListResponse
import com.evbevia.qiuce.ui.main.warning.ValueViewModel
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.util3.DateUtils
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * 价值单场
 */
class ValueFragment :
    BaseFragment<ValueViewModel, FragmentValueBinding>(R.layout.fragment_value) {
    /**
     * Tab titles, one per tab and in the same order as stringDataList.
     */
    private val stringTabList = ArrayList<String>()
    /**
     * Date strings passed to fetchFootballPlayValueList; index i belongs to tab i, and addDate
     * expects them in ascending date order.
     */
    private val stringDataList = ArrayList<String>()

    /**
     * Lazy because viewLifecycleOwner exists only once the view is created, so the first access
     * must come from initView or later.
     */
    private val mAdapter: ValueAdapter by lazy {
        ValueAdapter(viewLifecycleOwner, childFragmentManager)
    }
    /**
     * Today's date captured by getDate; it seeds the picker and its maxDate, with month zero-based
     * as Calendar returns it.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private lateinit var cal: Calendar

    companion object {
        const val fromFilter = "FILTERVALUE"

        fun newInstance() = ValueFragment()
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.addChildClickViewIds(R.id.tv_buyvip, R.id.ll_match_info)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_buyvip) {
                if (!UserManager.isLogin) {
                    LoginActivity.startLogin(requireContext(), 0)
                } else {
                    UserMemberActivity.launch(requireContext())
                }
            }
            if (view.id == R.id.ll_match_info) {
                val data = adapter.getItem(position) as MatchItem
                data.id?.let { MatchDetailActivity.launch(requireContext(), it) }
            }
        }
        mBinding.recyclerView.adapter = mAdapter

        mBinding.swipeRefreshLayout.setSwipeRefreshColors()
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Selecting a tab, including the first tab added in lazyLoadData or one added by addDate,
        // fetches that day and drops the stored filter choices.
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
        mBinding.ivTimePick.setOnClickListener {
            showDatePicker(it)
        }
        mBinding.ivFilter.setOnClickListener {
            openFilter(it)
        }

        mBinding.tvLimit.setOnClickListener {
            toggleShowLimit(it)
        }

    }

    override fun createObserve() {
        super.createObserve()

        // Observed with the fragment itself as owner, while footballCellsLiveData below uses the
        // view lifecycle.
        mViewModel.valueListLiveData.observe(this) {
            onValueListUpdated(it)
        }

        App.appViewModel.footballCellsLiveData.observe(viewLifecycleOwner) {
            onValueListChanged(it)
        }
        App.appViewModel.userInfoLiveData.observe(this) {
            onUserInfoChanged(it)
        }
    }

    /**
     * Filled together by setLimitList: limitList gets items whose match_state is -1, waitingList
     * gets all others.
     */
    private val limitList = arrayListOf<MatchItem>()
    private val waitingList = arrayListOf<MatchItem>()

    private fun handleValueData(list: List<MatchItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        var list2 = paresData(list)
        // Splitting runs even when everything is shown, because tvLimit reports limitList.size in
        // both modes.
        setLimitList(list2)
        // With showLimit off only the waiting matches are listed; with it on the whole filtered
        // list is.
        if (!showLimit) {
            list2 = waitingList
        }
        if (list2.isEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(mBinding.recyclerView.createEmptyView(""))
        } else {
            mAdapter.setList(list2)
        }
        mBinding.tvLimit.text = String.format("", if (showLimit) "" else "", limitList.size)
    }

    private fun showDatePicker(view: View) {
        val datePickerDialog = context?.let {
            DatePickerDialog(
                it,
                R.style.dialog_date,
                { _, pickedYear, pickedMonth, pickedDay ->
                    val realMonth = pickedMonth + 1
                    val date = String.format("", pickedYear, realMonth, pickedDay)

                    // Fetches immediately, and addDate then inserts or selects a tab for the same
                    // date; selecting a tab also runs the tab listener.
                    mViewModel.fetchFootballPlayValueList(date)
                    addDate(String.format("", pickedYear, realMonth, pickedDay))
                }, year, month, day
            )
        }
        datePickerDialog?.also {
            val datePicker: DatePicker = it.datePicker
            // Stops the picker at the moment getDate ran.
            datePicker.maxDate = cal.timeInMillis
        }?.show()
    }

    fun openFilter(view: View) {
        FilterActivity.launch(
            requireContext(),
            fromFilter,
            JsonUtils.toJson(mViewModel.valueListLiveData.value?.list)
        )
    }


    private var showLimit = true

    private fun toggleShowLimit(view: View) {
        showLimit = !showLimit
        // Re-renders from the last response without a new request.
        mViewModel.valueListLiveData.value?.list?.also { handleValueData(it) }
    }


    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Tab position is used directly as an index into stringDataList, so the two must stay
        // aligned.
        val index = mBinding.tabs.selectedTabPosition
        stringDataList[index].also {
            mViewModel.fetchFootballPlayValueList(it)
        }
    }

    private fun onUserInfoChanged(data: UserInfoDataBean?) {
        if (data?.is_vip == 1) {
            try {
                // Any exception from onRefresh is swallowed.
                onRefresh()
            } catch (ignore: Exception) {
            }
        }
    }

    private fun onValueListChanged(o: Any?) {
        // A change in the shared cells data only re-renders the cached list.
        mViewModel.valueListLiveData.value?.list?.also { handleValueData(it) }
    }

    private fun onValueListUpdated(response: MatchListResponse?) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        response?.also {
            it.list?.also { it1 ->
                handleValueData(it1)
            }
            mBinding.tvCount.text = String.format("", it.count)
        }
    }


    private fun paresData(list: List<MatchItem>): MutableList<MatchItem> {
        // Filter codes: 0 keeps all, 1 super leagues, 2 lottery bit 1, 4 bit 2, 3 bit 4; e.g.
        // lottery_type 3 passes codes 2 and 4 but not 3.
        val type = CacheManager.getFilterTab(fromFilter)
        val list2: MutableList<MatchItem> = list.filter {
            // Items with no league_id, or whose league is not found, are dropped.
            it.league_id?.let { k ->
                val m = MatchinfoUtils.getInstance().getFootballLeague(k)
                m?.let { league ->
                    ("1" == league.is_super && type == 1) || ((it.lottery_type and 1) == 1 && type == 2) ||
                            ((it.lottery_type and 2) == 2 && type == 4) ||
                            ((it.lottery_type and 4) == 4 && type == 3) || type == 0
                } ?: false
            } ?: false
        }.toMutableList()
        CacheManager.getOtherFilterData(fromFilter)?.also { list ->
            for (i in list2.size - 1 downTo 0) {
                if (list.contains(list2[i].league_id)) {
                    list2.removeAt(i)
                }
            }
        }
        return list2
    }

    private fun setLimitList(list: List<MatchItem>) {
        limitList.clear()
        waitingList.clear()
        list.forEach {
            // A match without a state has not ended (-1), so it goes with the waiting ones.
            when ((it.match_state?.toInt())) {
                -1 -> limitList.add(it)
                else -> waitingList.add(it)
            }
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        // Clears old tabs so a repeated lazy load does not duplicate them; the first tab is added
        // selected, which starts the first fetch.
        mBinding.tabs.removeAllTabs()
        for (index in 0 until stringTabList.size) {
            mBinding.tabs.addTab(
                mBinding.tabs
                    .newTab().setText(stringTabList[index]), index, index == 0
            )
        }
    }

    override fun onDestroy() {
        CacheManager.clearFilterCache(fromFilter)
        super.onDestroy()
    }


    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("", "year$year")
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        for (i in 0 until 7) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabTitleByOffset(i))
        }
    }


    fun scrollToTab(position: Int) {
        mBinding.tabs.setScrollPosition(position, 0f, true)
    }

    private fun moveTabIndex(i: Int) {
        // The 50 ms delay lets the newly added tab be laid out before the strip scrolls to it.
        Handler().postDelayed({ scrollToTab(i) }, 50)
    }


    /**
     * 日期选择，如果选择的日期不在列表中，则要显示并且选中
     */
    private fun addDate(dateStr: String) {
        // position is where the new tab goes; index records the loop step that ended, used below
        // to spot an append at the end.
        var position = 0
        var index = 0
        var date = dateStr
        try {
            val selectDate: Date = DateUtils.parseDate(date)
            for (i in stringDataList.indices) {
                index = i
                val date1: Date = DateUtils.parseDate(stringDataList[i])
                // Equal dates reuse the existing tab, so no duplicate is added.
                if (selectDate.time == date1.time) {
                    mBinding.tabs.getTabAt(i)!!.select()
                    return
                } else if (selectDate.time < date1.time) {
                    position = i
                    date = DateUtils.formatTabTitle(selectDate)
                    stringTabList.add(i, date)
                    stringDataList.add(i, dateStr)
                    break
                } else if (i < stringDataList.size - 1) {
                    val date2: Date = DateUtils.parseDate(stringDataList[i + 1])
                    if (selectDate.time < date2.time) {
                        position = i + 1
                        date = DateUtils.formatTabTitle(selectDate)
                        stringTabList.add(i + 1, date)
                        stringDataList.add(i + 1, dateStr)
                        break
                    }
                    continue
                }
                // Reached only at the last entry when the date is later than all: append after it.
                date = DateUtils.formatTabTitle(selectDate)
                stringTabList.add(i + 1, date)
                stringDataList.add(i + 1, dateStr)
                position = i + 1
                break
            }
            // After an append at the old last index, index equals the new size minus 2, so the tab
            // is added at the end and scrolled to.
            if (index == stringDataList.size - 2) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), true)
                moveTabIndex(mBinding.tabs.tabCount - 1)
                return
            }
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), position, true)
            moveTabIndex(position)
            return
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
