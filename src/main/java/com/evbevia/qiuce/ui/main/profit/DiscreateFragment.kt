/*
 * Shows a paged list of football matches for a chosen date and narrows it on the device by league
 * category, excluded leagues, match state and selected companies. Tab changes, pull-to-refresh,
 * the date picker, company filter changes and user info changes all call reset and then onRefresh,
 * which asks the view model for a page. The discreateListLiveData observer then redraws from the
 * view model's whole list through handleProfitData, paresData and setLimitList, and it sets
 * currentPage and the load-more state from the page numbers. stringDataList and stringTabList stay
 * index-aligned with the tabs, so position i in either list always means tab i.
 */
package com.evbevia.qiuce.ui.main.profit

import android.app.Activity
import util.HtmlTextUtils
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentDiscreateBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.main.warning.DiscreateViewModel
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.binding.MatchPage
import app.company.CompanyInfo
import app.util3.DateUtils
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import java.text.ParseException
import java.util.Calendar

class DiscreateFragment : BaseFragment<DiscreateViewModel, FragmentDiscreateBinding>(R.layout.fragment_discreate),
    LoadMoreModule {

    /**
     * Tab titles. Each one is always inserted at the same index as its date string in
     * stringDataList.
     */
    private val stringTabList = java.util.ArrayList<String>()
    private val stringDataList = java.util.ArrayList<String>()

    /**
     * Set by getDate. The date picker reads it, so lazyLoadData must run before the picker opens,
     * or the lateinit access throws.
     */
    private lateinit var cal: Calendar

    /**
     * Starting values for the date picker. The month is zero-based, as Calendar gives it.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    private val mAdapter: DiscreateAdapter by lazy { DiscreateAdapter() }
    /**
     * Rebuilt on every redraw. limitList holds items whose match_state is -1, and waitingList
     * holds every other item.
     */
    private val limitList = ArrayList<MatchPage.MatchItem>()
    private val waitingList = java.util.ArrayList<MatchPage.MatchItem>()
    /**
     * When true, the adapter shows the whole parsed list. When false, it shows only waitingList.
     */
    private var showLimit = true
    /**
     * Comma-joined ids of the selected companies. It is empty when no company matched.
     */
    private var companyId = ""
    /**
     * The page number the next request will use. The observers set it to page+1 while more pages
     * remain.
     */
    private var currentPage = 1


    override fun initView() {
        // Registered during initView so it exists before the fragment starts. After a successful
        // login, it opens the member page.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                UserMemberActivity.launch(requireContext())
            }
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.addChildClickViewIds(R.id.tv_buyvip)
            // The buy button goes straight to the member page for a logged-in user. Otherwise it
            // goes through login first, and the launcher above finishes the trip.
            mAdapter.setOnItemChildClickListener { _, view, _ ->
                if (view.id == R.id.tv_buyvip) {
                    if (!UserManager.isLogin) {
                        launcher.launch(LoginActivity.newIntent(requireContext()))
                    } else {
                        UserMemberActivity.launch(requireContext())
                    }
                }
            }
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val datas = adapter.getItem(position) as MatchPage.MatchItem
                // Items without an id do not react to a click.
                datas.id?.let {
                    MatchDetailActivity.launch(
                        requireContext(),
                        it
                    )
                }
            }
            initLoadMore()
            adapter = mAdapter
        }
        mBinding.swipeRefreshLayout.let {
            it.setSwipeRefreshColors()
            // Pulling down restarts from page 1 for the selected tab's date.
            it.setOnRefreshListener {
                reset()
                onRefresh()
            }
        }
        mBinding.timePickIcon.setOnClickListener {
            context?.let {
                // Month arrives zero-based, so it is shifted by one. Page 1 for the picked date is
                // fetched with no company id. addDate then selects or inserts a tab for that date,
                // and selecting a tab also runs the tab listener's refresh.
                val pickerDialog = DatePickerDialog(it, R.style.dialog_date, { _, year, month, day ->
                    Log.e("ScheduleActivity:", "Data:$year:$month:$day")
                    reset()
                    mViewModel.fetchFootballDiscreteList(
                        String.format(
                            "",
                            year,
                            month + 1,
                            day
                        ), currentPage, ""
                    )
                    addDate(String.format("", year, month + 1, day))
                }, year, month, day)
                // Dates after the moment getDate captured cannot be picked.
                pickerDialog.datePicker.maxDate = cal.timeInMillis
                pickerDialog.show()
            }
        }
        // Each tab change fetches page 1 for that tab's date. It clears the cached excluded
        // leagues and resets the filter tab to 0, which paresData treats as every category.
        mBinding.tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                reset()
                onRefresh()
                CacheManager.saveOtherFilterData(fromFilter, ArrayList())
                CacheManager.setFilterTab(fromFilter, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        mBinding.filterIcon.setOnClickListener {
            // FilterActivity receives the whole current list as JSON, under this screen's cache
            // key.
            FilterActivity.launch(
                requireContext(),
                fromFilter,
                JsonUtils.toJson(mViewModel.discreateAllListLiveData.value)
            )
        }
        mBinding.limitText.setOnClickListener {
            // Toggling only redraws from the list already held and makes no new request. The
            // load-more state is then worked out again from the last page response.
            showLimit = !showLimit
            val allListData = mViewModel.discreateAllListLiveData.value
            if (allListData != null) {
                handleProfitData(allListData)
            }
            val datas = mViewModel.discreateListLiveData.value
            datas?.run {
                // For example, page 2 of 5 sets currentPage to 3 and allows more loading. Page 5
                // of 5 keeps currentPage at 5 and ends loading.
                if (this.page < this.lagePage) {
                    currentPage = this.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = this.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        mBinding.filterCompanyText.setOnClickListener { showFilterDialog() }
        // The result arrives through the companyInfo observer, which builds companyList.
        mViewModel.fetchFootballVipCompany()
    }


    override fun createObserve() {
        super.createObserve()
        // Each page response clears the cached filters. It then redraws from
        // discreateAllListLiveData rather than from the page object alone.
        mViewModel.discreateListLiveData.observe(this, {
            CacheManager.saveOtherFilterData(fromFilter, ArrayList())
            CacheManager.setFilterTab(fromFilter, 0)
            mBinding.swipeRefreshLayout.isRefreshing = false
            it?.run {
                val allListData = mViewModel.discreateAllListLiveData.value
                if (allListData != null) {
                    handleProfitData(allListData)
                }
                if (this.page < this.lagePage) {
                    currentPage = this.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = this.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                mBinding.countText.text =
                    String.format(
                        "",
                        this.count
                    )
            }
        })
        App.appViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer { bean ->
            if (bean != null) {
                // Any exception thrown while reloading after a user info change stops here.
                try {
                    reset()
                    onRefresh()
                } catch (e: Exception) {
                    // refresh failures after a user info change are ignored
                }
            }
        })

        App.appViewModel.companyFilterLiveData.observe(this, {
            // Company selections are applied only while the fragment is not paused.
            if (!mPauseFragment) {
                it.run {
                    onSetFilterWithUpdate(this)
                }
            }
        })

        mViewModel.companyInfo.observe(this, {
            onCompanyData(it)
        })

        // Runs after FilterActivity returns. paresData reads the filter tab and excluded leagues
        // it cached, and the list is redrawn from them.
        App.appViewModel.filterResult.observe(this, {
            val allListData = mViewModel.discreateAllListLiveData.value
            if (allListData != null) {
                handleProfitData(allListData)
            }
            mViewModel.discreateListLiveData.value?.run {
                if (this.page < this.lagePage) {
                    currentPage = this.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = this.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        })
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Rebuilds the date lists, then the tabs. Adding tab 0 as selected fires onTabSelected,
        // and that triggers the first fetch.
        getDate()
        mBinding.tabs.removeAllTabs()
        for (i in stringTabList.indices) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }

    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)
        stringDataList.clear()
        stringTabList.clear()
        // Seven entries, for offsets 0 through 6, are added to each list in the same order.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabTitleByOffset(i))
        }
    }

    /**
     * Turns the company payload into selectable beans, all preselected. The text is passed through
     * HtmlTextUtils before being parsed as a JSON array. A JSONException keeps the previous
     * companyList.
     */
    private fun onCompanyData(data: Any?) {
        data?.run {
            val companyList = ArrayList<MatchCompanyBean>()
            try {
                val companyArray = JSONArray(HtmlTextUtils.toText(this))
                for (i in 0 until companyArray.length()) {
                    val dataStr = companyArray.getJSONObject(i)
                    val bean = JsonUtils.fromJson(dataStr.toString(), CompanyInfo::class.java)
                    val bean1 = MatchCompanyBean().apply {
                        this.companyId = bean.company_id
                        this.companyName = bean.company_name
                        this.isSelect = true
                    }
                    companyList.add(bean1)
                }
                this@DiscreateFragment.companyList = companyList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private var companyList: List<MatchCompanyBean>? = null
    private var discreateCompanySelectDialog: DiscreateCompanySelectDialog? = null
    /**
     * The dialog is created once and reused. It opens only after companyList has arrived, and its
     * selection callback does nothing.
     */
    private fun showFilterDialog() {
        if (discreateCompanySelectDialog == null) {
            discreateCompanySelectDialog = DiscreateCompanySelectDialog(requireContext()).apply {
                selectCompanyListener = object : DiscreateCompanySelectDialog.CompanySelectListener {
                    override fun setOnSelectClick(list: List<*>) {

                    }
                }
            }
        }
        companyList?.let {
            discreateCompanySelectDialog!!.show(it)
        }
    }

    /**
     * Marks as selected only the companies whose id appears in the JSON id list. It then refetches
     * from page 1. For example, ids ["3","7"] against companies 3, 5 and 7 select 3 and 7, giving
     * companyId "3,7". Ids absent from companyList are dropped. The order follows companyList.
     */
    private fun onSetFilterWithUpdate(data: String) {
        val type = object : TypeToken<List<String>>() {}.type
        val companyIdList = JsonUtils.fromJson<List<String>>(data, type)
        val companyIdTag = StringBuffer("")
        companyId = ""
        // The company list may not have come yet; until it does no company matches.
        companyList.orEmpty().forEach {
            it.isSelect = false
            for (top in companyIdList) {
                if (top == it.companyId) {
                    it.isSelect = true
                    companyIdTag.append(it.companyId).append(",")
                    break
                }
            }


        }
        // No matching company leaves the id empty, as it starts.
        if (companyIdTag.isNotEmpty()) companyIdTag.deleteCharAt(companyIdTag.length - 1)
        companyId = companyIdTag.toString()
        reset()
        onRefresh()
    }


    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // The date comes from the selected tab's index, so a tab must be selected, or the index
        // lookup fails.
        mViewModel.fetchFootballDiscreteList(
            stringDataList[mBinding.tabs.selectedTabPosition],
            currentPage,
            companyId
        )
    }

    /**
     * Clears the adapter and returns to page 1. Every full reload calls this before onRefresh.
     */
    fun reset() {
        currentPage = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.setList(null)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The empty view appears only when nothing is left on page 1. On later pages, an empty result
     * just sets an empty list.
     */
    private fun handleProfitData(data: List<MatchPage.MatchItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        val parsedList = paresData(data)
        setLimitList(parsedList)
        mAdapter.run {
            val itemList = if (showLimit) parsedList else waitingList
            if (itemList.isEmpty() && currentPage == 1) {
                setList(null)
                setEmptyView(mBinding.recyclerView.createEmptyView(""))
            } else {
                setList(itemList)
            }
        }
        // The label always counts limitList, whichever list is on screen.
        mBinding.limitText.text = String.format(
            "",
            if (showLimit) "" else "",
            limitList.size
        )
    }

    private fun setLimitList(allList: List<MatchPage.MatchItem>) {
        limitList.clear()
        waitingList.clear()
        for (item in allList) {
            // A null match_state throws here, and so does non-numeric text. Only -1 goes to
            // limitList. 0 and every other value go to waitingList.
            when (item.match_state!!.toInt()) {
                0 -> {
                    waitingList.add(item)
                }

                -1 -> {
                    limitList.add(item)
                }

                else -> {
                    waitingList.add(item)
                }
            }
        }
    }

    /**
     * Keeps only matches whose league MatchinfoUtils knows, filtered by the cached filter tab. 0
     * keeps all, and 1 keeps leagues whose is_super is "1". 2, 4 and 3 keep lottery_type bits 1, 2
     * and 4. For example, lottery_type 5 passes tabs 2 and 3 but not 4. Each kept item's discrete
     * also gets its match id and the company list as JSON.
     */
    private fun paresData(list: List<MatchPage.MatchItem>): List<MatchPage.MatchItem> {
        val matchType = CacheManager.getFilterTab(fromFilter)
        val outList = ArrayList<MatchPage.MatchItem>()
        for (data in list) {
            data.league_id?.run {
                val league = MatchinfoUtils.getInstance().getFootballLeague(this)
                if (null != league) {
                    data.discrete?.run {
                        this.matchId = data.id
                    }
                    data.discrete?.run {
                        this.companyId = JsonUtils.toJson(companyList)
                    }
                    if ("1" == league.is_super && matchType == 1) {
                        outList.add(data)
                    } else if ((data.lottery_type and 1) == 1 && matchType == 2) {
                        outList.add(data)
                    } else if ((data.lottery_type and 2) == 2 && matchType == 4) {
                        outList.add(data)
                    } else if ((data.lottery_type and 4) == 4 && matchType == 3) {
                        outList.add(data)
                    } else if (matchType == 0) {
                        outList.add(data)
                    }
                }
            }
        }
        CacheManager.getOtherFilterData(fromFilter)?.run {
            // Walks backwards so that each removal does not shift the items still to be checked.
            for (i in outList.size - 1 downTo 0) {
                if (this.contains(outList[i].league_id)) {
                    outList.removeAt(i)
                }
            }
        }
        return outList
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        mAdapter.run {
            this.loadMoreModule.setOnLoadMoreListener {
                onRefresh()
            }
            this.loadMoreModule.isAutoLoadMore = true
            this.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
    }

    override fun onDestroy() {
        // Clears this screen's cached filters so they do not carry over to a new instance.
        CacheManager.saveOtherFilterData(fromFilter, ArrayList())
        CacheManager.setFilterTab(fromFilter, 0)
        super.onDestroy()
    }

    /**
     * Selects the tab whose date equals the picked date. Otherwise, it inserts the date into both
     * lists before the first later date, or after the last one. For example, with offsets 0–6
     * shown, a date before all of them goes in at index 0. A date after offset 6 reaches i=6, is
     * inserted at 7, and lastIndex 6 equals size 8 minus 2, so the tab is appended at the end. A
     * ParseException leaves the lists and tabs unchanged.
     */
    private fun addDate(date: String) {
        try {
            val selectData = DateUtils.parseDate(date)
            var key = date
            var key2 = 0
            var lastIndex = 0
            for (i in stringDataList.indices) {
                lastIndex = i
                val dateToCompare = DateUtils.parseDate(stringDataList[i])
                if (selectData.time == dateToCompare.time) {
                    mBinding.tabs.getTabAt(i)!!.select()
                    return
                }
                if (selectData.time < dateToCompare.time) {
                    key = DateUtils.formatTabTitle(selectData)
                    stringTabList.add(i, key)
                    stringDataList.add(i, date)
                    key2 = i
                    break
                }
                if (i + 1 < stringDataList.size) {
                    val dateF = DateUtils.parseDate(stringDataList[i + 1])
                    if (selectData.time < dateF.time) {
                        key = DateUtils.formatTabTitle(selectData)
                        stringTabList.add(i + 1, key)
                        stringDataList.add(i + 1, date)
                        key2 = i + 1
                        break
                    }
                } else {
                    key = DateUtils.formatTabTitle(selectData)
                    stringTabList.add(i + 1, key)
                    stringDataList.add(i + 1, date)
                    key2 = i + 1
                    break
                }
            }

            // True only when the date was added at the very end. That case appends the tab instead
            // of inserting it at key2.
            if (lastIndex == stringDataList.size - 2) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(key), true)
                moveTabIndex(mBinding.tabs.tabCount - 1)
            } else {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(key), key2, true)
                moveTabIndex(key2)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Key under which CacheManager keeps this screen's filter tab and excluded leagues.
         * FilterActivity receives it too.
         */
        const val fromFilter = "FILTDISCREATE"
        fun newInstance(): DiscreateFragment {
            return DiscreateFragment()
        }
    }

    private fun moveTabIndex(i: Int) {
        // The scroll runs 50 ms later on the current thread's looper, after the tab added by
        // addDate.
        Handler().postDelayed({ mBinding.tabs.setScrollPosition(i, 0f, true) }, 50)
    }
}
