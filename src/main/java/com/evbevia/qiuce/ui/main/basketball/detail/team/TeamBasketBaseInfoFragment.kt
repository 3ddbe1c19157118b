/*
 * Lists a team's base info as label and value rows. The activity calls resolvDate with the loaded
 * bean, and the fragment keeps that bean. If the adapter already exists, the rows are replaced at
 * once. Otherwise initView later builds the RecyclerView and adapter and replays the kept bean.
 * Data can therefore arrive before or after the view is ready.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.team

import androidx.recyclerview.widget.LinearLayoutManager
import bean.TeamBaseInfoBean
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.databinding.FragmentTeamBaseInfoBinding
import com.evbevia.qiuce.ui.main.basketball.detail.team.adapter.TeamBaseInfoAdapter
import net.liangcesd.qc.R

class TeamBasketBaseInfoFragment : BaseFragment<TeamBasketBaseInfoViewModel, FragmentTeamBaseInfoBinding>(R.layout.fragment_team_base_info) {

    private var teamBaseInfoAdapter: TeamBaseInfoAdapter? = null
    /**
     * Holds the last bean passed to resolvDate, so that initView can show it once the adapter
     * exists.
     */
    private var teamBasketBaseInfoBean:TeamBaseInfoBean? = null

    override fun initView() {
        // Creates the adapter only once, with the rows of a team answer that came before it.
        if (teamBaseInfoAdapter == null) {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            teamBaseInfoAdapter = TeamBaseInfoAdapter()
            mBinding.recyclerView.adapter = teamBaseInfoAdapter
            teamBasketBaseInfoBean?.let { resolvDate(it) }
        }
    }


    /**
     * A null bean throws here. Without the adapter yet, initView shows the rows. Each call replaces
     * the list with the same eleven label/value rows, in this fixed order.
     */
    fun resolvDate(teamBasketBaseInfoBean: TeamBaseInfoBean?) {
        // The bean is stored before the rows are built, so a call that comes before initView is
        // not lost.
        this.teamBasketBaseInfoBean = teamBasketBaseInfoBean
        val dataList = ArrayList<TeamBaseInfoBean.TeamBaseInfoItem>()
        dataList.add(getBaseBean("国语名",this.teamBasketBaseInfoBean!!.name_cn))
        dataList.add(getBaseBean("粤语名",this.teamBasketBaseInfoBean!!.name_big))
        dataList.add(getBaseBean("主教练",this.teamBasketBaseInfoBean!!.head_coach_cn))
        dataList.add(getBaseBean("赛区",this.teamBasketBaseInfoBean!!.division_cn))
        dataList.add(getBaseBean("所在城市",this.teamBasketBaseInfoBean!!.city_cn))
        dataList.add(getBaseBean("体育馆",this.teamBasketBaseInfoBean!!.gymnasium_cn))
        dataList.add(getBaseBean("容纳人数",this.teamBasketBaseInfoBean!!.capacity))
        dataList.add(getBaseBean("加入联赛",this.teamBasketBaseInfoBean!!.join_year))
        dataList.add(getBaseBean("知名人物",this.teamBasketBaseInfoBean!!.conference_cn))
        dataList.add(getBaseBean("夺冠次数",this.teamBasketBaseInfoBean!!.champion_count))
        dataList.add(getBaseBean("夺冠赛季",this.teamBasketBaseInfoBean!!.champ_season))
        teamBaseInfoAdapter?.setList(dataList)
    }

    /**
     * Builds one row from the label and the field value as given; a null value stays null.
     */
    fun getBaseBean(name: String?, value: String?):TeamBaseInfoBean.TeamBaseInfoItem{
        val teamBaseInfoItem = TeamBaseInfoBean.TeamBaseInfoItem()
        teamBaseInfoItem.name = name
        teamBaseInfoItem.value = value
        return teamBaseInfoItem
    }
}
