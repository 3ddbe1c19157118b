/*
 * Shows finished basketball matches for one chosen day, with a tab for each date. getDate fills
 * two parallel lists: stringDataList holds the date strings sent to the view model, and
 * stringTabList holds the tab titles. Both lists must stay index-aligned with the tabs. A tab
 * selection or a refresh sends the selected tab's date to fetchFootballMatchResultList. Results
 * come back through resultListLiveData, are filtered by paresData into section entities, and are
 * shown by mAdapter. A filter change re-filters the last result without a new request.
 */
package com.evbevia.qiuce.ui.main.basketball.match.result

import android.app.DatePickerDialog
import android.os.Handler
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.util3.DateUtils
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
import util.CenterUtil
import net.liangcesd.qc.R
import java.text.ParseException
import java.util.Calendar

class ResultBasketBallFragment : BaseFragment<ResultBasketBallViewModel, FragmentScheduleOrResultBinding>(R.layout.fragment_schedule_or_result), TabLayout.OnTabSelectedListener {

    /**
     * year, month and day are today's date, set by getDate, and are the date picker's starting
     * values; cal also supplies the picker's maxDate.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private lateinit var cal: Calendar

    /**
     * Titles shown on the tabs, kept in the same order as stringDataList.
     */
    private val stringTabList = ArrayList<String>()
    private val stringDataList = ArrayList<String>()

     private val mAdapter by lazy {
        BasketBallMatchLiveAdapter(this,null,R.layout.item_match_basketball)
    }

    companion object {
        fun newInstance() = ResultBasketBallFragment()
    }

    /**
     * Puts the picked date into the tab strip in ascending order. It parses each stored date and
     * compares millisecond values. If it finds an equal date, it selects that tab and returns
     * without adding anything. If it finds the first later date, it inserts the new date and its
     * formatted title into both lists at that index, then adds a selected tab there. A
     * ParseException is only printed.
     */
    private fun addDate(dateString:String){
        try {
            val resultDate = DateUtils.parseDate(dateString)

            var sizeIn =stringDataList.size
            var tabText = dateString
            for(i in 0 until sizeIn) {
                val tempDate = DateUtils.parseDate(stringDataList.get(i))
                if (resultDate.time == tempDate.time) {
                    val tab = mBinding.tabs.getTabAt(i)!!
                    tab.select()
                    return
                } else if (resultDate.time < tempDate.time) {
                    sizeIn = i
                    tabText = DateUtils.formatTabTitle(resultDate)
                    stringTabList.add(i,tabText)
                    stringDataList.add(i,dateString)
                    break
                }
            }

            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(tabText)
                ,sizeIn ,true)

        }catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the lists with offsets -6 through 0, so index 6 is today. Today gets an empty title,
     * while the other six get titles from getTabTitleByOffset.
     */
    private fun getDate(){
        cal = Calendar.getInstance()
        year = cal.get(Calendar.YEAR)
        month = cal.get(Calendar.MONTH)
        day = cal.get(Calendar.DAY_OF_MONTH)

        for(i in 0 until 7){
            val j = i - 6
            stringDataList.add(DateUtils.getDateByOffset(j))

            if(i == 6) stringTabList.add("")
            else stringTabList.add(DateUtils.getTabTitleByOffset(j))
        }
    }

    override fun initView() {
        // creating the adapter for the recyclerview
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter.apply {
                addChildClickViewIds(R.id.btn_star, R.id.v_touch)
                // Follow toggle. If force is 1 the request sends 2, otherwise it sends 1. On
                // success, sending 2 stores force 0 and sending 1 stores force 1. The row is then
                // redrawn and a CollectData carrying the new state is published on the app-wide
                // view model.
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        //关注点击处理
                        R.id.btn_star, R.id.v_touch -> {
                            val data = getItem(position) as LiveBattleSectionEntity
                            val info = data.`object` as BasketBallCellInfo

                            val force = if(info.force == 1) 2 else 1
                            mViewModel.fetchFootballMatchFocus(info.id!!.toInt(), force, 1) {
                                //更新数据
                                info.force = if(force == 2) 0 else 1
                                mAdapter.notifyItemChanged(position)
                                App.appViewModel.collectLiveData.value = CollectData(info.id!!.toInt(), collect = info.force == 1)
                            }
                        }
                    }
                }
                //item click
                setOnItemClickListener { _, _, position ->
                    val temp = getItem(position) as LiveBattleSectionEntity
                    val info = temp.`object` as BasketBallCellInfo

                    // Assumes every row's object is a BasketBallCellInfo with a non-null id,
                    // because the cast and !! throw otherwise.
                    MatchBasketBallDetailActivity.launch(requireContext(), info.id!!)
                }
            }
        }
        mBinding.swipeRefreshLayout.apply {
            setSwipeRefreshColors()
            setOnRefreshListener {
                this@ResultBasketBallFragment.onRefresh()
            }
        }
        mBinding.timePickButton.setOnClickListener {
            context?.let {
                DatePickerDialog(it, R.style.dialog_date, { _, year, monthOfYear, dayOfMonth ->
                    Log.e("ScheduleActivity:", "Data:$year:$monthOfYear:$dayOfMonth")
                    val format = "".format(year, monthOfYear + 1, dayOfMonth)
                    addDate(format)
                }, year, month, day)
            }?.apply {
                // Stops the picker at the moment getDate ran, so no future date can be chosen.
                datePicker.maxDate = cal.timeInMillis
                show()
            }
        }
        mBinding.tabs.addOnTabSelectedListener(this)
    }

    /**
     * Builds the seven tabs from stringTabList and selects only index 6, today. onRefresh then
     * reads that selection.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        getDate()

        var size =stringTabList.size
        for(i in 0 until size){
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(stringTabList.get(i))
                ,i ,i==6)
        }

        // The scroll to today is posted 50 ms later rather than done here, so it runs after the
        // tab additions above.
        Handler().postDelayed({
            mBinding.tabs.setScrollPosition(6,0f,true)
        }, 50)

        onRefresh()
    }

    /**
     * Always stops the refresh spinner first. An empty filtered result clears the list and shows
     * the empty view instead of leaving the old rows.
     */
    fun handleArticleData(it: List<BasketBallCellInfo>) {
        val ret = it.toMutableList()
        // 请求移除加载动画
        mBinding.swipeRefreshLayout.isRefreshing = false
        mAdapter.apply {
            //初次结果进行去盘
            val res = ret.paresData()
            if (res.isEmpty()) {
                this.setList(null)
                //赋予空布局
                this.setEmptyView(mBinding.recyclerView.createEmptyView(""))
            } else {
                this.setList(res)
            }
        }
    }

    /**
     * Needs a selected tab. With none, the position is -1 and the list lookup throws.
     */
    private fun onRefresh() {
        //请求网络获取数据
        mBinding.swipeRefreshLayout.isRefreshing = true

        val position = mBinding.tabs.selectedTabPosition
        val date = stringDataList.get(position)
        mViewModel.fetchFootballMatchResultList(date)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.resultListLiveData.observe(viewLifecycleOwner) {
            //此处获取的原始数据需要进行刷选
            it?.let {
                handleArticleData(it)
            }
        }
        // Re-runs paresData on the last fetched list when the shared filter changes, so no network
        // call is made.
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
            val data = mViewModel.resultListLiveData.value
            if (data != null) {
                handleArticleData(data)
            }
        }
    }

    /**
     * Turns raw matches into rows according to the cached filter tab. Matches with a null
     * league_id, or a league that getBasketballLeague cannot find, are always dropped. Tab 0 keeps
     * every known league. Tab 1 keeps leagues with is_super "1", and tab 2 keeps the league whose
     * id is "1". Tab 4 keeps lottery_type bit 2 and tab 3 keeps bit 4; for example, a lottery_type
     * of 6 matches both tabs. Each branch also checks selectTab, so at most one branch adds a
     * given match.
     */
    private fun List<BasketBallCellInfo>.paresData(): List<LiveBattleSectionEntity>{
        val selectTab = CacheManager.getFilterTab("FILTERBASKETBALLRESULT")

        var datas = ArrayList<LiveBattleSectionEntity>()
        for(info in this){
            val league_id = info.league_id
            if(league_id != null) {
                val league = MatchinfoUtils.getInstance().getBasketballLeague(league_id)
                if(league != null) {
                    if ("1" == league.is_super && selectTab == 1) {
                        CenterUtil.addSection(false, info, 4002, datas)
                    } else if ("1" == league.id && selectTab == 2) {
                        CenterUtil.addSection(false, info, 5003, datas)
                    } else if (info.lottery_type and 2 == 2 && selectTab == 4) {
                        CenterUtil.addSection(false, info, 4002, datas)
                    } else if (info.lottery_type and 4 == 4 && selectTab == 3) {
                        CenterUtil.addSection(false, info, 4002, datas)
                    } else if (selectTab == 0) {
                        CenterUtil.addSection(false, info, 4002, datas)
                    }
                }
            }
        }
        //过滤掉
        val filterArray = CacheManager.getOtherFilterData("FILTERBASKETBALLRESULT")
        filterArray?.let {
            // Walks backwards so that removeAt does not shift the entries still to be visited. Any
            // row whose league_id is in the cached exclusion list is removed.
            var idx = datas.size-1
            while (idx >= 0) {
                val _data = datas.get(idx)
                val _info = _data.`object` as BasketBallCellInfo
                if (filterArray!!.contains(_info.league_id)) {
                    datas.removeAt(idx)
                }
                idx--// 更新索引
            }
        }
        return datas
    }

    /**
     * Stops the spinner on failure so it does not keep spinning after an error.
     */
    override fun requestError(it: String?) {
        super.requestError(it)

        mBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A date change fetches that date's results. It then clears this screen's cached filter, which
     * later paresData calls read back.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        mBinding.swipeRefreshLayout.isRefreshing = true

        //请求该分类接口
        val position = tab!!.position
        val date = stringDataList.get(position)
        mViewModel.fetchFootballMatchResultList(date)

        CacheManager.clearFilterCache("FILTERBASKETBALLRESULT")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * The filter cache is cleared before the fragment goes away, so a new instance does not
     * inherit it.
     */
    override fun onDestroy() {
        CacheManager.clearFilterCache("FILTERBASKETBALLRESULT")
        super.onDestroy()
    }

}
