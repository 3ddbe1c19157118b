/*
 * Shows the football and basketball match lists as two ViewPager2 pages with a segment tab bar on
 * top, and keeps the two in step both ways: tapping a tab moves the pager through
 * MatchCenterTabListener, and swiping the pager selects the tab. An activity-scoped
 * MatchCenterViewModel sends a sub-tab index through selectMatchTab, which is stored in currentTab
 * and decides whether the history text and filter icon are shown. Filter taps are passed to the
 * current page's MatchViewModel. The filter helpers split a league list into selected and
 * unselected entries, and onSure saves the unselected ones through CacheManager and posts them to
 * the app-wide filterResult.
 */
package com.evbevia.qiuce.ui.main.match

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentMatchCenterBinding
import com.evbevia.qiuce.ui.main.basketball.MatchBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.match.follow.histroy.HistoryBasketBallFocusActivity
import com.evbevia.qiuce.ui.main.match.follow.histroy.HistoryFocusActivity
import com.evbevia.qiuce.ui.setting.SettingActivity
import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData
import net.liangcesd.qc.R

/**
 * 赛事中心
 */
class MatchCenterFragment : BaseFragment<MatchCenterViewModel, FragmentMatchCenterBinding>(R.layout.fragment_match_center) {
    companion object {
        fun newInstance(): MatchCenterFragment = MatchCenterFragment()
    }
    private val mSportTitles = arrayOf("足球", "篮球")

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Both pages are built once in init, so the adapter returns these same instances instead of
     * new ones.
     */
    private val mFragmentList = ArrayList<Fragment>()

    init {
        mFragmentList.add(MatchFragment.newInstance())
        mFragmentList.add(MatchBasketBallFragment.newInstance())
    }

    /**
     * Scoped to the activity, so any other fragment in the same activity that gets
     * MatchCenterViewModel this way shares selectMatchTab with this one.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity(), NewInstanceFactory()).get(MatchCenterViewModel::class.java)
    }

    private var currentTab = 0

    override fun initView() {
        mFragmentStateAdapter = object : FragmentStateAdapter(parentFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            // The count comes from the two titles, and each position indexes mFragmentList, so
            // titles and fragments must stay the same length.
            override fun getItemCount(): Int = mSportTitles.size
        }
        mBinding.viewPager.adapter = mFragmentStateAdapter
        // Equal to the page count, so both pages stay created while the other is shown.
        mBinding.viewPager.offscreenPageLimit = mFragmentList.size
        mBinding.viewPager.registerOnPageChangeCallback(mPageChangeCallback)
        mBinding.segmentTabs.setTabData(mSportTitles)
        mBinding.segmentTabs.setOnTabSelectListener(MatchCenterTabListener(mBinding))
        mBinding.historyText.setOnClickListener { onHistoryClick(it) }
        mBinding.filterIcon.setOnClickListener {
            if (mBinding.segmentTabs.currentTab == 0){
                // The child fragment is the owner, so this returns the MatchViewModel stored for
                // that page; the value posted is the tab index, 0 or 1.
                ViewModelProvider(mFragmentList[0], NewInstanceFactory())[MatchViewModel::class.java].showFilterLiveData.value = mBinding.segmentTabs.currentTab
            }else{
                ViewModelProvider(mFragmentList[1], NewInstanceFactory())[MatchViewModel::class.java].showFilterLiveData.value = mBinding.segmentTabs.currentTab
            }
        }
        mBinding.settingIcon.setOnClickListener { onSettingsClick(it) }
    }

    override fun createObserve() {
        super.createObserve()
        App.run {
            // Tied to the fragment's own lifecycle, while the next two observers use the view
            // lifecycle.
            appViewModel.focuseCountLiveData.observe(this@MatchCenterFragment) { onFocusChanged(it) }
            appViewModel.filterResult.observe(viewLifecycleOwner) { onFilterTabChanged(it) }
        }
        parentViewModel.selectMatchTab.observe(viewLifecycleOwner) { onTabChanged(it) }
    }

    private fun updateFocus() {
    }

    private fun onFocusChanged(integer: Int?) {
        integer?.let { updateFocus() }
    }

    private fun onFilterTabChanged(o: Any?) {
        this.updateFilterTab()
    }

    /**
     * Collects the league_id of each selected entry, or every matchids entry of the selected
     * leagues when isLeagueId is false; a null list throws at the !! and an empty one gives an
     * empty list. Example: A (selected, id "1") and B (not selected, id "2") give ["1"].
     */
    fun getFilterResult(filterLeagueDatas: List<FilterLeagueData>?,isLeagueId: Boolean = true):List<String> {
        val filterResult = arrayListOf<String>()
        val size: Int = filterLeagueDatas!!.size
        for (i in 0 until size) {
            val futureLeagueEntity: FilterLeagueData = filterLeagueDatas[i]
            if (futureLeagueEntity.isSelect) {
                if (isLeagueId){
                    filterResult.add(futureLeagueEntity.league_id)
                }else{
                    filterResult.addAll(futureLeagueEntity.matchids)
                }
            }
        }
        return filterResult
    }

    /**
     * Same walk as getFilterResult but keeps the unselected entries, so the example there gives
     * ["2"].
     */
    fun getUnFilterSelectResult(filterLeagueDatas: List<FilterLeagueData>?,isLeagueId: Boolean = true):MutableList<String> {
        val filterResult = arrayListOf<String>()
        val size: Int = filterLeagueDatas!!.size
        for (i in 0 until size) {
            val futureLeagueEntity: FilterLeagueData = filterLeagueDatas[i]
            if (!futureLeagueEntity.isSelect) {
                if (isLeagueId){
                    filterResult.add(futureLeagueEntity.league_id)
                }else{
                    filterResult.addAll(futureLeagueEntity.matchids)
                }
            }
        }
        return filterResult
    }

    private fun updateFilterTab() {
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Moves the tab bar to the swiped page so that tab and page match.
            mBinding.segmentTabs.currentTab = position
            updateMenu()
            pageSelect = position
            updateFocus()
            updateFilterTab()
        }
    }

    private var pageSelect = 0


    private fun updatePlayMenu() {
        // On the football page the branch does nothing; on the basketball page a currentTab of 3
        // is raised to 4. Example: pageSelect 1 and tab 3 end with the history text shown and the
        // filter icon hidden.
        if (pageSelect == 0) {
            mFragmentList[0] as MatchFragment
        } else {
            if (currentTab == 3) {
                currentTab = 4
            }
        }
        when (currentTab) {
            0 -> updateMenu()
            4 -> updateMenu()
            1 -> updateMenu()
            2 -> updateMenu()
            3 -> updateMenu()
        }
    }

    private fun updateMenu() {
        // Tab 4 shows history and hides filter, tab 3 hides both, and tabs 0 to 2 show only
        // filter.
        mBinding.historyText.visibility = if (currentTab == 4) View.VISIBLE else View.GONE
        mBinding.filterIcon.visibility = if (currentTab == 4 || currentTab == 3) View.GONE else View.VISIBLE
    }

    private fun allData(i: Int) {
    }

    /**
     * Fed by the selectMatchTab observer; stores the index before updatePlayMenu reads it.
     */
    private fun onTabChanged(integer: Int) {
        this.currentTab = integer
        this.updatePlayMenu()
    }
    private fun onSure(i: Int,filterLeagueList: List<FilterLeagueData>) {
        var filterType = "";
        // Each of tabs 0 to 2 has its own cache key; any other tab returns before anything is
        // saved.
        when(currentTab){
            0 -> filterType = "FILTERMATCH"
            1 -> filterType = "FILTERSCHEDULE"
            2 -> filterType = "FILTERRESULT"
            else -> return
        }
        getFilterResult(filterLeagueList, true).isEmpty()
        CacheManager.setFilterTab(filterType, i)
        // The unselected leagues are what get stored and posted.
        val data = getUnFilterSelectResult(filterLeagueList)
        if (filterType=="FILTERMATCH"){
            // Match-tab data is saved per index i, while the other tabs are saved under their key.
            CacheManager.saveHomeFilterData(i,data)
        }else{
            CacheManager.saveOtherFilterData(filterType,data)
        }
        App.run {
            // Posting here also triggers the onFilterTabChanged observer registered in
            // createObserve.
            appViewModel.filterResult.value = data
        }
    }

    private fun onHistoryClick(view: View) {
        // Tab 0 opens football history; any other tab opens basketball history.
        if (mBinding.segmentTabs.currentTab == 0){
            HistoryFocusActivity.launch(requireContext())
        }else{
            HistoryBasketBallFocusActivity.launch(requireContext())
        }
    }

    private fun onSettingsClick(view: View) {
        SettingActivity.start(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback registered in initView.
        mBinding.viewPager.unregisterOnPageChangeCallback(mPageChangeCallback)
    }


}
