/*
 * Shows a tab strip over a ViewPager2 of analysis pages, five on devices DeviceHelper reports as
 * Oppo and seven otherwise. initView fills mFragmentList, wraps it in an adapter that returns
 * fragments by position, and links the pager to the tabs with the matching title array. Tapping a
 * tab moves the pager through TabSelectListener, and each page change sends an analytics event
 * chosen by the tab's title.
 */
package com.evbevia.qiuce.ui.main.decision

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util3.DeviceHelper
import com.flyco.tablayout.R.id
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.FragmentDecisionBinding
import com.evbevia.qiuce.helper.UMMobclickAgentValue
import com.evbevia.qiuce.ui.main.feature.FeatureFragment
import com.evbevia.qiuce.ui.main.profit.DiscreateFragment
import com.evbevia.qiuce.ui.main.profit.ProfitFragment
import com.evbevia.qiuce.ui.main.profit.SameFragment
import com.evbevia.qiuce.ui.main.value.ValueFragment
import com.evbevia.qiuce.ui.main.warning.TradeFragment
import com.evbevia.qiuce.ui.main.warning.WarningFragment
import com.umeng.analytics.MobclickAgent
import net.liangcesd.qc.R

class DecisionFragment :
    BaseFragment<DecisionViewModel, FragmentDecisionBinding>(R.layout.fragment_decision) {

    private lateinit var mFragmentStateAdapter: FragmentStateAdapter
    /**
     * Titles label pages by index, so each array must follow the order and count of the fragments
     * initView adds for its device case.
     */
    private val titleStr = arrayOf("超级身价", "同赔制导", "离散分析", "流通指数", "冷门预警", "热度统计", "赛事特征")
    private val oppotitleStr = arrayOf("超级身价", "同赔制导", "冷门预警", "热度统计", "赛事特征")
    private val mFragmentList = ArrayList<Fragment>()

    companion object {
        fun newInstance() = DecisionFragment()
    }

    override fun initView() {

        mFragmentList.add(ValueFragment.newInstance())
        mFragmentList.add(SameFragment.newInstance())
        // Skipping these two pages on Oppo leaves five fragments, matching the five entries of
        // oppotitleStr.
        if(!DeviceHelper.isOppo(requireContext())) {
            mFragmentList.add(DiscreateFragment.newInstance())
            mFragmentList.add(ProfitFragment.newInstance())
        }
        mFragmentList.add(WarningFragment.newInstance())
        mFragmentList.add(TradeFragment.newInstance())
        mFragmentList.add(FeatureFragment.newInstance())
        mFragmentStateAdapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                // The count comes from the title arrays, so createFragment stays within
                // mFragmentList only while their sizes agree.
                override fun getItemCount(): Int = if (DeviceHelper.isOppo(requireContext())) {
                    oppotitleStr.size
                } else {
                    titleStr.size
                }
                override fun createFragment(position: Int) = mFragmentList[position]
            }

        mBinding.apply {
            viewPager.adapter = mFragmentStateAdapter
            // A limit equal to the page count keeps every created page alive.
            viewPager.offscreenPageLimit = mFragmentList.size
            viewPager.registerOnPageChangeCallback(mPageChangeCallback)
            if (DeviceHelper.isOppo(requireContext())) {
                tabLayout.setTabWidth(0f)
                    tabLayout.setViewPager(viewPager, oppotitleStr)
            } else {
                tabLayout.setViewPager(viewPager, titleStr)
            }
            tabLayout.setOnTabSelectListener(TabSelectListener(this))
        }
    }

    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The event id is looked up by the visible tab text, not by the position.
            MobclickAgent.onEvent(
                BaseApp.appContext,
                UMMobclickAgentValue.decisionType[mBinding.tabLayout.getTitleView(position).text.toString()]
            )
        }
    }


}
