/*
 * Hosts the basketball match screen: a four-page ViewPager2 for the all, schedule, result and
 * follow lists, plus a tab strip, a three-option quick filter row and buttons for history, full
 * filter and settings. Paging drives most of the screen through mPageChangeCallback. It publishes
 * the page to the activity-scoped MatchCenterViewModel, toggles the buttons, refreshes the follow
 * badge and restores the saved quick-filter tab. Picking a quick filter runs allData, which reads
 * the current page's match list, groups it by league into several category lists and hands the
 * chosen list to onSure. onSure stores the choice in CacheManager and posts an exclusion list to
 * App.appViewModel.filterResult. That post returns through createObserve to updateFilterTab, which
 * keeps the filter row in step with the cache.
 */
package com.evbevia.qiuce.ui.main.basketball

import android.widget.Toast
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentMatchBinding
import com.evbevia.qiuce.helper.UMMobclickAgentValue
import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.filter.FilterBasketBallActivity
import com.evbevia.qiuce.ui.main.basketball.match.follow.FollowBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.result.ResultBasketBallViewModel
import com.evbevia.qiuce.ui.main.basketball.match.schedule.ScheduleBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.schedule.ScheduleBasketBallViewModel
import com.evbevia.qiuce.ui.main.match.MatchCenterViewModel
import com.evbevia.qiuce.ui.main.match.MatchViewModel
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity
import com.evbevia.qiuce.ui.setting.SettingActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.umeng.analytics.MobclickAgent
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R
import java.util.TreeMap

/**
 * @ClassName: MatchBasketBallFragment
 * @Description  篮球赛事
 */

class MatchBasketBallFragment : BaseFragment<MatchViewModel, FragmentMatchBinding>(R.layout.fragment_match) {

    /**
     * Page titles. Their count sets the adapter's item count, and each index must match the
     * fragment at the same index in mFragmentList.
     */
    private val mTitleList = arrayListOf("全部", "赛程", "赛果", "关注")
    /**
     * Index of the last page chosen in the pager. updateFocus and updateFilterTab branch on it
     * instead of reading the tab layout.
     */
    private var pageSelect = 0
    /**
     * Quick-filter labels. The chosen index becomes the type passed to allData and the position
     * saved by CacheManager.setFilterTab, so this row only ever produces 0, 1 or 2.
     */
    private val filtrtitles = arrayOf("全部", "一级", "NBA")

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    private val mFragmentList = ArrayList<Fragment>()

    /**
     * Scoped to requireActivity(), so the same instance is shared with the activity's other
     * fragments. First use must come after the fragment is attached.
     */
    private val parentViewModel: MatchCenterViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(MatchCenterViewModel::class.java)
    }

    /**
     * The four page fragments are made once, at construction, in title order. Indices 1 and 2 are
     * also used as ViewModel owners when reading schedule and result data.
     */
    init {
        mFragmentList.add(AllBasketBallFragment.newInstance())
        mFragmentList.add(ScheduleBasketBallFragment.newInstance())
        mFragmentList.add(ResultBasketBallFragment.newInstance())
        mFragmentList.add(FollowBasketBallFragment.newInstance())
    }

    companion object {
        fun newInstance(): MatchBasketBallFragment {
            return MatchBasketBallFragment()
        }
    }

    override fun initView() {
        // Built on parentFragmentManager, so the pages live in the same manager as this fragment.
        // createFragment returns the instances from the init block rather than making new ones.
        mFragmentStateAdapter = object : FragmentStateAdapter(parentFragmentManager, lifecycle) {
            override fun getItemCount(): Int = mTitleList.size

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }
        mBinding.viewPager.apply {
            adapter = mFragmentStateAdapter
            // Keeping all four pages alive lets the filter icon and allData reach the schedule and
            // result fragments' ViewModels even while those pages are off screen.
            offscreenPageLimit = mFragmentList.size
            // mPageChangeCallback is a property set during construction, so it is ready here even
            // though it is declared further down. It is removed in onDestroy.
            registerOnPageChangeCallback(mPageChangeCallback)
        }
        mBinding.tabLayout.setViewPager(
            mBinding.viewPager,
            mTitleList)

        mBinding.filterTabs.setTabData(filtrtitles)

        // Each quick-filter pick rebuilds and saves the filter at once. It then logs an analytics
        // event whose name is looked up by filter position in the array for the current page; the
        // follow page logs nothing.
        mBinding.filterTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                allData(position)
                if(mBinding.tabLayout.currentTab==0) MobclickAgent.onEvent(BaseApp.appContext,
                    UMMobclickAgentValue.matchBskLiveFilter[position])
                if(mBinding.tabLayout.currentTab==1) MobclickAgent.onEvent(BaseApp.appContext,
                    UMMobclickAgentValue.matchBskScheduleFilter[position])
                if(mBinding.tabLayout.currentTab==2) MobclickAgent.onEvent(BaseApp.appContext,
                    UMMobclickAgentValue.matchBskResultFilter[position])
            }

            override fun onTabReselect(position: Int) {
            }
        })

        mBinding.historyText.setOnClickListener {
            HistoryFocusActivity.launch(requireContext())
        }

        // Opens the full filter screen with a key naming the current page and that page's raw
        // match list serialized to JSON.
        mBinding.filterIcon.setOnClickListener {
            // Page 0 reads the app-wide basketball list. Pages 1 and 2 fetch the ViewModel held in
            // that page fragment's ViewModelStore, which is the fragment's own if it asks with the
            // same owner and class. Any other page shows a long toast (duration 1 is LENGTH_LONG)
            // and uses the error text as the value.
            val codes = when (mBinding.tabLayout.currentTab) {
                0 -> App.appViewModel.basketballCellsLiveData.value//所有
                1 -> ViewModelProvider(mFragmentList[1], ViewModelProvider.NewInstanceFactory()).get(
                    ScheduleBasketBallViewModel::class.java).featureListLiveData.value//赛程
                2 -> ViewModelProvider(mFragmentList[2], ViewModelProvider.NewInstanceFactory()).get(
                    ResultBasketBallViewModel::class.java).resultListLiveData.value//赛果
                else -> {
                    Toast.makeText(BaseApp.appContext, "筛选错误", 1).show()
                    "筛选错误"
                }
            }
            // onSure and updateFilterTab use the same three page keys when they write and read
            // CacheManager.
            val otherCode = when (mBinding.tabLayout.currentTab) {
                0 -> "FILTERBASKETBALLMATCH"//所有
                1 -> "FILTERBASKETBALLSCHEDULE"//赛程
                2 -> "FILTERBASKETBALLRESULT"//赛果
                4 -> "FILTERBASKETBALLFOCUSE"
                else -> {
                    Toast.makeText(BaseApp.appContext, "筛选错误", 1).show()
                    "筛选错误"
                }
            }
            FilterBasketBallActivity.launch(requireContext(), otherCode, JsonUtils.toJson(codes))
        }

        mBinding.settingIcon.setOnClickListener {
            SettingActivity.start(requireContext())
        }
    }

    /**
     * Runs on every page change. The follow page (3) shows the history link and hides the filter
     * icon; every other page does the reverse.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Publishes the page index to the activity-scoped ViewModel so observers there can
            // follow the pager.
            parentViewModel.selectMatchTab.value = position
            mBinding.historyText.visibility = if (position == 3) View.VISIBLE else View.GONE
            mBinding.filterIcon.visibility = if (position == 3 || position == 4) View.GONE else View.VISIBLE
            // Must be set before updateFocus and updateFilterTab, since both branch on pageSelect.
            pageSelect = position
            updateFocus()
            updateFilterTab()
        }
    }

    /**
     * Passes the follow count to the tab strip's message badge. A null count leaves the badge
     * untouched, and a negative count is shown as 0. The badge is hidden when the count is 0 or
     * the follow page is showing. For example, a count of 5 shows on page 0 but is hidden on page
     * 3.
     */
    private fun updateFocus() {
        val focusNumber = App.appViewModel.focuseCountLiveData.value?.let {
            if (it < 0) 0 else it
        } ?: return
        mBinding.tabLayout.showMsg(focusNumber)
        mBinding.tabLayout.setMsgMargin(4, 30f)
        if (focusNumber == 0 || pageSelect == 3)
            mBinding.tabLayout.hideMsg()
    }

    /**
     * Gives Gson the full generic type List<FootballCellInfoBean>, which a plain class literal
     * would lose to erasure, so allData gets typed beans back.
     */
    class FootballCellListType : TypeToken<List<FootballCellInfoBean>>()

    /**
     * Builds league groups from the current page's matches and applies a quick-filter type. 0 is
     * all leagues, 1 is leagues flagged is_super, 2 is the league whose id is "1", 3 is leagues
     * with lottery bit 4, and 4 is leagues with lottery bit 2. Other values fall back to all
     * leagues for marking but pass null to onSure. A null source list returns with no change.
     */
    private fun allData(type: Int) {
        val codes = when (mBinding.tabLayout.currentTab) {
            0 -> App.appViewModel.basketballCellsLiveData.value
            1 -> ViewModelProvider(mFragmentList[1], ViewModelProvider.NewInstanceFactory()).get(
                ScheduleBasketBallViewModel::class.java).featureListLiveData.value//赛程
            2 -> ViewModelProvider(mFragmentList[2], ViewModelProvider.NewInstanceFactory()).get(
                ResultBasketBallViewModel::class.java).resultListLiveData.value//赛果
            else -> {
                Toast.makeText(BaseApp.appContext, "筛选错误", 1).show()
                "筛选错误"
            }
        } ?: return
        /**
         * Round-trips through JSON, so whatever element type the source LiveData holds is turned
         * into FootballCellInfoBean by matching field names.
         */
        val entityList = JsonUtils.fromJson<List<FootballCellInfoBean>>(
            JsonUtils.toJson(codes),
            FootballCellListType().type
        )
        /**
         * Each list below holds one FilterLeagueData per league, found by a linear scan on
         * league_id, with that league's match ids appended in input order. One match can land in
         * several lists at once.
         */
        val treeMap = TreeMap<String, ArrayList<FilterLeagueData>>()
        val temps = ArrayList<FilterLeagueData>()
        val supers = ArrayList<FilterLeagueData>()
        val supers_fb = ArrayList<FilterLeagueData>()
        val supers_bts = ArrayList<FilterLeagueData>()
        val supers_txz = ArrayList<FilterLeagueData>()
        val join = ArrayList<FilterLeagueData>()
        for (entity in entityList) {
            // Matches with no league_id, or whose league MatchinfoUtils cannot find, are skipped
            // and appear in no list.
            val leagueEntity = entity.league_id?.let{ MatchinfoUtils.getInstance().getBasketballLeague(it) } ?: continue
            //一级联赛
            if ("1" == leagueEntity.is_super) {
                //统计联赛列表
                var temp_superstar_index = 0
                while (temp_superstar_index < supers.size) {
                    val league = supers[temp_superstar_index]
                    if (league.league_id == entity.league_id) {
                        league.matchids.add(entity.id)
                        break
                    }
                    temp_superstar_index++
                }
                // Reaching the end of the scan means this league has no entry yet, so a new one is
                // created holding this match.
                if (temp_superstar_index == supers.size) {
                    //当前不存在联赛，新增加入联赛
                    val league = FilterLeagueData().apply {
                        league_id = entity.league_id
                        league_name = leagueEntity.name_cn_short
                        matchids.add(entity.id)
                    }
                    supers.add(league)
                }
            }

            //NBA联赛
            if ("1" == leagueEntity.id) {
                //统计联赛列表
                var temp_superstar_index = 0
                while (temp_superstar_index < join.size) {
                    val league = join[temp_superstar_index]
                    if (league.league_id == entity.league_id) {
                        league.matchids.add(entity.id)
                        break
                    }
                    temp_superstar_index++
                }
                if (temp_superstar_index == join.size) {
                    //当前不存在联赛，新增加入联赛
                    val league = FilterLeagueData().apply {
                        league_id = entity.league_id
                        league_name = leagueEntity.name_cn_short
                        matchids.add(entity.id)
                    }
                    join.add(league)
                }
            }

            // lottery_type is a bit set: bit 1 feeds supers_fb, bit 2 feeds supers_bts and bit 4
            // feeds supers_txz. For example, a value of 6 puts the match in both supers_bts and
            // supers_txz.
            if (entity.lottery_type and 1 == 1) {
                //统计联赛列表
                var temp_superstar_index = 0
                while (temp_superstar_index < supers_fb.size) {
                    val league = supers_fb[temp_superstar_index]
                    if (league.league_id == entity.league_id) {
                        league.matchids.add(entity.id)
                        break
                    }
                    temp_superstar_index++
                }
                if (temp_superstar_index == supers_fb.size) {
                    //当前不存在联赛，新增加入联赛
                    val league = FilterLeagueData().apply {
                        league_id = entity.league_id
                        league_name = leagueEntity.name_cn_short
                        matchids.add(entity.id)
                    }
                    supers_fb.add(league)
                }
            }
            if (entity.lottery_type and 2 == 2) {
                //统计联赛列表
                var temp_superstar_index = 0
                while (temp_superstar_index < supers_bts.size) {
                    val league = supers_bts[temp_superstar_index]
                    if (league.league_id == entity.league_id) {
                        league.matchids.add(entity.id)
                        break
                    }
                    temp_superstar_index++
                }
                if (temp_superstar_index == supers_bts.size) {
                    //当前不存在联赛，新增加入联赛
                    val league = FilterLeagueData().apply {
                        league_id = entity.league_id
                        league_name = leagueEntity.name_cn_short
                        matchids.add(entity.id)
                    }
                    supers_bts.add(league)
                }
            }
            if (entity.lottery_type and 4 == 4) {
                //统计联赛列表
                var temp_superstar_index = 0
                while (temp_superstar_index < supers_txz.size) {
                    val league = supers_txz[temp_superstar_index]
                    if (league.league_id == entity.league_id) {
                        league.matchids.add(entity.id)
                        break
                    }
                    temp_superstar_index++
                }
                if (temp_superstar_index == supers_txz.size) {
                    //当前不存在联赛，新增加入联赛
                    val league = FilterLeagueData().apply {
                        league_id = entity.league_id
                        league_name = leagueEntity.name_cn_short
                        matchids.add(entity.id)
                    }
                    supers_txz.add(league)
                }
            }

            //字母联赛
            //!：热门赛事 （排在最前）
            //#：其它赛事
            val letter_first: String = if ("1" == leagueEntity.is_hot)   //是否是热门赛事
                "!"
            else if (TextUtils.isEmpty(leagueEntity.letter_first)) "#" else leagueEntity.letter_first

            //统计联赛列表
            val tempList = treeMap[letter_first]
            // Hot leagues are keyed "!" and leagues with no first letter are keyed "#". TreeMap
            // sorts string keys by character code, so "!" comes before "#", which comes before
            // uppercase letters, and hot leagues lead the flattened list.
            if (tempList != null) {
                var temp_index = 0
                while (temp_index < tempList.size) {
                    val league = tempList[temp_index]
                    if (league.league_id == entity.league_id) {
                        league.matchids.add(entity.id)
                        break
                    }
                    temp_index++
                }
                if (temp_index == tempList.size) {
                    //当前不存在联赛，新增加入联赛
                    val league = FilterLeagueData().apply {
                        league_id = entity.league_id
                        league_name = leagueEntity.name_cn_short
                        matchids.add(entity.id)
                    }
                    tempList.add(league)
                }
            } else {
                //当前字母不存在创建字母联赛列表
                val leagues = ArrayList<FilterLeagueData>()
                val league = FilterLeagueData().apply {
                    league_id = entity.league_id
                    league_name = leagueEntity.name_cn_short
                    matchids.add(entity.id)
                }
                leagues.add(league)
                treeMap[letter_first] = leagues
            }
        }


        /**
         * Flattens the letter groups in key order, so temps holds each league_id once.
         */
        for ((_, value) in treeMap) {
            temps.addAll(value)
        }

        /**
         * Marks every league in the chosen list as selected. The objects are new on each call, so
         * nothing carries over from an earlier pick.
         */
        var select = when (type) {
            0 -> temps
            1 -> supers
            2 -> join
            3 -> supers_txz
            4 -> supers_bts
            else -> temps
        }

        select.let {
            for (item in it.indices) {
                it[item].isSelect = true
            }
        }
        /**
         * Same mapping as above, except that an unknown type gives null.
         */
        val selectResult = when (type) {
            0 -> temps
            1 -> supers
            2 -> join
            3 -> supers_txz
            4 -> supers_bts
            else -> null
        }

        onSure(type, selectResult)
    }

    //选择数据
    private fun getFilterResult(data: List<FilterLeagueData>?, isLeague: Boolean = true): List<String> {
        // Collects the ids of selected entries. It returns league ids by default, or every match
        // id of those leagues when isLeague is false. data must be non-null because of the !!.
        val result = ArrayList<String>()
        for (i in data!!.indices) {
            val temp = data[i]
            if (temp.isSelect) {
                if (isLeague) {
                    result.add(temp.league_id)
                } else {
                    result.addAll(data[i].matchids)
                }
            }
        }
        return result
    }
/**
 * Mirror of getFilterResult for entries that are not selected; onSure uses it as the list of
 * leagues to exclude. allData marks every league in the list it passes, so for those calls this
 * returns an empty list.
 */
private fun getUnFilterSelectResult(data: List<FilterLeagueData>?, isLeague: Boolean = true): List<String> {
        val result = ArrayList<String>()
        for (i in data!!.indices) {
            val temp = data[i]
            if (!temp.isSelect) {
            if (isLeague) {
                    result.add(temp.league_id)
                } else {
                    result.addAll(data[i].matchids)
                }
            }
        }
        return result
    }
    /**
     * Saves and publishes a quick-filter choice for pages 0 to 2. On any other page it returns
     * before touching the cache.
     */
    private fun onSure(tabPosition: Int, data: List<FilterLeagueData>?) {
        val otherCode = when (mBinding.tabLayout.currentTab) {
            0 -> "FILTERBASKETBALLMATCH"//所有
            1 -> "FILTERBASKETBALLSCHEDULE"//赛程
            2 -> "FILTERBASKETBALLRESULT"//赛果
            else -> {
                return
            }
        }
        getFilterResult(data).isEmpty()
        // Stores the filter position under the page key; updateFilterTab reads it back to reselect
        // the row.
        CacheManager.setFilterTab(otherCode, tabPosition)
        val unSelectResult = getUnFilterSelectResult(data)

        // The all page saves through saveHomeFilterData with the position, the exclusion list and
        // the value 2. The schedule and result pages save only the exclusion list, under their own
        // key.
        if (otherCode == "FILTERBASKETBALLMATCH") {
            CacheManager.saveHomeFilterData(tabPosition, unSelectResult, 2)
        } else {
            CacheManager.saveOtherFilterData(otherCode, unSelectResult)
        }

        val appViewModel = App.appViewModel
        // Setting filterResult notifies its observers, including this fragment's own observer in
        // createObserve, which calls updateFilterTab.
        appViewModel.filterResult.value = unSelectResult
    }

    /**
     * Restores the quick-filter row for the current page. The row is hidden on the follow page and
     * hidden when CacheManager returns -1 for no stored position. Otherwise it is shown with the
     * stored tab selected.
     */
    private fun updateFilterTab() {
        val otherCode = when (pageSelect) {
            0 -> "FILTERBASKETBALLMATCH"//所有
            1 -> "FILTERBASKETBALLSCHEDULE"//赛程
            2 -> "FILTERBASKETBALLRESULT"//赛果
            else -> {
                mBinding.filterTabs.visibility = View.GONE
                return
            }
        }
        var tabPosition = CacheManager.getFilterTab(otherCode)
        mBinding.filterTabs.visibility = if (tabPosition != -1){
            View.VISIBLE
        }else{
            View.GONE
        }

        if(tabPosition!=-1)
        // Any exception from setting the tab is logged with the stored position instead of being
        // thrown.
        try {
            mBinding.filterTabs.currentTab = tabPosition
        }catch (e:Exception){
          Log.e(mSimpleName,tabPosition.toString())
        }
    }

    override fun createObserve() {
        super.createObserve()
        val appViewModel = App.appViewModel
        // The follow count is observed with the fragment, not its view, as lifecycle owner. Each
        // non-null value refreshes the badge.
        appViewModel.focuseCountLiveData.observe(this) {
            mBinding.run {
                it?.let { updateFocus() }
            }
        }
        // Any new filter result, whether from this fragment or elsewhere, re-syncs the
        // quick-filter row.
        appViewModel.filterResult.observe(viewLifecycleOwner) {
            this.updateFilterTab()
        }
        // Lets the ViewModel open the full filter screen by simulating a tap, so the same per-page
        // choice of data and key applies.
        mViewModel.showFilterLiveData.observe(viewLifecycleOwner) {
            mBinding.filterIcon.performClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initView, so the pager no longer calls back into this
        // fragment.
        mBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
    }
}
