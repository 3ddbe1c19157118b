/*
 * Shows home and away "historical upset" statistics for one match, from a JSON string passed in as
 * the page parameter. renderView connects both radio groups to onCheckedChanged, creates the list
 * adapter and parses the parameter; every radio change updates selectType or bHome and reruns
 * resolveDate. resolveDate filters each team's history by selectType, and countMatchInfo turns it
 * into a percentage line while storing the lose/sum counters. updateView then reads those counters
 * for the sentences, style badges and progress angles, so it only runs after countMatchInfo has
 * filled them for both teams.
 */
package com.evbevia.qiuce.ui.main.warning.histroy

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.databinding.LiveZqHyJqyjLsjqfxBinding
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.HistoricalFalseBallAdapter
import com.evbevia.qiuce.utils.MatchinfoUtils
import app.bean.typeref.JsonUtils
import warning.WarningBean
import warning.WarningBean.LstBean.HistoryBean.HistoryBaseBean
import app.util3.DeviceHelper
import java.text.NumberFormat
import net.liangcesd.qc.R

/**
 * Implements the radio listener itself, so the compare group and the league group share one
 * callback.
 */
class HistoricalView : RBasePage<LiveZqHyJqyjLsjqfxBinding>,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Created in initData and used with !! in resolveDate, which clears and refills them on every
     * call with at most one section entity each.
     */
    private var homeList: MutableList<LiveBattleSectionEntity>? = null
    private var awayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * Chooses which of the two lists is handed to the adapter.
     */
    private var bHome = true

    /**
     * Stays null until parseData runs; resolveDate does nothing while it is null.
     */
    private var historicalFalseBallBean: WarningBean.LstBean.HistoryBean? = null
    private var warningBean: WarningBean.LstBean? = null

    /**
     * Written only by countMatchInfo, and read later by updateView; a team whose bean is missing
     * keeps the values from an earlier call.
     */
    private var homeSum = 0
    private var homeLose = 0
    private var awaySum = 0
    private var awayLose = 0

    //选择类型0 全库分析 1 同赔分析
    private var selectType = 0
    /**
     * Created in renderView before parseData, because resolveDate dereferences it with !!.
     */
    private var nodeAdapter: HistoricalFalseBallAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)
    constructor(
        context: Context,
        objectParame: Any?,
        supportFragmentManager: FragmentManager,
        owner: LifecycleOwner
    ) : super(context, objectParame, supportFragmentManager, owner)

    override fun createObserve() {
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jqyj_lsjqfx
    }

    override fun initData() {
        // Every init goes back to full-library analysis on the home tab.
        this.selectType = 0
        this.bHome = true
        if (homeList == null) {
            homeList = mutableListOf()
        }
        if (awayList == null) {
            awayList = mutableListOf()
        }
    }

    /**
     * The two when blocks are independent, so an id from either group changes only its own field;
     * any other id changes neither but still rebuilds the data.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtn_1 -> selectType = 0
            R.id.rbtn_2 -> selectType = 1
        }
        when (checkedId) {
            R.id.rbtn_home -> bHome = true
            R.id.rbtn_away -> bHome = false
        }

        resolveDate()
    }

    override fun renderView() {
        val rbtnl_compare = findViewById<RadioGroup>(R.id.rbtnl_compare)
        rbtnl_compare.setOnCheckedChangeListener(this)
        val rbtnl_league = findViewById<RadioGroup>(R.id.rbtnl_league)
        rbtnl_league.setOnCheckedChangeListener(this)
        val historyList = mBinding.historyList
        historyList.isFocusable = false
        historyList.layoutManager = LinearLayoutManager(historyList.context)
        nodeAdapter = HistoricalFalseBallAdapter(
            R.layout.live_zq_hy_jqyj_lsjqfx_header,
            R.layout.live_zq_hy_jqyj_lsjqfx_item
        )
        historyList.adapter = nodeAdapter
        // The parameter is cast to String and read as the JSON of one LstBean.
        if (objectParame != null) {
            parseData(objectParame as String)
        }

        // When DeviceHelper.isOppo reports true, the tabs and list are hidden, but the data has
        // already been parsed and the header views are still filled.
        if (DeviceHelper.isOppo(context)) {
            mBinding.tabGroup.visibility = View.GONE
            mBinding.historyList.visibility = View.GONE
        } else {
            mBinding.tabGroup.visibility = View.VISIBLE
            mBinding.historyList.visibility = View.VISIBLE
        }
    }

    //直接使用bean解析数据
    private fun parseData(info: String) {
        // The history part is copied into historicalFalseBallBean, which is the gate resolveDate
        // checks.
        warningBean = JsonUtils.fromJson(info, WarningBean.LstBean::class.java)
        this.historicalFalseBallBean = warningBean!!.history
        //解析数据
        resolveDate()
    }

    //按选择类型筛选比赛
    private fun getList(allMatch: List<HistoryBaseBean>?): List<HistoryBaseBean> {
        val lstHistory: MutableList<HistoryBaseBean> = mutableListOf()
        // Null or empty input gives a new empty list, never the input itself.
        if (allMatch.isNullOrEmpty()) return lstHistory
        val allSize = allMatch.size
        for (i in 0 until allSize) {
            val historyBaseBean = allMatch[i]
            // In same-odds mode only entries whose is_same is "0" are dropped; any other value,
            // null included, is kept. Example: 5 matches with two marked "0" leave 3.
            if (1 == selectType && "0" == historyBaseBean.is_same) continue
            lstHistory.add(historyBaseBean)
        }
        return lstHistory
    }

    //主客队所有比赛数量
    private fun countMatchInfo(
        allMatch: List<HistoryBaseBean>,
        bHome: Boolean,
        szTeamId: String?
    ): String {
        val strong = historicalFalseBallBean!!.strong//1-强, 0-弱
        val allSize = allMatch.size
        var bType1 = 0
        var bType2 = 0
        var bType4 = 0
        var bType5 = 0
        var bType9 = 0
        for (i in 0 until allSize) {
            val historyBaseBean = allMatch[i]
            val szResult = historyBaseBean.type
            // Codes "1", "2", "4" and "5" are counted separately; every other value, null
            // included, falls into bType9.
            when (szResult) {
                "1" -> bType1++
                "2" -> bType2++
                "4" -> bType4++
                "5" -> bType5++
                else -> bType9++
            }
        }
        // Everything except types 1 and 2 counts as a loss. Example: 10 matches with 3×"1", 2×"2",
        // 1×"4", 1×"5" and 3 others give lose 5, sum 10.
        if (bHome) {
            homeLose = bType4 + bType5 + bType9
            homeSum = allSize
        } else {
            awayLose = bType4 + bType5 + bType9
            awaySum = allSize
        }
        // Returns text with font tags for the list row. The "big upset" column uses type 5, the
        // "medium upset" column uses type 4, and the "small upset" column uses the catch-all
        // count.
        return String.format(
            "大胜 %s   小胜 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
            getRate(allSize, bType1),
            getRate(allSize, bType2),
            getRate(allSize, bType5),
            getRate(allSize, bType4),
            getRate(allSize, bType9)
        )
    }

    //获得%
    private fun getRate(size: Int, count: Int): String {
        // A zero size returns early so there is no division by zero; count equal to size skips
        // formatting.
        if (size == 0) return "0%"
        if (size == count) return "100%"
        val numberInstance = NumberFormat.getPercentInstance()
        //保留整数的百分比
        numberInstance.maximumFractionDigits = 0
        // The percent format rounds to whole numbers in the default locale, so 2 of 3 gives "67%".
        val result = numberInstance.format(count.toDouble() / size)
        return result
    }

    //强弱
    private fun getStronge(bHome: Boolean): String {
        // The home side is "strong vs weak" when strong is 1, and the away side when strong is 0;
        // any other strong value makes both sides "weak vs strong".
        val result = "强打弱"
        if (bHome) {
            val strong = historicalFalseBallBean!!.strong
            if (strong == 1) return result
        } else {
            val strong = historicalFalseBallBean!!.strong
            if (strong == 0) return result
        }
        return "弱打强"
    }

    //属性
    private fun getType(lose: Int, sum: Int): TeamStyle {
        // Bands are below 0.2, 0.2 to below 0.3, 0.3 to below 0.5, and 0.5 or more. Example: 5/10
        // = 0.5 gives the last band; sum 0 gives rate 0 and the first band.
        val rate = if (sum == 0) 0f else lose.toFloat() / sum.toFloat()
        val teamStyle = TeamStyle()
        if (rate < 0.2) {
            teamStyle.name = "良心球队"
            teamStyle.color = resources.getColor(R.color.common_text_color2)
            teamStyle.drawable = R.drawable.member_pic16
        } else if (rate >= 0.2 && rate < 0.3) {
            teamStyle.name = "正常球队"
            teamStyle.color = Color.parseColor("#3185f2")
            teamStyle.drawable = R.drawable.member_pic15
        } else if (rate >= 0.3 && rate < 0.5) {
            teamStyle.name = "神经球队"
            teamStyle.color = Color.parseColor("#f88a1e")
            teamStyle.drawable = R.drawable.member_pic14
        } else {
            teamStyle.name = "涉假球队"
            teamStyle.color = Color.parseColor("#f13b29")
            teamStyle.drawable = R.drawable.member_pic13
        }
        return teamStyle
    }

    //获得角度
    private fun getProgress(lose: Int, sum: Int): Float {
        // Example: 5 losses of 10 gives -180 degrees; all losses gives -360.
        val rate = if (sum == 0) 0f else lose.toFloat() / sum.toFloat()
        return -rate * 360 //返回角度
    }

    //解析数据
    private fun resolveDate() {
        if (this.historicalFalseBallBean == null) return
        // Relies on initData having created both lists.
        homeList!!.clear()
        awayList!!.clear()
        val homeId = warningBean?.home_id
        // With no home id, or no team found for it, no home section is built and updateView is
        // skipped.
        val homeTeamBean = if (homeId == null) null else MatchinfoUtils.getInstance().getFootballTeam(homeId)

        //主队
        val historyBean = historicalFalseBallBean!!
        //homeList
        if (homeTeamBean != null) {
            val allMatchHome = getList(historyBean.home)
            // Holds name, stats line, logo and strong flag in that order. Name and logo are added
            // only when non-null, so the list has 2 to 4 entries.
            var strings: MutableList<String?> = mutableListOf()
            //球队名称
            homeTeamBean.name_nomal?.let { strings.add(it) }
            strings.add(countMatchInfo(allMatchHome, true, warningBean?.home_id))
            //球队头像
            homeTeamBean.logo?.let { strings.add(it) }
            val strong = historyBean.strong
            // The flag is "1" when this team is the strong side; the away block further down
            // inverts the test.
            if (strong == 1) {
                strings.add("1")
            } else {
                strings.add("0")
            }
            var team = LiveBattleSectionEntity(true, strings)
            homeList?.add(team)
        }

        //客队
        val allMatchAway = getList(historyBean.away)
        // Built even when the away team bean is missing, but then it is left empty and not added.
        var strings = mutableListOf<String?>()
        //球队名称
        val awayId = warningBean?.away_id
        val awayTeamBean = if (awayId == null) null else MatchinfoUtils.getInstance().getFootballTeam(awayId)
        if (awayTeamBean != null) {
            awayTeamBean.name_nomal?.let { strings.add(it) }
            strings.add(countMatchInfo(allMatchAway, false, warningBean?.away_id))
            //球队头像
            awayTeamBean.logo?.let { strings.add(it) }
            val strong = historyBean.strong
            if (strong == 0) {
                strings.add("1")
            } else {
                strings.add("0")
            }
            var team = LiveBattleSectionEntity(true, strings)
            awayList?.add(team)
        }
        //列表
        if (bHome) {
            nodeAdapter!!.setList(homeList)
        } else {
            nodeAdapter!!.setList(awayList)
        }

        //信息
        if (homeTeamBean != null && awayTeamBean != null) {
            // This is what uses the counters that countMatchInfo stored for both teams.
            updateView(homeTeamBean, awayTeamBean)
        }
    }

    /**
     * Home data goes into the right-hand views and away data into the left-hand ones.
     */
    private fun updateView(homeTeamBean: TeamBean, awayTeamBean: TeamBean) {
        val options = RequestOptions().placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        val findViewById = mBinding.rightAvatar
        val findViewById1 = mBinding.rightRateText
        // If loading throws, the catch branch issues another load with the same icon options and
        // leaves the name text unset.
        try {
            Glide.with(context).load(homeTeamBean.logo).apply(options).into(findViewById)
            findViewById1.text = homeTeamBean.name_nomal
        } catch (_: Exception) {
            Glide.with(context).load("").apply(options).into(findViewById)
        }
        val findView1ById = mBinding.leftAvatar
        val findView2ById = mBinding.leftRateText
        try {
            Glide.with(context).load(awayTeamBean.logo).apply(options).into(findView1ById)
            findView2ById.text = awayTeamBean.name_nomal
        } catch (_: Exception) {
            Glide.with(context).load("").apply(options).into(findView1ById)
        }
        //内容
        val findViewByIdX = mBinding.drawRateText
        // Example: homeLose 5, homeSum 10 ends the sentence with "50%。(5/10)".
        val findViewById2 = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(true),
            getRate(homeSum, homeLose),
            homeLose,
            homeSum
        )
        findViewByIdX.text = findViewById2
        val tv_away_con = findViewById<TextView>(R.id.tv_away_con)
        val findViewById3 = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(false),
            getRate(awaySum, awayLose),
            awayLose,
            awaySum
        )
        tv_away_con.text = findViewById3
        val rightProgress = mBinding.rightProgress
        // The style is picked from the same lose/sum ratio that drives the progress angle below.
        val homeStyle = getType(this.homeLose, this.homeSum)
        if (homeStyle != null) {
            val tv_home_state = findViewById<TextView>(R.id.tv_home_state)
            tv_home_state.setCompoundDrawablesWithIntrinsicBounds(homeStyle.drawable, 0, 0, 0)

            tv_home_state.text = homeStyle.name
            tv_home_state.setTextColor(homeStyle.color)
            val progress = getProgress(this.homeLose, this.homeSum)
            // Gets the negative angle plus the same rounded percent as its label.
            rightProgress.setProgress(progress, getRate(this.homeSum, this.homeLose))

        }
        val leftProgress = mBinding.leftProgress
        val awayStyle = getType(this.awayLose, this.awaySum)
        if (awayStyle != null) {
            findViewById<TextView>(R.id.tv_away_state).run {
                setCompoundDrawablesWithIntrinsicBounds(awayStyle.drawable, 0, 0, 0)
                text = awayStyle.name
                setTextColor(awayStyle.color)
            }
            val progress = getProgress(this.awayLose, this.awaySum)
            leftProgress.setProgress(progress, getRate(this.awaySum, this.awayLose))
        }
    }

    /**
     * color holds a resolved ARGB int, not a resource id, while drawable is a resource id used as
     * the left compound drawable.
     */
    inner class TeamStyle {
        var name: String? = null
        var color = 0
        var drawable = 0
    }
}
