/*
 * Shows one basketball team's profile in a screen with a single tab. launch() passes the league
 * and team ids as string extras, and initView reads them back. initView then builds the tab and
 * pager and asks the view model to load the team. When teamBaseInfo emits, the header views are
 * filled and the same bean is passed to the list fragment. The tab layout and the ViewPager2
 * follow each other: picking a tab moves the pager, and a page change moves the tab. initFragment
 * runs before the fetch, so mFragmentList is already set when updateTeamInfo reads it.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import bean.TeamBaseInfoBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityBasketTeamInfoBinding
import net.liangcesd.qc.R
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 球队资料
 */
class BasketTeamInfoActivity :
    BaseActivity<BasketTeamInfoViewModel, ActivityBasketTeamInfoBinding>(R.layout.activity_basket_team_info),
    OnTabSelectListener {

    /**
     * getItemCount returns the size of this array, so it must match the number of entries in
     * mFragmentList. One title means one page.
     */
    private val tabTitle = arrayOf("基本信息")
    private var mFragmentList: ArrayList<Fragment>? = null
    private var matchId:String? = null
    private var teamId:String? = null

    private fun initTab() {
        mBinding.tabLayout.setOnTabSelectListener(this)
        mBinding.tabLayout.setTabData(tabTitle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These keys match the ones launch() writes. Both ids must be present and numeric, because
        // they are unwrapped and parsed with toInt before the fetch.
        matchId = intent.getStringExtra("TEAM_MATCH_ID")
        teamId = intent.getStringExtra("TEAM_TEAM_ID")
        initTab()
        initFragment()
        mViewModel.fetchFootballTeamBaseInfo(matchId!!.toInt(),teamId!!.toInt())
    }

    override fun onTabSelect(position: Int) {
        // smoothScroll is true only when the tab already matches the current page, so moving to a
        // different page happens without animation.
        val oldIndex: Int = mBinding.viewPager.currentItem
        mBinding.viewPager.setCurrentItem(position, oldIndex == position)
    }

    override fun onTabReselect(position: Int) {

    }

    override fun createObserve() {
        mViewModel.apply {
            teamBaseInfo.observe(this@BasketTeamInfoActivity) { onTeamInfoChanged(it) }
        }
    }

    /**
     * Reads the bean from the LiveData's current value, so a null value leaves the screen as it
     * was.
     */
    fun onTeamInfoChanged(info: TeamBaseInfoBean?) {
        mViewModel.teamBaseInfo.value?.run {
            updateTeamInfo(this)
        }
    }

    private fun updateTeamInfo(info: TeamBaseInfoBean) {
        // The placeholder, the fallback for a null logo and the error case all show team_icon.
        RequestOptions().placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon).let { options ->
                Glide.with(baseContext).load(info.logo).apply(options).into(mBinding.logo)
            }
        mBinding.tvName.text = info.name_cn
        mBinding.tvCity.text =String.format("所在城市:%s",info.city_cn)
        mBinding.tvGymnasium.text = String.format("所在主场:%s",info.gymnasium_cn)
        mBinding.tvFounded.text = String.format("成立时间:%s", "")
        // Index 0 is always the TeamBasketBaseInfoFragment added in initFragment; if its initView
        // has not run yet, it shows the rows when it does.
        val fragment = mFragmentList!![0] as TeamBasketBaseInfoFragment
        fragment.resolvDate(info)
    }

    fun initFragment() {
        // Reuses a TeamBasketBaseInfoFragment that the FragmentManager already holds, as after
        // recreation, so the instance in mFragmentList is the one resolvDate updates.
        val teamBaseInfoFragment = supportFragmentManager.fragments
            .filterIsInstance<TeamBasketBaseInfoFragment>().firstOrNull() ?: TeamBasketBaseInfoFragment()
        val data = Bundle()
        data.putString("TEAM_MATCH_ID", matchId)
        data.putString("TEAM_TEAM_ID", teamId)
        mFragmentList = ArrayList()
        mFragmentList!!.add(teamBaseInfoFragment)
        // Setting the limit to the page count keeps every page created once it has been built.
        mBinding.viewPager.offscreenPageLimit = mFragmentList!!.size
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
        // The adapter is attached only once, while the pager has none.
        if (mBinding.viewPager.adapter == null) {
            mBinding.viewPager.adapter =
                object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun createFragment(position: Int): Fragment {
                        return mFragmentList!![position]
                    }

                    override fun getItemCount(): Int {
                        return tabTitle.size
                    }
                }
        }
        // Moves the pager to the tab's current index so both start on the same page.
        mBinding.viewPager.setCurrentItem(mBinding.tabLayout.currentTab)
    }


    companion object {
        /**
         * leagueid is stored under TEAM_MATCH_ID, and initView reads it back as matchId.
         */
        fun launch(context: Context, leagueid: String, teamid: String) {
            val intent = Intent(context, BasketTeamInfoActivity::class.java).apply {
                putExtra("TEAM_MATCH_ID", leagueid)
                putExtra("TEAM_TEAM_ID", teamid)
            }
            context.startActivity(intent)
        }
    }

}
