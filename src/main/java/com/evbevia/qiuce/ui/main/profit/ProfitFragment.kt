/*
 * Shows one day of football bet items at a time, with one tab per date, a pull-to-refresh list and
 * a date picker. lazyLoadData builds seven date tabs. Selecting a tab, pulling to refresh or a VIP
 * login calls onRefresh, which asks the view model for the date string at the selected tab
 * position. Each result goes through paresData (category filter, then league exclusion) and
 * setLimitList, which splits items by match_state, before it fills the adapter. stringDataList,
 * stringTabList and the tabs must stay index-aligned, because the tab position is used as an index
 * into stringDataList.
 */
package com.evbevia.qiuce.ui.main.profit

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentProfitBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.main.warning.ProfitViewModel
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import app.binding.MatchCountList.BetMatchItem
import app.util3.DateUtils
import java.text.ParseException
import java.util.Calendar

/**
 * 收益中页面
 */
class ProfitFragment :
    BaseFragment<ProfitViewModel, FragmentProfitBinding>(R.layout.fragment_profit),
    LoadMoreModule {

    /**
     * Today's year, zero-based Calendar.MONTH and day from getDate; they set the picker's first
     * shown date.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Set in getDate. The picker click reads it, so lazyLoadData must run before the picker opens,
     * or this lateinit throws.
     */
    private lateinit var cal: Calendar
    /**
     * Tab titles, parallel to stringDataList: the same index means the same tab.
     */
    private val stringTabList = arrayListOf<String>()
    private val stringDataList = arrayListOf<String>()
    private val mAdapter by lazy { ProfitAdapter() }

    //限盘用的变量
    private val limitList = arrayListOf<BetMatchItem>()
    /**
     * Every filtered item whose match_state is not -1; limitList holds the -1 ones.
     */
    private val waitingList = arrayListOf<BetMatchItem>()
    /**
     * True shows every filtered item; false shows only waitingList.
     */
    private var showLimit = true

    companion object {

        //筛选来源
        const val fromFilter = "FILTERPROFIT"

        fun newInstance(): ProfitFragment {
            return ProfitFragment()
        }
    }

    /**
     * Posts the scroll 50 ms later on the current thread's looper, so it runs after the addTab
     * call just made.
     */
    private fun moveTabIndex(dataIndex: Int) {
        Handler().postDelayed({
            mBinding.tabs.setScrollPosition(dataIndex, 0f, true)
        }, 50)
    }


    /**
     * Assumes stringDataList is sorted by parsed time. A date already present only selects that
     * tab. Otherwise the date goes before the first later entry, or after the last entry not later
     * than it. Both lists are updated before addTab selects the new tab, so onTabSelected's
     * onRefresh reads the new date. A ParseException is thrown before any list change, so lists
     * and tabs stay as they were.
     */
    private fun addDate(dateString: String) {
        try {
            val insertDate = DateUtils.parseDate(dateString)
            var insertDateString: String? = dateString
            var index = 0
            var forIndex = 0
            while (forIndex < stringDataList.size) {
                val date = DateUtils.parseDate(stringDataList[forIndex])
                if (insertDate.time == date.time) {
                    //已有此时间，直接选中
                    mBinding.tabs.getTabAt(forIndex)!!.select()
                    return
                }
                if (insertDate.time < date.time) {
                    //找到比插入时间大的位置，插在它前面
                    insertDateString = DateUtils.formatTabTitle(insertDate)
                    stringTabList.add(forIndex, insertDateString)
                    stringDataList.add(forIndex, dateString)
                    index = forIndex
                    break
                }
                //时间大于当前时间，向下查找，找下一个时间
                val nextBetterIndex = forIndex + 1
                if (nextBetterIndex < stringDataList.size) {
                    val nextBetterDate =
                        DateUtils.parseDate(stringDataList[nextBetterIndex])
                    if (insertDate.time >= nextBetterDate.time) {
                        //从后面的时间开始继续比较
                        forIndex = nextBetterIndex
                        continue
                    }
                }
                //比现在的大，比后面的小或已是最后一个，直接插在后面
                insertDateString = DateUtils.formatTabTitle(insertDate)
                stringTabList.add(nextBetterIndex, insertDateString)
                stringDataList.add(nextBetterIndex, dateString)
                index = nextBetterIndex
                break
            }
            // Example: with three dates and a pick later than all of them, forIndex walks 0→1→2
            // and the date is inserted at 3. The size becomes 4, and 2 == 4-2, so the tab is
            // appended and the last tab is scrolled to.
            if (forIndex == stringDataList.size - 2) {
                mBinding.tabs.addTab(
                    mBinding.tabs.newTab().setText(insertDateString),
                    true
                )
                moveTabIndex(mBinding.tabs.tabCount - 1)
            } else {
                mBinding.tabs.addTab(
                    mBinding.tabs.newTab().setText(insertDateString),
                    index,
                    true
                )
                moveTabIndex(index)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    /**
     * Replaces both lists with entries for offsets 0 to 6, dropping any dates added through the
     * picker.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        for (index in 0 until 7) {
            stringDataList.add(DateUtils.getDateByOffset(index))
            stringTabList.add(DateUtils.getTabTitleByOffset(index))
        }
    }

    /**
     * Called by the observer, by filter results and by the limit toggle. It always starts from the
     * full unfiltered list, so the filter and the toggle can be undone. An empty result clears the
     * list and shows the empty view.
     */
    private fun handleProfitData(list: List<BetMatchItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        //场次列表
        val newList = paresData(list)

        //更新限盘列表
        setLimitList(newList)

        //根据是否显示限盘设置adpater数据
        val adapterList = if (showLimit) {
            newList
        } else {
            waitingList
        }
        //更新adpater
        if (adapterList.isEmpty()) {
            mAdapter.setList(null)
            //空图
            mAdapter.setEmptyView(mBinding.recyclerView.createEmptyView(""))
        } else {
            mAdapter.setList(adapterList)
        }

        //赛事数量
        mBinding.limitText.text = String.format(
            "",
            if (showLimit) "" else "",
            limitList.size
        )
    }

    override fun initView() {
        //注册一个用于结果登录的Activity
        val loginActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            //登录购买VIP页面操作
            if (result.resultCode == Activity.RESULT_OK) {
                //成功
                UserMemberActivity.launch(requireContext())
            }
        }

        mBinding.recyclerView.apply {
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            mAdapter.addChildClickViewIds(R.id.tv_buyvip)
            // Buy-VIP button: logged-out users go to login for a result; logged-in users go
            // straight to the member page.
            mAdapter.setOnItemChildClickListener { _, view, _ ->
                //购买会员
                if (view.getId() == R.id.tv_buyvip) {
                    if (!UserManager.isLogin) {
                        //跳到登录页面
                        loginActivity.launch(LoginActivity.newIntent(requireContext()))
                        return@setOnItemChildClickListener
                    }
                    //跳到会员页面
                    UserMemberActivity.launch(requireContext())
                }
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                //跳到赛事详情，比分页面
                val item = mAdapter.getItem(position)!!
                // Items with a null id open nothing.
                item.id?.let { MatchDetailActivity.launch(requireContext(), it) }
            }
            adapter = mAdapter
        }

        mBinding.swipeRefreshLayout.apply {
            setSwipeRefreshColors()
            setOnRefreshListener { onRefresh() }
        }

        mBinding.timePickIcon.setOnClickListener {
            val dialog = context?.let {
                DatePickerDialog(
                    it, R.style.dialog_date,
                    { _: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
                        Log.e("ScheduleActivity:", "Data:$year1:$month1:$dayOfMonth")
                        // The picker's month is zero-based, hence the +1 before formatting.
                        val date = String.format("", year1, month1 + 1, dayOfMonth)
                        mViewModel.fetchFootballBetFaList(date)
                        //选中的日期定位到对应index
                        addDate(date)
                    }, year, month, day
                )
            }
            if (dialog != null) {
                // The upper limit is the moment getDate captured, so later days can't be picked.
                dialog.datePicker.maxDate = cal.timeInMillis
                dialog.show()
            }
        }
        // Any tab selection refetches for that tab's date and clears the cached filter for
        // fromFilter.
        mBinding.tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onRefresh()
                CacheManager.clearFilterCache(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //筛选按钮
        mBinding.filterIcon.setOnClickListener {
            // Sends the current unfiltered list as JSON. The chosen filters come back through the
            // filterResult observer, which reapplies them to the cached list.
            FilterActivity.launch(
                requireContext(),
                fromFilter,
                JsonUtils.toJson(mViewModel.profitListLiveData.value?.list)
            )
        }
        //显示隐藏限盘
        mBinding.limitText.setOnClickListener {
            showLimit = !showLimit
            mViewModel.profitListLiveData.value?.list?.let { handleProfitData(it) }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Observed with the fragment itself as owner, while filterResult uses viewLifecycleOwner.
        mViewModel.profitListLiveData.observe(this) {
            //刷新结束
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.let {
                it.list?.let { list -> handleProfitData(list) }
                //总共场次
                mBinding.countText.text = String.format(
                    "",
                    it.count
                )
            }

        }
        //筛选返回
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
            mViewModel.profitListLiveData.value?.list?.let { handleProfitData(it) }
        }
        //登录改变
        App.appViewModel.userInfoLiveData.observe(this) {
            // The empty catch swallows failures such as onRefresh's index error when no tab is
            // selected yet (selectedTabPosition is -1).
            if (it != null && it.is_vip == 1) {
                //更新数据
                try {
                    onRefresh()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Selecting tab 0 fires the tab listener, if it is set by then, which starts the first fetch.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        mBinding.tabs.removeAllTabs()
        for (index in stringTabList.indices) {
            mBinding.tabs.addTab(
                mBinding.tabs.newTab().setText(stringTabList[index]),
                index,
                index == 0
            )
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Depends on stringDataList being aligned with the tabs.
        mViewModel.fetchFootballBetFaList(stringDataList[mBinding.tabs.selectedTabPosition])
    }

    /**
     * 筛选数据
     */
    private fun paresData(list: List<BetMatchItem>): List<BetMatchItem> {
        val cacheLayerId = CacheManager.getFilterTab(fromFilter)
        val filterList = arrayListOf<BetMatchItem>()
        for (index in list.indices) {
            val matchItem = list[index]
            val leageuId = matchItem.league_id
            leageuId?.let {
                val leageueBean = MatchinfoUtils.getInstance().getFootballLeague(it)
                leageueBean?.let {
                    //常见赛事
                    if ("1" == leageueBean.is_super && cacheLayerId == 1) {
                        filterList.add(matchItem)
                        //主客
                    } else if ((matchItem.lottery_type and 1) == 1 && cacheLayerId == 2) {
                        filterList.add(matchItem)
                        //大小球
                    } else if ((matchItem.lottery_type and 2) == 2 && cacheLayerId == 4) {
                        filterList.add(matchItem)
                        //让球
                    } else if ((matchItem.lottery_type and 4) == 4 && cacheLayerId == 3) {
                        filterList.add(matchItem)

                    } else if (cacheLayerId == 0) {

                        //默认
                        filterList.add(matchItem)
                    }
                }
            }
        }
        // filterData holds league ids to exclude. Walking backwards keeps removeAt from shifting
        // indices not yet visited.
        val filterData = CacheManager.getOtherFilterData(fromFilter)
        if (filterData != null) {
            for (filterIndex in filterList.indices.reversed()) {
                //联赛id
                val leageueId = filterList[filterIndex].league_id
                //已选出联赛
                if (filterData.contains(leageueId)) {
                    //移除需要过滤数据
                    filterList.removeAt(filterIndex)
                }
            }
        }
        return filterList
    }

    /**
     * 分类限盘
     */
    private fun setLimitList(parseList: List<BetMatchItem>) {
        limitList.clear()
        waitingList.clear()
        parseList.forEach {
            //赛事状态
            val state = it.match_state!!.toInt()
            when {
                state == 0 -> waitingList.add(it)
                //限盘
                state == -1 -> {
                    limitList.add(it)
                }
                state > 0 -> waitingList.add(it)
                else -> {
                    waitingList.add(it)
                }
            }
        }
    }

    override fun requestError(error: String?) {
        super.requestError(error)
        // Stops the refresh spinner that onRefresh started, since no result will arrive to stop
        // it.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroy() {
        // Clears the filter so the next instance starts unfiltered.
        CacheManager.clearFilterCache(fromFilter)
        super.onDestroy()
    }
}
