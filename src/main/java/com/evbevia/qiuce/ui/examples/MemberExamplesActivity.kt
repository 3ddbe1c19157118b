/*
 * Hosts sample analysis pages in a ViewPager2 that is driven only by a tab bar, and is opened
 * through start with a tab index string. initView fills the fragments list in display order and
 * leaves out six of the eleven pages when DeviceHelper.isOppo is true. It picks the matching title
 * array so that tabs and pages line up. It then builds a LiveMatchState for the fixed team ids 301
 * and 2102 and jumps to the requested tab. After that, onTabSelect is the only path that changes
 * the page.
 */
package com.evbevia.qiuce.ui.examples

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chart.ActionRunnable
import app.util3.DeviceHelper
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityMemberExamplesBinding
import com.evbevia.qiuce.ui.examples.fragment.BetfairFragment
import com.evbevia.qiuce.ui.examples.fragment.DiscreteFragment
import com.evbevia.qiuce.ui.examples.fragment.FalseFragment
import com.evbevia.qiuce.ui.examples.fragment.ForecastFragment
import com.evbevia.qiuce.ui.examples.fragment.TeamFragment
import com.evbevia.qiuce.ui.examples.fragment.TransFragment
import com.evbevia.qiuce.ui.main.match.detail.member.lotterycompet.LotteryCompetFragment
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.ExtremeReboundFragment
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.RecordAapectFragment
import com.evbevia.qiuce.ui.main.match.detail.member.recordaspect.StaticPredictFragment
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaFragment
import com.evbevia.qiuce.utils.MatchinfoUtils
import livematch.LiveMatchDetailBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import com.flyco.tablayout.listener.OnTabSelectListener

class MemberExamplesActivity : BaseActivity<MemberExamplesViewModel, ActivityMemberExamplesBinding>(
    R.layout.activity_member_examples
), OnTabSelectListener {

    /**
     * Titles for the full page list; their order must match the order in which initView adds
     * fragments.
     */
    val tabTitles = arrayOf(
        "赛事特征",
        "同奖分析",
        "假球预警",
        "超级身价",
        "流通分析",
        "指数分析",
        "热度统计",
        "机构预测",
        "同赔制导",
        "极限反弹",
        "静态预测"
    )

    /**
     * Titles used when DeviceHelper.isOppo is true; they match, in order, the five pages that are
     * added on every device.
     */
    val reducedTabTitles = arrayOf(
        "赛事特征",
        "超级身价",
        "热度统计",
        "极限反弹",
        "静态预测"
    )

    /**
     * Index of the shown page, set from the start extra or by a tab tap.
     */
    var currentTab = 0
    lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Filled once in initView; the adapter reads its size and hands out these same instances, so
     * the list must be complete before the adapter is attached.
     */
    val  fragments: ArrayList<Fragment> = ArrayList()


    companion object{

        // type is a tab index as a decimal string; for example, "3" opens 超级身价 on the full list.
        // initView reads it with toInt, so a non-numeric string throws there.
        fun start(context: Context,type : String){
            val intent = Intent(context, MemberExamplesActivity::class.java)
            intent.putExtra("MEMBEREXAMPLETYPE", type)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        pagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {

            override fun getItemCount(): Int = fragments.size

            // Returns the prebuilt instance for the position instead of creating a new fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]

        }
        mBinding.apply {
            //赛事特征
            fragments.add(RecordAapectFragment.newInstance(-1))
            // Each such block adds pages only when DeviceHelper.isOppo is false; reducedTabTitles
            // leaves out the same pages.
            if(!DeviceHelper.isOppo(this@MemberExamplesActivity)){

                //同奖分析
                fragments.add(LotteryCompetFragment.newInstance(-1))
                //假球预警
                fragments.add(FalseFragment())
            }

            //超级身价
            fragments.add(TeamFragment())
            if(!DeviceHelper.isOppo(this@MemberExamplesActivity)){
                //流通分析
                fragments.add(BetfairFragment())
                //指数分析
                fragments.add(DiscreteFragment())
            }

            //热度统计
            fragments.add(TransFragment())
            if(!DeviceHelper.isOppo(this@MemberExamplesActivity)){
                //机构预测
                fragments.add(ForecastFragment())
                //同赔制导
                fragments.add(ValreZaFragment.newInstance(-1))
            }

            //极限反弹
            fragments.add(ExtremeReboundFragment.newInstance(-1))
            //静态预测
            fragments.add(StaticPredictFragment.newInstance(-1))

            viewPager.adapter = pagerAdapter
            // Keeps every page alive offscreen, so switching tabs does not recreate them.
            viewPager.offscreenPageLimit = fragments.size
            // Swiping is off, so pages change only through the tab bar.
            viewPager.isUserInputEnabled = false
        }


        //设置数据
        var liveMatchState = LiveMatchState.newInstance()
        // Team details are looked up by fixed ids; if a lookup returns null, that side's name and
        // logo stay unset.
        MatchinfoUtils.getInstance().getFootballTeam("301")?.let {
            liveMatchState.homeName = it.name_cn
            liveMatchState.homeLogo = it.logo
        }
        MatchinfoUtils.getInstance().getFootballTeam("2102")?.let {
            liveMatchState.awayName = it.name_cn
            liveMatchState.awayLogo = it.logo
        }
        var  liveDetailBean = LiveMatchDetailBean()
        liveDetailBean.home_id = "301"
        liveDetailBean.away_id = "2102"
        liveMatchState.liveDetailBean = liveDetailBean
        // The title set must follow the same isOppo test as the page list, or tabs and pages would
        // be out of step.
        if(DeviceHelper.isOppo(this)){
            mBinding.tabs.setTabData(reducedTabTitles)
        }else{
            mBinding.tabs.setTabData(tabTitles)
        }
        mBinding.tabs.setOnTabSelectListener(this)
        val type = this.intent.getStringExtra("MEMBEREXAMPLETYPE")
        if(!TextUtils.isEmpty(type)){
            // On Oppo devices the index is reset to 0 because full-list indexes no longer fit the
            // reduced list; for example, "3" would land on 极限反弹 instead of 超级身价.
            currentTab = type!!.toInt()
            if(DeviceHelper.isOppo(this)){
                currentTab = 0
            }
            // The tab bar action is posted to run 1 ms later, while the pager switches at once
            // without animation.
            mBinding.tabs.postDelayed(ActionRunnable(this, 1), 1)
            mBinding.viewPager.setCurrentItem(currentTab, false)
        }
    }
    override fun onTabSelect(position: Int) {

        currentTab = position
        // false skips the scroll animation, the same way as the initial jump in initView.
        mBinding.viewPager.setCurrentItem(currentTab, false)
    }

    override fun onTabReselect(position: Int) {

    }


}
