/*
 * Shows finished football matches for one day, chosen from a tab strip of the last seven days or
 * from a date picker that can add earlier days. Two lists, one of request date strings and one of
 * tab titles, are kept index-aligned with the TabLayout, so a tab's position picks the date sent
 * to ResultViewModel. lazyLoadData fills the calendar and lists, builds the tabs with today's
 * selected and makes the first request, and it must run before the date picker is opened. Results
 * come back through resultListLiveData and are filtered by league settings cached under
 * "FILTERRESULT" before reaching the adapter. Switching tabs or destroying the fragment clears
 * that cached filter.
 */
package com.evbevia.qiuce.ui.main.match.result

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentScheduleOrResultBinding
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.util3.DateUtils
import net.liangcesd.qc.R
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

/**
 *赛果页面
 */
class ResultFragment :
    BaseFragment<ResultViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result),
    TabLayout.OnTabSelectedListener {

    companion object {
        fun newInstance() = ResultFragment()
    }

    private val mAdapter: MatchResultAdapter by lazy { MatchResultAdapter() }

    /**
     * Initial date for the picker dialog, set by getDate; month is zero-based as returned by
     * Calendar.MONTH.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    /**
     * Set only in getDate, so opening the date picker before lazyLoadData would throw an
     * uninitialized-property error at the maxDate line.
     */
    private lateinit var cal: Calendar
    /**
     * Tab titles; entry i is the text of tab i.
     */
    private val stringTabList: ArrayList<String> = arrayListOf()
    /**
     * Request dates sorted oldest first; entry i is the date fetched when tab i is selected, so
     * both lists must change together with the tabs.
     */
    private val stringDataList: ArrayList<String> = arrayListOf()


    override fun initView() {
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as FootballCellInfoBean
                // The match id is asserted non-null, so a result without an id crashes on tap.
                MatchDetailActivity.launch(requireContext(), item.id!!)
            }
            swipeRefreshLayout.run {
                setSwipeRefreshColors()
                setOnRefreshListener { onRefresh() }
            }

            timePickButton.setOnClickListener {
                context?.let {
                    val dialog = DatePickerDialog(
                        it,
                        R.style.dialog_date,
                        DatePickerDialog.OnDateSetListener { _, year, month, day ->
                            Log.e("ScheduleActivity:", "Data:$year:${month}:$day")
                            // The listener's month is zero-based, so one is added before
                            // formatting.
                            val dateString =
                                String.format("", year, month + 1, day)
                            addDate(dateString)
                        },
                        year,
                        month,
                        day
                    )
                    val datePicker: DatePicker = dialog.datePicker
                    //最大选择日期为今天
                    datePicker.maxDate = cal.timeInMillis
                    dialog.show()
                }
            }
            tabs.addOnTabSelectedListener(this@ResultFragment)
        }
    }

    /**
     * Walks the sorted dates in order. An equal date just selects its existing tab. At the first
     * later date, the new title and date are inserted at that index. Example: the lists hold six
     * days ago through today, and ten days ago is picked; it is earlier than index 0, so it goes
     * in at position 0.
     */
    private fun addDate(dateString: String) {
        try {

            var curDate: String = dateString
            val formatData = DateUtils.parseDate(curDate)
            // Default position is the end of the strip, used when no existing date is later.
            var currentPosition = stringDataList.size
            //判断是否已经存在 如果存在直接定位到该日期的tab
            for (i in 0 until stringDataList.size) {
                val stringTab = stringDataList[i]
                val stringTabDate = DateUtils.parseDate(stringTab)
                // Dates are compared by their millisecond values.
                if (formatData.time == stringTabDate.time) {
                    //如果相等 直接选中对应的tab 并返回
                    mBinding.tabs.getTabAt(i)!!.select()
                    return
                } else if (formatData.time < stringTabDate.time) {
                    //如果选择的日期小于位置日期 在当前位置插入
                    val stringTabTitle = DateUtils.formatTabTitle(formatData)
                    stringTabList.add(i, stringTabTitle)
                    stringDataList.add(i, curDate)
                    // The formatted title, not the raw date, becomes the new tab's text.
                    curDate = stringTabTitle
                    currentPosition = i
                    break
                }
            }

            //在对应位置添加tab并选中
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(curDate), currentPosition, true)

        } catch (exception: ParseException) {
            // On a parse failure no tab is added or selected.
            exception.printStackTrace()
        }


    }

    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)

        // Offsets run from -6 to 0, so index 6 is today and index 0 is six days ago.
        for (i in 0..6) {
            val nums = (i - 6)
            stringDataList.add(DateUtils.getDateByOffset(nums))
            if (i == 6) {
                stringTabList.add("")
            } else {
                stringTabList.add(DateUtils.getTabTitleByOffset(nums))
            }
        }
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Relies on the tab order matching stringDataList; the selected tab's position indexes the
        // date.
        mViewModel.fetchFootballMatchResultList(stringDataList[mBinding.tabs.selectedTabPosition])
    }

    override fun createObserve() {
        super.createObserve()
        // A null value is ignored, leaving the list and the refresh spinner unchanged.
        mViewModel.resultListLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                handleArticleData(response)
            }
        }

        // A change to the app-wide filter re-filters the last fetched list without a new request.
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
                mViewModel.resultListLiveData.value?.let {
                    handleArticleData(it)
                }
            }

    }

    /**
     * Stops the spinner, then shows only the matches that pass paresData; an empty result clears
     * the list and shows the empty view.
     */
    fun handleArticleData(response: List<FootballCellInfoBean>) {
        val list = response.toMutableList()
        mBinding.swipeRefreshLayout.isRefreshing = false

        mAdapter.apply {
            val parseData = paresData(list)
            if (parseData.isEmpty()) {
                setList(null)
                setEmptyView(mBinding.recyclerView.createEmptyView(""))
            } else {
                setList(parseData)
            }
        }
    }

    /**
     * 根据缓存的数据过滤联赛
     */
    private fun paresData(list: List<FootballCellInfoBean>): List<FootballCellInfoBean> {
        //获取已经缓存的筛选条件
        val filterTab = CacheManager.getFilterTab("FILTERRESULT")
        // filterTab selects one mode. 0 keeps all matches, 1 keeps super leagues, and 2, 4 and 3
        // test lottery_type bits 1, 2 and 4. The else-if chain adds each match at most once.
        val filterData: MutableList<FootballCellInfoBean> = mutableListOf()
        for (i in 0 until list.size) {
            val footballCellInfoBean = list[i]
            val recommend = 1
            val everyone = 2
            val fbPlayer = 4
            // Matches with a null league_id, or with a league unknown to MatchinfoUtils, are
            // always dropped.
            footballCellInfoBean.league_id?.let { league_id ->
                val leagueBean = MatchinfoUtils.getInstance().getFootballLeague(league_id)
                if (null != leagueBean) {
                    if ("1" == leagueBean.is_super && filterTab == recommend) {
                        filterData.add(footballCellInfoBean)
                    } else if ((footballCellInfoBean.lottery_type and 1) == 1 && filterTab == everyone) {
                        filterData.add(footballCellInfoBean)
                    } else if ((footballCellInfoBean.lottery_type and 2) == 2 && filterTab == fbPlayer) {
                        filterData.add(footballCellInfoBean)
                    } else if ((footballCellInfoBean.lottery_type and 4) == 4 && filterTab == 3) {
                        filterData.add(footballCellInfoBean)
                    } else if (filterTab == 0) {    //全部
                        filterData.add(footballCellInfoBean)
                    }
                }
            }
        }

        //获取已经缓存的其它筛选条件
        val otherFilterData = CacheManager.getOtherFilterData("FILTERRESULT")
        if (otherFilterData != null) {
            // Iterates backwards so removeAt does not shift the indexes still to be visited.
            for (i in filterData.size - 1 downTo 0) {
                val footballCellInfoBean = filterData[i]
                // Leagues listed in the other filter data are excluded from the result.
                if (otherFilterData.contains(footballCellInfoBean.league_id)) {
                    filterData.removeAt(i)
                }
            }
        }

        return filterData
    }

    /**
     * Besides the base handling, a failed request stops the refresh spinner so it does not spin
     * forever.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        //加载失败停止刷新
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Must come first, since it fills the lists the tabs are built from.
        getDate()
        for (i in stringTabList.indices) {
            // Only tab 6 (today) is added as selected.
            mBinding.tabs.addTab(
                mBinding.tabs.newTab().setText(stringTabList[i]),
                i, i == 6
            )
        }

        // The scroll to today's tab runs 50 ms later, rather than right after the tabs are added.
        Handler().postDelayed({
            //延迟滚动到最后一个tab
            mBinding.tabs.setScrollPosition(6, 0f, true)
        }, 50)

        // Fetches today's results, since tab 6 is selected.
        onRefresh()
    }

    override fun onDestroy() {
        // The cached filter for this screen is cleared before the fragment goes away.
        CacheManager.clearFilterCache("FILTERRESULT")
        super.onDestroy()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //do nothing
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Fetches the tapped tab's date, then clears the cached filter for this screen.
        mViewModel.fetchFootballMatchResultList(stringDataList[tab!!.position])
        CacheManager.clearFilterCache("FILTERRESULT")
    }
}
