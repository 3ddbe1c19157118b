/*
 * Shows a date-tabbed, paged list of football matches for one company, loaded through
 * SameViewModel and filtered locally before display. Seven date tabs are built by offset; choosing
 * a tab, picking a date, pulling to refresh, changing company or receiving new user info resets
 * paging and calls onRefresh, which requests the selected tab's date with currentPage and
 * companyId. When a page arrives, the list held in sameAllListLiveData goes through paresData, is
 * split by match_state into limitList and waitingList, and is shown whole or as waitingList only,
 * depending on showLimit. stringTabList and stringDataList stay index-aligned with the tabs, so a
 * tab position picks the date to request.
 */
package com.evbevia.qiuce.ui.main.profit

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ValreZaMatchPage
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.FragmentDiscreateBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaCompanySelectDialog
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.main.warning.SameViewModel
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.company.CompanyInfo
import app.util3.DateUtils
import util.HtmlTextUtils
import java.text.ParseException
import java.util.Calendar
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException

class SameFragment : BaseFragment<SameViewModel, FragmentDiscreateBinding>(R.layout.fragment_discreate), LoadMoreModule {
    /**
     * Set only in getDate, so the date picker needs lazyLoadData to have run first; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var cal: Calendar                            //获取Calendar实例
    /**
     * These three fields hold the date from getDate and are the picker's starting date; month is
     * zero-based, as Calendar returns it.
     */
    private var year: Int = 0                                     //年
    private var month: Int = 0                                    //月
    private var day: Int = 0                                   //日
    // 按日期添加Tab列表
    private val stringTabList = arrayListOf<String>()
    /**
     * Date strings that are sent in requests, parallel to stringTabList: index i of both lists
     * belongs to tab i.
     */
    private val stringDataList = arrayListOf<String>()
    private val mAdapter: SameAdapter by lazy { SameAdapter() }
    // 限制显示的赛事
    private val limitList = arrayListOf<ValreZaMatchPage.ValreZaMatchItem>()
    // 等待显示的赛事
    private val waitingList = arrayListOf<ValreZaMatchPage.ValreZaMatchItem>()
    // 是否显示限制数据
    private var showLimit = true
    //公司标识
    private var companyId = "0"
    //页码
    private var currentPage = 1
    //数据公司
    private var companyList: List<MatchCompanyBean>? = null

    /**
     * Built on first use in showFilterDialog and reused for later clicks.
     */
    private var valreZaCompanySelectDialog: ValreZaCompanySelectDialog? = null


    companion object {
        fun newInstance(): SameFragment {
            return SameFragment()
        }

        /**
         * Key for this screen's filter entries in CacheManager and the source tag passed to
         * FilterActivity; the entries are cleared on every tab change and in onDestroy.
         */
        const val fromFilter = "FILTSAMEODDS"
    }

    /**
     * Inserts a picked date into the sorted date lists and selects its tab. The loop compares
     * parsed times: an equal date selects the existing tab and returns without adding anything.
     * Otherwise both lists get the date at the first slot whose date is later, or at the end.
     * Example: for ascending D0..D6 and a date between D2 and D3, position moves 0→1→2, the check
     * against D3 succeeds and index is 3. A ParseException is printed and nothing is added.
     */
    private fun addDate(date: String) {
        var date = date
        try {
            val select = DateUtils.parseDate(date)
            var index = 0
            var position = 0
            while (position < stringDataList.size) {
                val format = DateUtils.parseDate(stringDataList[position])
                if (select.time == format.time) {
                    // Selecting fires onTabSelected, which resets paging and requests this date
                    // again.
                    mBinding.tabs.getTabAt(position)!!.select()
                    return
                }
                if (select.time < format.time) {
                    index = position
                    val addDate = DateUtils.formatTabTitle(select)
                    stringTabList.add(index, addDate)
                    stringDataList.add(index, date)
                    // From here on, date holds the formatted title, so the new tab shows the same
                    // text as its stringTabList entry.
                    date = addDate
                    break
                } else if (position + 1 < stringDataList.size) {
                    val format1 = DateUtils.parseDate(stringDataList[position + 1])
                    if (select.time < format1.time) {
                        index = position + 1
                        val addDate = DateUtils.formatTabTitle(select)
                        stringTabList.add(index, addDate)
                        stringDataList.add(index, date)
                        date = addDate
                        break
                    }
                    position++
                } else {
                    //到时最后一个
                    index = stringTabList.size
                    val addDate = DateUtils.formatTabTitle(select)
                    stringTabList.add(index, addDate)
                    stringDataList.add(index, date)
                    date = addDate
                    break
                }
            }
            // The lists have already grown by one, so this matches only the append branch.
            // Example: with seven dates and a date after D6, position stops at 6, the list size
            // becomes 8, and 6 == 8 - 2, so the tab goes last.
            if (position == stringDataList.size - 2) {
                //放在最右侧
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), true)
                moveTabIndex(mBinding.tabs.tabCount - 1)
            } else {
                //添加在中间
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(date), index, true)
                moveTabIndex(index)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Drawing uses the cached sameAllListLiveData list, not k; k supplies only the spinner
        // stop, paging and count.
        mViewModel.sameListLiveData.observe(this) { k ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            k?.let {
                // 处理通吃数据
                val sameAllList = mViewModel.sameAllListLiveData.value
                sameAllList?.let {
                    handleProfitData(it)
                }

                // Paging example: page 2 of lagePage 5 sets currentPage to 3 and lets load-more
                // continue; page 5 of 5 keeps currentPage at 5 and ends load-more.
                if (k.page < k.lagePage) {
                    currentPage = k.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = k.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                mBinding.countText.text = String.format("", k.count)
            }
        }
        // Parses the HTML-wrapped JSON array into unselected MatchCompanyBean items and replaces
        // companyList; on a JSONException the previous companyList stays.
        mViewModel.companyInfo.observe(this) { k ->
            k?.let {
                //公司
                val company = ArrayList<MatchCompanyBean>()
                try {
                    val companyInfo = JSONArray(HtmlTextUtils.toText(k))
                    for (i in 0 until companyInfo.length()) {
                        val temp = JsonUtils.fromJson(companyInfo.getJSONObject(i).toString(), CompanyInfo::class.java)
                        val filtrate = MatchCompanyBean()
                        filtrate.companyId = temp.company_id
                        filtrate.companyName = temp.company_name
                        filtrate.isSelect = false
                        company.add(filtrate)
                    }
                    companyList = company
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // A company change is skipped while mPauseFragment is true; otherwise it becomes the new
        // companyId and triggers a reload.
        App.appViewModel.companyLiveData.observe(viewLifecycleOwner) {
            if (mPauseFragment) return@observe
            onSetFilterWithUpdate(it)
        }
        // Applies new filter settings to the cached data without a request, then sets the paging
        // state the same way the page observer does.
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
            val sameAllList = mViewModel.sameAllListLiveData.value
            sameAllList?.let {
                handleProfitData(it)
            }

            val sameList = mViewModel.sameListLiveData.value
            sameList?.let {
                if (it.page < it.lagePage) {
                    currentPage = it.page + 1
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    currentPage = it.page
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // Any user-info emission reloads from page 1; exceptions from reset or onRefresh are
        // discarded.
        App.appViewModel.userInfoLiveData.observe(this) {
            it?.let {
                try {
                    reset()
                    onRefresh()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun initView() {
        // Registered while the view is being set up, which the Activity Result API requires; after
        // a login that returns RESULT_OK, the member page opens.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                UserMemberActivity.launch(requireContext())
            }
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.run {
                addChildClickViewIds(R.id.tv_buyvip)
                // Unlogged users go to login first; logged-in users go straight to the member
                // page.
                setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tv_buyvip) {
                        if (!UserManager.isLogin) {
                            resultLauncher.launch(LoginActivity.newIntent(requireContext()))

                        } else {
                            UserMemberActivity.launch(requireContext())
                        }
                    }
                }

                setOnItemClickListener { adapter, _, position ->
                    val data = adapter.getItem(position) as ValreZaMatchPage.ValreZaMatchItem
                    // Items without an id open nothing.
                    data.id?.let { MatchDetailActivity.launch(requireContext(), it) }
                }
            }

            // Load-more is set up before the adapter is attached.
            initLoadMore()
            adapter = mAdapter

        }
        mBinding.swipeRefreshLayout.run {
            this.setSwipeRefreshColors()
            setOnRefreshListener {
                reset()
                onRefresh()
            }
        }
        mBinding.timePickIcon.setOnClickListener { onDateClick(it) }
        // Each new tab selection clears this screen's filter cache, so filters chosen for one date
        // do not carry over to another.
        mBinding.tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                reset()
                onRefresh()
                //重置过滤缓存
                CacheManager.clearFilterCache(fromFilter)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mBinding.filterIcon.setOnClickListener { onFilterClick(it) }
        mBinding.limitText.setOnClickListener {
            onToggleLimitClick(it)
        }
        mBinding.filterCompanyText.setOnClickListener { showFilterDialog() }


        // Requested once during view setup; companyList stays null until the response is parsed.
        mViewModel.fetchFootballVipCompany()
    }


    /**
     * Rebuilds the tabs from the lists just filled by getDate. Only index 0 is added as selected,
     * so the first date is the starting selection.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getDate()
        mBinding.tabs.removeAllTabs()
        for (i in 0 until stringTabList.size) {
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList[i]), i, i == 0)
        }
    }

    /**
     * Both lists are cleared first, so repeated calls do not duplicate entries, and any dates
     * added from the picker are dropped.
     */
    private fun getDate() {                               //获取日历
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)                       //年
        month = cal.get(Calendar.MONTH)                     //月
        day = cal.get(Calendar.DAY_OF_MONTH)                //日
        stringDataList.clear()
        stringTabList.clear()
        // Offsets 0 through 6 give seven tabs.
        for (i in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(i))
            stringTabList.add(DateUtils.getTabTitleByOffset(i))
        }
    }

    override fun onDestroy() {
        //重置过滤缓存
        CacheManager.clearFilterCache(fromFilter)
        super.onDestroy()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun onDateClick(btn: View) {
        val dialog = context?.let {
            DatePickerDialog(it, R.style.dialog_date, { picker, year, month, dayOfMonth ->
                onDateSet(picker, year, month, dayOfMonth)
            }, this.year, this.month, this.day)
        }
        // The picker cannot go past the moment getDate last ran.
        dialog?.datePicker?.maxDate = cal.timeInMillis
        dialog?.show()
    }

    private fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log.e("ScheduleActivity:", "Data:${year}:${month}:${dayOfMonth}")
        reset()
        // month + 1 converts the picker's zero-based month; currentPage is 1 here because reset
        // just ran.
        mViewModel.fetchFootballValreZaList(String.format("", year, month + 1, dayOfMonth), currentPage, companyId.toInt())
        // Adds or selects the tab for the picked date so later refreshes and load-more use it.
        addDate(String.format("", year, month + 1, dayOfMonth))
    }

    private fun onFilterClick(view: View) {
        // Sends the unfiltered cached list, serialised as JSON, so the filter screen can offer
        // choices from it.
        FilterActivity.launch(requireContext(), fromFilter, JsonUtils.toJson(mViewModel.sameAllListLiveData.value))
    }

    /**
     * 更新过滤参数
     */

    private fun onSetFilterWithUpdate(data: String?) {
        // Null or empty data is ignored, and companyId keeps its old value.
        if (TextUtils.isEmpty(data)) {
            return
        }
        // The company list may not have come yet; the filter still applies to the request.
        for (i in companyList.orEmpty().indices) {
            val bean = companyList!![i]
            bean.isSelect = false
            if (data == bean.companyId) {
                bean.isSelect = true
            }
        }

        // companyId must be numeric, because onRefresh calls toInt() on it, which throws on any
        // other text.
        companyId = data!!
        reset()
        onRefresh()
    }

    /**
     * Starts from page 1, disables load-more and clears the shown list.
     */
    fun reset() {
        currentPage = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.setList(null)
    }

    /**
     * Serves both refresh and load-more: the page number decides which. It needs a selected tab,
     * because that position indexes stringDataList.
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        val selectedDate = stringDataList[mBinding.tabs.selectedTabPosition]
        mViewModel.fetchFootballValreZaList(selectedDate, currentPage, companyId.toInt())
    }

    private fun onToggleLimitClick(view: View) {
        // Redraws from cached data with the other setting; no request is made.
        showLimit = !showLimit

        val sameAllList = mViewModel.sameAllListLiveData.value
        sameAllList?.let {
            handleProfitData(it);
        }

        val sameList = mViewModel.sameListLiveData.value
        sameList?.let {
            if (it.page < it.lagePage) {
                currentPage = it.page + 1
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                currentPage = it.page
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Sorts items into two lists: match_state -1 goes to limitList and all other values go to
     * waitingList. A null match_state throws.
     */
    private fun setLimitList(list: List<ValreZaMatchPage.ValreZaMatchItem>) {

        limitList.clear()
        waitingList.clear()
        for (i in list.indices) {
            val item = list[i]
            when (item.match_state!!.toInt()) {
                -1 -> {
                    limitList.add(item)
                }
                else -> {
                    waitingList.add(item)
                }
            }
        }
    }


    private fun initLoadMore() {

        // Loads automatically at the list end, but not while the first page does not fill the
        // screen.
        mAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun onLoadMore() {
        // currentPage has already been moved forward by the page observer, so this requests the
        // next page.
        onRefresh()
    }

    private fun moveTabIndex(index: Int) {
        // 延迟滚动到指定的Tab
        val handler = Handler()
        // The 50 ms delay lets the scroll run after the tab added just before this call.
        handler.postDelayed({ scrollToTab(index) }, 50)
    }

    fun scrollToTab(index: Int) {
        mBinding.tabs.setScrollPosition(index, 0f, true)
    }

    private fun showFilterDialog() {
        if (valreZaCompanySelectDialog == null) {
            valreZaCompanySelectDialog = ValreZaCompanySelectDialog(requireContext())
            valreZaCompanySelectDialog?.selectCompanyListener = object : ValreZaCompanySelectDialog.OnSelectClickListener {
                override fun setOnSelectClick(selectList: MutableList<*>?) {
                }
            }
        }
        // Nothing is shown until companyList has arrived.
        companyList?.let { valreZaCompanySelectDialog?.show(it) }
    }

    /**
     * 数据分拣：按联赛及筛选条件过滤
     */
    private fun paresData(list: List<ValreZaMatchPage.ValreZaMatchItem>): List<ValreZaMatchPage.ValreZaMatchItem> {
        // 按筛选类型过滤
        val filter = CacheManager.getFilterTab(fromFilter)
        var vipType: String
        var vipList = list

        // Items with no league_id, or whose league is unknown to MatchinfoUtils, are dropped.
        // Filter 0 keeps everything else. Filter 1 keeps leagues whose is_super is "1". Filters 2,
        // 4 and 3 keep items whose lottery_type has bit 1, 2 or 4 set, and any other filter value
        // drops the item. Example: filter 3 with lottery_type 5 keeps the item through bit 4.
        vipList = vipList.filter {
            vipType = it.league_id ?: return@filter false
            val league = MatchinfoUtils.getInstance().getFootballLeague(vipType) ?: return@filter false
            // Side effect: valreZaInfo gets the match id, but only for items that got past the
            // league checks.
            it.valreZaInfo?.matchId = it.id
            if ("1" == league.is_super && filter == 1) {
                return@filter true
            }
            if ((it.lottery_type and 1) == 1 && filter == 2) {
                return@filter true
            }
            if ((it.lottery_type and 2) == 2 && filter == 4) {
                return@filter true
            }
            if ((it.lottery_type and 4) == 4 && filter == 3) {
                return@filter true
            }
            if (filter == 0) {
                return@filter true
            } else {
                return@filter false
            }
        }

        //  删选出过滤的数据
        val removeList = CacheManager.getOtherFilterData(fromFilter)
        if (removeList != null) {
            // Walking indices from the end means removing index i does not shift the lower indices
            // still to be visited; each removal works on a fresh mutable copy.
            for (i in vipList.indices.reversed()) {
                if (removeList.contains(vipList[i].league_id)) {
                    vipList = vipList.toMutableList().also { list -> list.removeAt(i) }
                }
            }
        }
        return vipList
    }

    private fun handleProfitData(list: List<ValreZaMatchPage.ValreZaMatchItem>) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        // The spinner stops here as well, because filter and toggle redraws come through this path
        // without a network response.
        var profitList = paresData(list)
        // 标记数据对应的公司
        if (!profitList.isNullOrEmpty()) {
            // The company list may come after the matches; until it does there is nothing to mark.
            for (i in companyList.orEmpty().indices) {
                val bean = companyList!![i]
                bean.isSelect = false
                if (profitList[0].valreZaInfo?.companyId == bean.companyId) {
                    bean.isSelect = true
                }
            }
        }

        // The split runs on the whole filtered list, so limitList.size counts limited items even
        // while they are hidden.
        setLimitList(profitList)

        // With showLimit off, only items whose match_state is not -1 are shown.
        if (!showLimit) {
            profitList = waitingList

        }

        if (profitList.isEmpty()) {
            mAdapter.setList(null)
            mAdapter.setEmptyView(mBinding.recyclerView.createEmptyView(""))
        } else {
            mAdapter.setList(profitList)
        }



        // The count comes from limitList whatever the value of showLimit.
        mBinding.limitText.text = String.format("", if (showLimit) "" else "", limitList.size)

    }

}
