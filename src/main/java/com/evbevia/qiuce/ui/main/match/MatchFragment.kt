/*
 * Hosts the match section as a five-page ViewPager2 (all, schedule, results, trend, follow) with a
 * sliding tab strip and a secondary two-item filter strip. Switching pages goes through
 * mPageChangeCallback, which records the page in pageSelect and refreshes the follow badge and
 * filter strip from that field. Picking a filter item runs allData, which pulls the current page's
 * match list, groups it by league into several buckets and hands the chosen bucket to onSure.
 * onSure persists the choice through CacheManager and publishes the unselected league ids on
 * App.appViewModel.filterResult, whose observer re-syncs the filter strip.
 */
package com.evbevia.qiuce.ui.main.match

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.bean.typeref.JsonUtils

import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentMatchBinding
import com.evbevia.qiuce.helper.UMMobclickAgentValue
import com.evbevia.qiuce.ui.main.match.all.AllFragment
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.filte.FilterActivity
import com.evbevia.qiuce.ui.main.match.follow.FollowFragment
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity
import com.evbevia.qiuce.ui.main.match.race.TrendFragment
import com.evbevia.qiuce.ui.main.match.result.ResultFragment
import com.evbevia.qiuce.ui.main.match.result.ResultViewModel
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleFragment
import com.evbevia.qiuce.ui.main.match.schedule.ScheduleViewModel
import com.evbevia.qiuce.ui.setting.SettingActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.umeng.analytics.MobclickAgent

import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData

import net.liangcesd.qc.R

class MatchFragment : BaseFragment<MatchViewModel, FragmentMatchBinding>(R.layout.fragment_match) {
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Its size is the pager's item count, and positions must line up with mFragmentList and with
     * the tab indices used in the when blocks below (0 all, 1 schedule, 2 results, 3 trend, 4
     * follow).
     */
    private val mTitleList = arrayListOf("全部","赛程","赛果","走势","关注")
    /**
     * Only two titles, so the filter strip's listener only passes positions 0 and 1 into allData.
     */
    private val filtrtitles = arrayOf("全部", "一级")
    /**
     * Last page reported by mPageChangeCallback; updateFilterTab and updateFocus read it instead
     * of the tab layout.
     */
    private var pageSelect = 0
    private val mFragmentList = ArrayList<Fragment>()

    /**
     * Scoped to the host activity, so the selected page written here can be read by other
     * components sharing that activity.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[MatchCenterViewModel::class.java]
    }

    companion object {
        fun newInstance(): MatchFragment {
            return MatchFragment()
        }
    }

    /**
     * Pages are created once per fragment instance, in the same order as mTitleList, and the
     * pager's createFragment hands out these same instances.
     */
    init {
        mFragmentList.add(AllFragment.newInstance())
        mFragmentList.add(ScheduleFragment.newInstance())
        mFragmentList.add(ResultFragment.newInstance())
        mFragmentList.add(TrendFragment.newInstance())
        mFragmentList.add(FollowFragment.newInstance())
    }

    override fun initView() {
        mFragmentStateAdapter = object : FragmentStateAdapter(parentFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mTitleList.size
            }
        }
        mBinding.run {
            viewPager.adapter = mFragmentStateAdapter
            // Limit equals the page count, so every child page stays alive and its ViewModel can
            // be looked up from mFragmentList later.
            viewPager.offscreenPageLimit = mFragmentList.size
            viewPager.registerOnPageChangeCallback(mPageChangeCallback)
            tabLayout.setViewPager(viewPager, mTitleList)
            filterTabs.setTabData(filtrtitles)
            filterTabs.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    // The regrouping runs first; then an analytics event is sent only for the all,
                    // schedule and results pages, indexed by the filter position.
                    allData(position)
                    if(tabLayout.currentTab==0){
                        MobclickAgent.onEvent(BaseApp.appContext, UMMobclickAgentValue.matchFtLiveFilter[position])
                    }
                    if(tabLayout.currentTab==1){
                        MobclickAgent.onEvent(BaseApp.appContext, UMMobclickAgentValue.matchFtScheduleFilter[position])
                    }
                    if(tabLayout.currentTab==2){
                        MobclickAgent.onEvent(BaseApp.appContext, UMMobclickAgentValue.matchFtResultFilter[position])
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
            //赛事赔率 历史关注
            historyText.setOnClickListener {
                HistoryFocusActivity.launch(this@MatchFragment.requireContext())
            }
            //赛事赔率 筛选
            filterIcon.setOnClickListener {
                // Picks the raw list behind the current page: the global live cell list for page
                // 0, or the ViewModel of the child fragment for pages 1 and 2, resolved through
                // that fragment as ViewModelStoreOwner.
                val data: Any? = when (tabLayout.currentTab) {
                    0 -> {
                        val appViewModel = App.appViewModel
                        appViewModel.footballCellsLiveData.value
                    }

                    1 -> {
                        val fragment = mFragmentList[1]
                        val viewModel =
                            ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())[ScheduleViewModel::class.java]
                        viewModel.featureListLiveData.value
                    }

                    2 -> {
                        val fragment = mFragmentList[2]
                        val viewModel =
                            ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())[ResultViewModel::class.java]
                        viewModel.resultListLiveData.value
                    }

                    else -> {
                        Toast.makeText(BaseApp.appContext, "筛选错误", Toast.LENGTH_LONG).show()
                        "筛选错误"
                    }
                }
                // Page 4 has a key but no data branch; the filter icon is hidden on pages 3 and 4
                // by the page callback, so normally only 0–2 reach here.
                val key = when (tabLayout.currentTab) {
                    0 -> "FILTERMATCH"
                    1 -> "FILTERSCHEDULE"
                    2 -> "FILTERRESULT"
                    4 -> "FILTERFOCUSE"
                    else -> {
                        Toast.makeText(BaseApp.appContext, "筛选错误", Toast.LENGTH_LONG).show()
                        "筛选错误"
                    }
                }
                // The list is serialized to JSON, so FilterActivity receives a string whatever the
                // source type.
                FilterActivity.launch(
                    this@MatchFragment.requireContext(),
                    key,
                    JsonUtils.toJson(data)
                )
            }
            //赛事赔率 设置
            settingIcon.setOnClickListener {
                SettingActivity.start(this@MatchFragment.requireContext())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same callback object registered in initView; it is kept in a property so
        // both calls refer to one instance.
        mBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
    }


    // 创建一个页面切换回调
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Publishes the page index to the activity-scoped ViewModel before any local UI
            // updates.
            parentViewModel.selectMatchTab.value = position
            mBinding.historyText.visibility = if (position == 4) View.VISIBLE else View.GONE
            mBinding.filterIcon.visibility =
                if (position == 3 || position == 4) View.GONE else View.VISIBLE
            // Must be stored before updateFocus and updateFilterTab, which both branch on
            // pageSelect rather than on position.
            pageSelect = position
            updateFocus()
            updateFilterTab()
            if (position == 4) {
                MobclickAgent.onEvent(BaseApp.appContext, "app_match_ft_follow")
            }
        }
    }

    /**
     * 通过得到的list进行分类 全部则为四种情况
     */
    private fun allData(tabIndex: Int) {
        // Same source selection as the filter icon click: live cells, schedule list or result list
        // depending on the current page.
        val someData: Any? = when (mBinding.tabLayout.currentTab) {
            0 -> {
                val appViewModel = App.appViewModel
                appViewModel.footballCellsLiveData.value
            }
            1 -> {
                val fragment = mFragmentList[1]
                val viewModel =
                    ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())[ScheduleViewModel::class.java]
                viewModel.featureListLiveData.value
            }

            2 -> {
                val fragment = mFragmentList[2]
                val viewModel =
                    ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory())[ResultViewModel::class.java]
                viewModel.resultListLiveData.value
            }
            else -> {
                Toast.makeText(BaseApp.appContext, "筛选错误", Toast.LENGTH_LONG).show()
                "筛选错误"
            }
        }
        // No data yet means nothing to group, so the cached filter state is left untouched.
        someData ?: return   //someData没数据则return
        //为某个联赛的类
        val data =
            JsonUtils.fromJson<List<FootballCellInfoBean>>(JsonUtils.toJson(someData),
                FootballCellListType().type
            )
        //存放不同类集合
        val sortedMap = sortedMapOf<String, ArrayList<FilterLeagueData>>()
        //不同类的底部的数据
        val allEventList = arrayListOf<FilterLeagueData>()
        val singleList = arrayListOf<FilterLeagueData>()
        val localSingleList = arrayListOf<FilterLeagueData>()
        val storeList = arrayListOf<FilterLeagueData>()
        val specialList = arrayListOf<FilterLeagueData>()
        (0 until data.size).forEach { it ->
            val leagueInfo = data[it].league_id?.let { it1 ->
                MatchinfoUtils.getInstance().getFootballLeague(it1)
            }
            // Matches whose league has no entry in MatchinfoUtils are skipped entirely and appear
            // in no bucket.
            leagueInfo?.let { leagueInfoBean ->
                //做二级分类 一级
                if ("1" == leagueInfoBean.is_super) {
                    var _is = false
                    (0 until singleList.size).forEach { i ->
                        if (singleList[i].league_id == data[it].league_id) {
                            _is = true
                            singleList[i].matchids.add(data[it].id)
                        }
                    }
                    if (!_is) {
                        val filterLeagueData = FilterLeagueData()
                        filterLeagueData.league_id = data[it].league_id
                        filterLeagueData.league_name = leagueInfoBean.name_cn_short
                        filterLeagueData.matchids.add(data[it].id)
                        singleList.add(filterLeagueData)
                    }
                }
                // lottery_type is a bit set: `and` binds tighter than `==`, so this tests bit 1;
                // bit 2 feeds storeList and bit 4 specialList. For example lottery_type 5 (binary
                // 101) lands in localSingleList and specialList but not storeList.
                if (1 == data[it].lottery_type and 1) {
                    var _is = false
                    (0 until localSingleList.size).forEach { i ->
                        if (localSingleList[i].league_id == data[it].league_id) {
                            _is = true
                            localSingleList[i].matchids.add(data[it].id)
                        }
                    }
                    if (!_is) {
                        val filterLeagueData = FilterLeagueData()
                        filterLeagueData.league_id = data[it].league_id
                        filterLeagueData.league_name = leagueInfoBean.name_cn_short
                        filterLeagueData.matchids.add(data[it].id)
                        localSingleList.add(filterLeagueData)
                    }
                }

                if (2 == data[it].lottery_type and 2) {
                    var _is = false
                    (0 until storeList.size).forEach { i ->
                        if (storeList[i].league_id == data[it].league_id) {
                            _is = true
                            storeList[i].matchids.add(data[it].id)
                        }
                    }
                    if (!_is) {
                        val filterLeagueData = FilterLeagueData()
                        filterLeagueData.league_id = data[it].league_id
                        filterLeagueData.league_name = leagueInfoBean.name_cn_short
                        filterLeagueData.matchids.add(data[it].id)
                        storeList.add(filterLeagueData)
                    }
                }
                if (4 == data[it].lottery_type and 4) {
                    var _is = false
                    (0 until specialList.size).forEach { i ->
                        if (specialList[i].league_id == data[it].league_id) {
                            _is = true
                            specialList[i].matchids.add(data[it].id)
                        }
                    }
                    if (!_is) {
                        val filterLeagueData = FilterLeagueData()
                        filterLeagueData.league_id = data[it].league_id
                        filterLeagueData.league_name = leagueInfoBean.name_cn_short
                        filterLeagueData.matchids.add(data[it].id)
                        specialList.add(filterLeagueData)
                    }
                }
                //做首字母的分类
                //热门归入 ! ，无首字母归入 #
                val firstChar =
                    if ("1" == leagueInfoBean.is_hot) "!" else (if (TextUtils.isEmpty(leagueInfoBean.letter_first)) "#" else leagueInfoBean.letter_first)

                // A league always maps to the same key, so deduplicating within that key's list is
                // enough to keep one entry per league in the map.
                if (sortedMap.containsKey(firstChar)) {
                    val _isList = sortedMap[firstChar]
                    _isList?.let { _ ->
                        var _is = false
                        (0 until _isList.size).forEach { i ->
                            if (_isList[i].league_id == data[it].league_id) {
                                _is = true
                                _isList[i].matchids.add(data[it].id)
                            }
                        }
                        if (!_is) {
                            val filterLeagueData = FilterLeagueData()
                            filterLeagueData.league_id = data[it].league_id
                            filterLeagueData.league_name = leagueInfoBean.name_cn_short
                            filterLeagueData.matchids.add(data[it].id)
                            _isList.add(filterLeagueData)
                            //修改结果
                            sortedMap[firstChar] = _isList
                        }
                    }

                } else {
                    // First league for this key starts a new one-element list.
                    val michesList = arrayListOf<FilterLeagueData>()
                    val filterLeagueData = FilterLeagueData()
                    filterLeagueData.league_id = data[it].league_id
                    filterLeagueData.league_name = leagueInfoBean.name_cn_short
                    filterLeagueData.matchids.add(data[it].id)
                    michesList.add(filterLeagueData)
                    sortedMap[firstChar] = michesList
                }


            }
        }

        // sortedMapOf is ordered by natural String order, and "!" sorts before "#", which sorts
        // before digits and letters, so the combined list starts with hot leagues, then leagues
        // without a letter, then the rest by letter.
        for (i in sortedMap.keys) {
            allEventList.addAll(sortedMap[i]!!)
        }


        // Index mapping: 0 all, 1 top-level, 2 bit 1, 3 bit 4, 4 bit 2; unknown indices fall back
        // to the full list.
        val value = when (tabIndex) {
            0 -> {
                allEventList
            }

            1 -> {
                singleList
            }

            2 -> {
                localSingleList
            }

            3 -> {
                specialList
            }

            4 -> {
                storeList
            }

            else -> {
                allEventList
            }
        }
        // Every league in the chosen bucket is marked selected, so the unselected list computed in
        // onSure comes out empty for it.
        for (it in value.indices) {
            value[it].isSelect = true
        }
        // Passes the same list that was just marked; an index outside 0–4 passes null.
        onSure(tabIndex, when (tabIndex) {
            0 -> allEventList
            1 -> singleList
            2 -> localSingleList
            3 -> specialList
            4 -> storeList
            else -> null
        })

    }

    private fun onSure(tabIndex: Int, list: List<FilterLeagueData>?) {
        // Only the all, schedule and results pages keep a filter; on any other page nothing is
        // stored.
        val filterKey = when (mBinding.tabLayout.currentTab) {
            0 -> "FILTERMATCH"
            1 -> "FILTERSCHEDULE"
            2 -> "FILTERRESULT"
            else -> {
                return
            }
        }

        // Both result helpers dereference the list with !!, so list has to be non-null from here
        // on.
        getFilterResult(list).isEmpty()

        // Stores the filter strip position under this page's key; updateFilterTab reads it back
        // with getFilterTab.
        CacheManager.setFilterTab(filterKey, tabIndex)
        //传出不选中的
        val unSelectResult = getUnFilterSelectResult(list)
        //做刷新
        if ("FILTERMATCH" == filterKey) {
            CacheManager.saveHomeFilterData(tabIndex, unSelectResult)
        } else {
            CacheManager.saveOtherFilterData(filterKey, unSelectResult)
        }
        //刷新顶部图标
        App.appViewModel.filterResult.value = unSelectResult
    }



    /**
     * 获取选中的赛事
     */
    fun getFilterResult(list: List<FilterLeagueData>?, byLeague: Boolean = true): List<String> {
        // With byLeague true each selected league adds its league_id; otherwise its match ids are
        // flattened in, e.g. selected leagues holding [a, b] and [c] give [a, b, c].
        val res = arrayListOf<String>()
        for (filterLeagueData in list!!) {
            if (filterLeagueData.isSelect) {
                if (byLeague) {
                    res.add(filterLeagueData.league_id)
                } else {
                    res.addAll(filterLeagueData.matchids)
                }
            }
        }
        return res
    }

    /**
     * 传入不被选中的 精简传输
     */
    fun getUnFilterSelectResult(list: List<FilterLeagueData>?, byLeague: Boolean = true): List<String> {
        // Mirror of getFilterResult that collects only entries with isSelect false, in league
        // order.
        val res = arrayListOf<String>()
        for (filterLeagueData in list!!) {
            if (!filterLeagueData.isSelect) {
                if (byLeague) {
                    res.add(filterLeagueData.league_id)
                } else {
                    res.addAll(filterLeagueData.matchids)
                }
            }
        }
        return res
    }

    /**
     * 更新筛选标签
     */
    fun updateFilterTab() {
        // Pages without a filter key (trend, follow) hide the strip and stop here.
        val filterKey = when (pageSelect) {
            0 -> {
                "FILTERMATCH"
            }
            1 -> {
                "FILTERSCHEDULE"
            }
            2 -> {
                "FILTERRESULT"
            }
            else -> {
                mBinding.filterTabs.visibility = View.GONE
                return
            }
        }

        val currentFilterPosition = CacheManager.getFilterTab(filterKey)
        // A stored position of -1 hides the strip; any other value shows it and selects that
        // position.
        mBinding.filterTabs.visibility = if (currentFilterPosition != -1) View.VISIBLE else View.GONE
        if (currentFilterPosition != -1) {
            // Setting currentTab is wrapped so that a stored position the strip cannot take only
            // logs that position.
            try {
                mBinding.filterTabs.currentTab = currentFilterPosition
            } catch (e: Exception) {
                Log.e(mSimpleName, "$currentFilterPosition")
            }
        }
    }

    /**
     * 更新关注情况
     */
    private fun updateFocus() {
        // Nothing is drawn until a count has been posted; negative counts are clamped to 0.
        val matchHistoryCount = App.appViewModel.focuseCountLiveData.value ?: return
        val i = if (matchHistoryCount > 0) matchHistoryCount else 0
        mBinding.tabLayout.showMsg(i)
        mBinding.tabLayout.setMsgMargin(4, 20f)
        // The badge is hidden when there is nothing to show or when the follow page itself (index
        // 4) is open.
        if (i == 0 || pageSelect == 4) {
            mBinding.tabLayout.hideMsg()
        }

    }


    /**
     * A concrete TypeToken subclass keeps the generic element type available to Gson at runtime
     * for the deserialization in allData.
     */
    class FootballCellListType : TypeToken<List<FootballCellInfoBean>>()

    /**
     * 收藏的比赛与订阅的全局数据监听
     */
    override fun createObserve() {
        super.createObserve()

        /**
         * Null counts are ignored; otherwise the badge is redrawn for the current pageSelect.
         */
        App.appViewModel.focuseCountLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                updateFocus()
            }
        }

        // 赛事赔率筛选角标
        App.appViewModel.filterResult.observe(viewLifecycleOwner) {
            // The emitted value is not read; only the strip's visibility and position are rebuilt
            // from CacheManager.
            updateFilterTab()
        }

        mViewModel.showFilterLiveData.observe(viewLifecycleOwner) {
            // Reuses the filter icon's click handler, so the request opens FilterActivity with the
            // current page's data and key.
            mBinding.filterIcon.performClick()
        }
    }

}
