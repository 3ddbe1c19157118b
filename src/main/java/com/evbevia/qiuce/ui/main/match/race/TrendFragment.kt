/*
 * Hosts a segmented tab bar over a ViewPager2 whose pages are RaceChartCommonFragment instances,
 * each told its tab through the POINTTYPE_TAB argument. initView builds the adapter, fills
 * mFragmentList and wires both controls. Tapping a tab moves the pager, and any page change moves
 * the tab highlight back and records an analytics event, keeping the two in step. onStart asks the
 * adapter to refresh the visible page.
 */
package com.evbevia.qiuce.ui.main.match.race

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.FragmentMatchRaceBinding
import com.evbevia.qiuce.helper.UMMobclickAgentValue
import com.umeng.analytics.MobclickAgent
import net.liangcesd.qc.R

/**
 * 赛事排行
 */
class TrendFragment : BaseFragment<TrendViewModel, FragmentMatchRaceBinding>(R.layout.fragment_match_race),
    OnTabSelectListener {

    private lateinit var page2FragmentAdapter: FragmentStateAdapter
    private val titles = arrayOf("胜平负", "进球数" )

    /**
     * Fragments are created once in initView and handed out by createFragment, so the adapter
     * reuses these instances instead of building a new one per position.
     */
    private val mFragmentList = ArrayList<Fragment>()

    override fun initView() {
        page2FragmentAdapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            // The page count follows titles, so tabs and pages line up one to one.
            override fun getItemCount(): Int {
                return titles.size
            }
        }
        // The argument is the page index as a string; for example, the second page gets "1".
        mFragmentList.add(RaceChartCommonFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("POINTTYPE_TAB", "0")
            }
        })
        mFragmentList.add(RaceChartCommonFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("POINTTYPE_TAB", "1")
            }
        })
        mFragmentList.add(RaceChartCommonFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("POINTTYPE_TAB", "2")
            }
        })
        mFragmentList.add(RaceChartCommonFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("POINTTYPE_TAB", "3")
            }
        })

        mBinding.segmentTabs.setTabData(titles)
        mBinding.segmentTabs.setOnTabSelectListener(this)
        mBinding.viewPager.adapter = page2FragmentAdapter
        // Stops the pager from saving and restoring its own state, so the page position and
        // adapter state are not brought back after recreation.
        mBinding.viewPager.isSaveEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.segmentTabs.currentTab = position
                // The event value is looked up by position in matchFtTrendTab, so that collection
                // needs an entry for every page index.
                MobclickAgent.onEvent(
                    BaseApp.appContext,
                    UMMobclickAgentValue.matchFtTrendTab.get(position))
            }
        })

    }

    override fun onStart() {
        super.onStart()

        // Rebinds the page now shown each time the fragment becomes visible again.
        mBinding.viewPager.adapter?.notifyItemChanged(mBinding.viewPager.currentItem)
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onTabSelect(position: Int) {
        mBinding.viewPager.currentItem = position

    }

    override fun onTabReselect(position: Int) {

    }

    companion object {
        fun newInstance() = TrendFragment()
    }
}
