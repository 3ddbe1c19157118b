/*
 * Shows the football matches for one day, picked from a row of date tabs that starts with seven
 * days from today. The first lazy load, a pull to refresh or a tab selection asks the view model
 * for that day's matches. The list comes back through featureListLiveData and is filtered by the
 * cached "FILTERSCHEDULE" settings before it reaches the adapter. stringTabList and stringDataList
 * stay index-aligned with the tabs, and the date picker can insert an extra day in date order.
 * Follow toggles go to the view model and are then posted to the app-wide collectLiveData, which
 * this fragment also observes.
 */
package com.evbevia.qiuce.ui.main.match.schedule

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.ext.createDefaultEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentScheduleOrResultBinding
import com.evbevia.qiuce.ui.main.match.bean.FootballFeatureBean
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.util3.DateUtils
import net.liangcesd.qc.R
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

class ScheduleFragment : BaseFragment<ScheduleViewModel, FragmentScheduleOrResultBinding>(
    R.layout.fragment_schedule_or_result
), TabLayout.OnTabSelectedListener{

    /**
     * Tab titles. Position i matches tab i and stringDataList[i].
     */
    private val stringTabList: ArrayList<String> = ArrayList()
    /**
     * Date strings passed to getMatchFeature. A tab's position indexes this list.
     */
    private val stringDataList: ArrayList<String> = ArrayList()
    /**
     * Set by getDate and used as the picker's minimum date, so getDate must run before the picker
     * opens or this lateinit throws.
     */
    private lateinit var cal: Calendar

    /**
     * Today's date from getDate, used as the picker's initial selection. The month stays
     * zero-based, as DatePickerDialog expects.
     */
    private var day = 0
    private var month = 0
    private var year = 0
    private val mAdapter: MatchFeatureAdapter by lazy {
        MatchFeatureAdapter()
    }

    // 把选中的日期插入到已有的日期tab中，已存在则直接选中
    private fun addDate(datestr: String) {
        // The list is walked from the newest date back. An equal date selects its existing tab.
        // The first older date found at i puts the new date at i + 1. For example, if the pick is
        // later than all seven dates, i is 6 and the date is appended.
        try {
            var label = datestr
            val date = DateUtils.parseDate(datestr)
            var i = stringDataList.size - 1
            while (i >= 0) {
                val tmp = DateUtils.parseDate(stringDataList[i])
                // The picker builds the string without zero padding, so dates are compared as
                // parsed times, not as strings.
                if (date.time == tmp.time) {
                    // 拿到选中的tab
                    val resultTab = mBinding.tabs.getTabAt(i)
                    //选中tab
                    resultTab!!.select()
                    return
                }
                if (date.time > tmp.time) {
                    label = DateUtils.formatTabTitle(date)
                    if (i == stringTabList.size - 1) {
                        stringTabList.add(label)
                        stringDataList.add(datestr)
                    } else {
                        stringTabList.add(i + 1, label)
                        stringDataList.add(i + 1, datestr)
                    }
                    break
                }
                i--
            }
            // After an append, both lists have grown by one, so i equals size - 2 only when the
            // new date went at the end.
            if (i == stringDataList.size - 2) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(label), true)
                moveTabIndex(mBinding.tabs.tabCount - 1)
            } else {
                // Selecting the inserted tab fires onTabSelected, which loads that day's matches.
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(label), i + 1, true)
                moveTabIndex(i + 1)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }


    /**
     * Rebuilds both lists together from today onward, so they stay aligned. Index 0 gets a fixed
     * title instead of a formatted one.
     */
    private fun getDate() {
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        Log.i("ScheduleFragment", "year$year")
        month = cal.get(Calendar.MONTH) // 注意，Calendar对象默认一月为0
        day = cal.get(Calendar.DAY_OF_MONTH) // 获取日期
        stringDataList.clear()
        stringTabList.clear()
        // 0..6 is inclusive, which gives seven days.
        for (index in 0..6) {
            stringDataList.add(DateUtils.getDateByOffset(index))
            stringTabList.add(if (index == 0) "今天" else DateUtils.getTabTitleByOffset(index))
        }
    }

    override fun initView() {
        mBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            mAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_touch)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val id = view.id
                if (id == R.id.btn_star || id == R.id.v_touch) {
                    val item = mAdapter.getItem(position)
                    // is_attach 1 means the match is followed, so focus 2 asks to unfollow and 1
                    // asks to follow.
                    val focus = if (item.is_attach == 1) 2 else 1
                    mViewModel.fetchFootballMatchFocus(item.id!!.toInt(), focus, 1) {
                        item.is_attach = if (focus == 2) 0 else 1
                        mAdapter.notifyItemChanged(position)
                        // Posting here also reaches this fragment's own collectLiveData observer,
                        // which finds the same row and sets the same value again.
                        App.appViewModel.collectLiveData.value =
                            CollectData(item.id!!.toInt(), collect = item.is_attach == 1)
                    }
                }
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // Every row needs a non-null id, or this throws.
                MatchDetailActivity.launch(requireContext(), item.id!!)
            }
            recyclerView.adapter = mAdapter
            swipeRefreshLayout.setSwipeRefreshColors()
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
            timePickButton.setOnClickListener {
                val dialog = context?.let {
                    DatePickerDialog(it, R.style.dialog_date, { _, selectedYear, selectedMonth, selectedDay ->
                        Log.e("ScheduleActivity:", "Data:$selectedYear:$selectedMonth:$selectedDay")
                        addDate(String.format("%d-%d-%d", selectedYear, selectedMonth + 1, selectedDay))
                    }, year, month, day)
                }
                if (dialog != null) {
                    // Days before the moment getDate ran cannot be picked.
                    dialog.datePicker.minDate = cal.timeInMillis
                    dialog.show()
                }
            }
            // The listener is attached before the tabs are added, so the tab added as selected
            // fires onTabSelected.
            tabs.addOnTabSelectedListener(this@ScheduleFragment)
            for (index in stringTabList.indices) {
                tabs.addTab(tabs.newTab().setText(stringTabList[index]), index, index == 0)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Rebuilds the dates and tabs. The first tab is re-added as selected, which fires
        // onTabSelected. onRefresh then requests the same day again and shows the spinner.
        getDate()
        //清除tab
        mBinding.tabs.removeAllTabs()
        //重新添加数据
        for (index in stringTabList.indices) {
            mBinding.tabs.addTab(
                mBinding.tabs.newTab().setText(stringTabList[index]),
                index,
                index == 0
            )
        }
        onRefresh()
    }

    override fun onDestroy() {
        // Discards the schedule filter state kept by CacheManager when the fragment is destroyed.
        CacheManager.clearFilterCache("FILTERSCHEDULE")
        super.onDestroy()
    }

    private fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // selectedTabPosition is -1 when there are no tabs, so tabs must exist before this is
        // called.
        val position = mBinding.tabs.selectedTabPosition
        mViewModel.getMatchFeature(stringDataList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        //消息处理
        mViewModel.featureListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleArticleData(it)
            }
        }
        //订阅赛程的消息
        App.appViewModel.collectLiveData.observe(viewLifecycleOwner) { data ->
            val size = mAdapter.data.size
            for (i in 0 until size) {
                if (mAdapter.data[i].id!!.toInt() == data.id) {
                    mAdapter.data[i].is_attach = if (data.collect) 1 else 0
                    mAdapter.notifyItemChanged(i)
                    break
                }
            }
        }
        App.appViewModel.userLiveData.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        //订阅赛程的刷新数据
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
            val value = mViewModel.featureListLiveData.value
            if (value != null) {
                handleArticleData(value)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * This loads the day without turning on the refresh spinner.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab!!.position
        mViewModel.getMatchFeature(stringDataList[position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }


    /**
     * The cached filter type picks what passes. 1 keeps super leagues, 2 keeps lottery_type bit 1,
     * 4 keeps bit 2, 3 keeps bit 4 and 0 keeps everything. For example, lottery_type 5 passes for
     * types 2 and 3 but not 4.
     */
    private fun paresData(data: List<FootballFeatureBean>): List<FootballFeatureBean> {

        val result: MutableList<FootballFeatureBean> = arrayListOf()
        val type = CacheManager.getFilterTab("FILTERSCHEDULE")
        for (index in data.indices){
            val item = data[index]
            // A row with a null league_id, or a league that MatchinfoUtils does not return, is
            // dropped even when the type is 0.
            val league = MatchinfoUtils.getInstance().getFootballLeague(item.league_id ?: continue) ?: continue

            if ("1" == league.is_super && type == 1) {
                result.add(item)
                continue
            }

            if ((item.lottery_type.toInt()  and 1) == 1 && type == 2) {
                result.add(item)
                continue
            }
            if ((item.lottery_type.toInt()  and 2) == 2 && type == 4) {
                result.add(item)
                continue
            }
            if ((item.lottery_type.toInt()  and 4) == 4 && type == 3) {
                result.add(item)
                continue
            }
            if(type == 0){
                result.add(item)
            }
        }
        val otherData = CacheManager.getOtherFilterData("FILTERSCHEDULE")
        if (otherData != null) {
            // Removes rows whose league is in the excluded set. The loop runs backwards so that
            // removeAt does not shift rows not yet checked.
            for (i in result.size - 1 downTo 0) {
                val bean = result[i]
                if (otherData.contains(bean.league_id)) {
                    result.removeAt(i)
                }
            }
        }
        return result
    }

    private fun handleArticleData(data: List<FootballFeatureBean>) {
        val adapter = mAdapter
        val list = data.toMutableList()
        // toMutableList copies only the list, so these flags are set on the same beans held in
        // featureListLiveData.
        list.forEach {
            it.isShowatten = true
        }
        val result = paresData(list)
        // An empty result clears the list and shows the default empty view.
        if (result.isEmpty()) {
            adapter.setList(null)
            adapter.setEmptyView(createDefaultEmptyView(adapter.recyclerView))
        } else {
            adapter.setList(result)
        }
        // Turns the refresh spinner off once data has arrived.
        mBinding.swipeRefreshLayout.apply {
            isEnabled = true
            isRefreshing = false
        }
    }


    private fun moveTabIndex(index: Int) {
        // Handler() uses the calling thread's looper, here the main thread. The 50 ms delay lets
        // the scroll run after the tab insertion has been handled.
        Handler().postDelayed({
            mBinding.tabs.setScrollPosition(index, 0f, true)
        }, 50)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Turns the spinner off on failure, which handleArticleData would otherwise do.
        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    companion object {
        fun newInstance(): ScheduleFragment {
            return ScheduleFragment()
        }
    }
}
