/*
 * Shows the home and away teams' past match results. The flow is renderView, then parseData,
 * resolveDate and updateView. A JSON string passed in as the page object is parsed into
 * HistoricalFalseBallBean. Each side's matches are filtered, counted by type, and turned into a
 * header-plus-rows section list for the RecyclerView and into summary texts, rings and level
 * badges. resolveDate has countMatchInfo write the shared homeLose/homeSum/awayLose/awaySum
 * counters, which updateView reads next, so that order must hold. Team names and logos come from
 * the LiveMatchState singleton, and radio changes rebuild everything through resolveDate.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.falseball

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import bean.HistoricalFalseBallBean
import com.evbevia.lib_base.widgets.CircleImageView
import com.evbevia.lib_base.widgets.CircleProgressBar
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LiveZqHyJqyjLsjqfxBinding
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import java.text.NumberFormat
import java.util.ArrayList
import net.liangcesd.qc.R
import app.util3.DeviceHelper

class HistoricalFalseBallPage : RBasePage<LiveZqHyJqyjLsjqfxBinding>,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Created in renderView before parseData runs; resolveDate dereferences it with !!, so it must
     * exist before any data is resolved.
     */
    private var nodeAdapter: HistoricalFalseBallAdapter? = null
    /**
     * Created in initData and cleared on every resolveDate. Each list holds one header entry
     * (true) followed by row entries (false).
     */
    private var homeList: MutableList<LiveBattleSectionEntity>? = null
    private var awayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * 0 keeps every past match; 1 keeps only matches whose is_same is not "0" (see getList).
     */
    private var selectType = 0
    /**
     * Chooses which of homeList/awayList is handed to the adapter; both are always built.
     */
    private var bHome = true
    private var historicalFalseBallBean: HistoricalFalseBallBean? = null

    /**
     * These four counters are written by countMatchInfo as a side effect and read by updateView
     * for the texts, badge levels and progress rings.
     */
    private var homeLose: Int = 0
    private var homeSum: Int = 0
    private var awayLose: Int = 0
    private var awaySum: Int = 0

    /**
     * Result of getType: a drawable resource id, a color int and a label for the level badge.
     */
    inner class FalseBallLevel {
        var drawable = 0
        var color = 0
        var name: String? = null
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, `object`: Any?) : super(context, `object`) {}

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jqyj_lsjqfx
    }

    /**
     * Resets the filter to all matches and the home side. The lists are allocated only once and
     * then reused, so later calls just keep the same instances.
     */
    override fun initData() {
        selectType = 0
        bHome = true
        if (homeList == null) {
            homeList = ArrayList()
        }
        if (awayList == null) {
            awayList = ArrayList()
        }
    }

    override fun renderView() {
        val rbtnlCompare: RadioGroup = findViewById(R.id.rbtnl_compare)
        rbtnlCompare.setOnCheckedChangeListener(this)
        val rbtnlLeague: RadioGroup = findViewById(R.id.rbtnl_league)
        rbtnlLeague.setOnCheckedChangeListener(this)
        mBinding.historyList.run {
            isFocusable = false
            layoutManager = LinearLayoutManager(context)
            nodeAdapter = HistoricalFalseBallAdapter(
                R.layout.live_zq_hy_jqyj_lsjqfx_header,
                R.layout.live_zq_hy_jqyj_lsjqfx_item
            )
            adapter = nodeAdapter
        }
        // objectParame must be the JSON string here; any other non-null type fails the cast.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
        // When DeviceHelper.isOppo returns true, only the tab group and the match list are hidden.
        // updateView still fills the summary views.
        if (DeviceHelper.isOppo(context)) {
            mBinding.tabGroup.visibility = View.GONE
            mBinding.historyList.visibility = View.GONE
        } else {
            mBinding.tabGroup.visibility = View.VISIBLE
            mBinding.historyList.visibility = View.VISIBLE
        }
    }

    override fun createObserve() {}

    /**
     * Both radio groups share this listener. Each checkedId can match at most one branch across
     * the two when blocks, so one click changes either the filter or the shown side. Any change
     * rebuilds both lists and recounts, since the filter affects both teams.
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

    private fun parseData(json: String) {
        historicalFalseBallBean = JsonUtils.fromJson(
            json,
            HistoricalFalseBallBean::class.java
        ) as HistoricalFalseBallBean
        resolveDate()
    }

    /**
     * Does nothing until parseData has stored a bean, so radio clicks before that are harmless.
     */
    private fun resolveDate() {
        if (historicalFalseBallBean == null) {
            return
        }
        homeList!!.clear()
        awayList!!.clear()

        var homeBeans: List<HistoricalFalseBallBean.FalseBallBaseBean> =
            getList(historicalFalseBallBean!!.home)
        var homeData: MutableList<String> = ArrayList()
        // The header data is the name, the rate summary, the logo and the strong flag. A null name
        // or logo is skipped, so the list can hold two to four entries and positions are not
        // fixed.
        val homeName = LiveMatchState.newInstance()!!.homeName
        if (homeName != null) {
            homeData.add(homeName)
        }

        // Besides returning the summary text, this sets homeLose and homeSum from the filtered
        // list. The id argument is not read inside countMatchInfo.
        homeData.add(countMatchInfo(homeBeans, true, LiveMatchState.newInstance()!!.homeid))

        val homeLogo = LiveMatchState.newInstance()!!.homeLogo
        if (homeLogo != null) {
            homeData.add(homeLogo)
        }
        // The home header is flagged "1" only when strong is 1, and the away header only when
        // strong is 0. Any other value flags neither.
        homeData.add(if (historicalFalseBallBean!!.strong == 1) "1" else "0")
        homeList!!.add(
            LiveBattleSectionEntity(
                true,
                homeData
            )
        )

        var i = 0
        val size = homeBeans.size
        while (i < size) {
            val item = homeBeans[i]
            // isBottom shows the row's divider, so every row but the last gets one.
            if (i == homeBeans.size - 1) {
                item.isBottom = false
            } else {
                item.isBottom = true
            }

            // Rows with both ids empty are left out of the list but were still counted in
            // countMatchInfo. If the last item is left out, the previous shown row keeps its
            // divider.
            if (!TextUtils.isEmpty(item.home_id) || !TextUtils.isEmpty(item.away_id)) {
                homeList!!.add(
                    LiveBattleSectionEntity(
                        false,
                        item
                    )
                )
            }

            i++
        }

        //客队
        homeBeans = getList(historicalFalseBallBean!!.away)
        // homeBeans and homeData are reused here for the away team's data.
        homeData = ArrayList()

        val awayName = LiveMatchState.newInstance()!!.awayName
        if (awayName != null) {
            homeData.add(awayName)
        }

        homeData.add(countMatchInfo(homeBeans, false, LiveMatchState.newInstance()!!.awayid))

        val awayLogo = LiveMatchState.newInstance()!!.awayLogo
        if (awayLogo != null) {
            homeData.add(awayLogo)
        }

        homeData.add(if (historicalFalseBallBean!!.strong == 0) "1" else "0")

        awayList!!.add(
            LiveBattleSectionEntity(
                true,
                homeData
            )
        )

        i = 0
        val size1 = homeBeans.size
        while (i < size1) {
            val item = homeBeans[i]
            // isBottom shows the row's divider, so every row but the last gets one.
            if (i == homeBeans.size - 1) {
                item.isBottom = false
            } else {
                item.isBottom = true
            }

            if (!TextUtils.isEmpty(item.home_id) || !TextUtils.isEmpty(item.away_id)) {
                awayList!!.add(
                    LiveBattleSectionEntity(
                        false,
                        item
                    )
                )
            }

            i++
        }

        // Only the selected side reaches the adapter, but both counters were refreshed, so
        // updateView shows both teams.
        if (bHome) {
            nodeAdapter!!.setList(homeList!!)
        } else {
            nodeAdapter!!.setList(awayList!!)
        }
        updateView()
    }

    private fun updateView() {
        // team_icon is shown while loading, on load error and when the logo is null.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .error(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)

        val requestOptions = options

        // The "right" views show the home team and the "left" views show the away team.
        val homeLogoIv: CircleImageView = mBinding.rightAvatar
        val homeNameTv: TextView = mBinding.rightRateText
        // If reading LiveMatchState or loading the logo throws, the catch still loads into the
        // same view with the same options.
        try {
            Glide.with(context).load(
                LiveMatchState.newInstance()!!.homeLogo
            ).apply(
                requestOptions
            ).into(
                homeLogoIv
            )
            homeNameTv.text = LiveMatchState.newInstance()!!.homeName
        } catch (e: Exception) {
            Glide.with(context).load(
                ""
            ).apply(
                requestOptions
            ).into(
                homeLogoIv
            )
        }
        val awayLogoIv: CircleImageView = mBinding.leftAvatar
        val awayNameTv: TextView = mBinding.leftRateText
        try {
            Glide.with(context).load(
                LiveMatchState.newInstance()!!.awayLogo
            ).apply(
                requestOptions
            ).into(
                awayLogoIv
            )
            awayNameTv.text = LiveMatchState.newInstance()!!.awayName
        } catch (e: Exception) {
            Glide.with(context).load(
                ""
            ).apply(
                requestOptions
            ).into(
                awayLogoIv
            )
        }


        val homeContentTv: TextView = mBinding.drawRateText
        // The sentence takes the strength phrase, the loss rate and the raw count. For example,
        // homeLose 3 and homeSum 10 give "30%" and "(3/10)".
        val homeContent = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(true),
            getRate(homeSum, homeLose),
            homeLose,
            homeSum
        )
        homeContentTv.text = homeContent

        val awayContentTv = findViewById<TextView>(R.id.tv_away_con)
        val awayContent = String.format(
            "近几年该队%s时，比赛不胜的概率为%s。(%d/%d)",
            getStronge(false),
            getRate(awaySum, awayLose),
            awayLose,
            awaySum
        )
        awayContentTv.text = awayContent

        val homePb: CircleProgressBar = mBinding.rightProgress
        // getType never returns null, so this branch always runs.
        val homeType = getType(homeLose, homeSum)
        if (homeType != null) {
            val tvState = findViewById<TextView>(R.id.tv_home_state)
            tvState.setCompoundDrawablesWithIntrinsicBounds(homeType.drawable, 0, 0, 0)
            tvState.text = homeType.name
            tvState.setTextColor(homeType.color)
            //圆环填充数值
            homePb.setProgress(
                getProgress(homeLose, homeSum),
                getRate(homeSum, homeLose)
            )
        }


        val guestPb: CircleProgressBar = mBinding.leftProgress
        val guestType = getType(awayLose, awaySum)
        if (guestType != null) {
            val tvState = findViewById<TextView>(R.id.tv_away_state)
            tvState.setCompoundDrawablesWithIntrinsicBounds(guestType.drawable, 0, 0, 0)
            tvState.text = guestType.name
            tvState.setTextColor(guestType.color)
            guestPb.setProgress(
                getProgress(awayLose, awaySum),
                getRate(awaySum, awayLose)
            )
        }
    }

    /**
     * Type "1" and "2" each have their own counter. "4" and "5" have theirs, and any other value,
     * including null, falls into singleColdCount. Lose is every match not typed "1" or "2". For
     * example, types 1, 2, 4, 5, 3 give total 5, lose 3 and each rate 20%.
     */
    private fun countMatchInfo(
        awayBeans: List<HistoricalFalseBallBean.FalseBallBaseBean>,
        bHome: Boolean,
        id: String?
    ): String {
        // This expression has no effect; it only reads the value.
        historicalFalseBallBean!!.strong
        val total = awayBeans.size

        var jagCount = 0
        var singleColdCount = 0
        var sagCount = 0
        var scCount = 0
        var ccCount = 0
        for (item in awayBeans) {
            when (item.type) {
                "1" -> jagCount++
                "2" -> sagCount++
                "5" -> scCount++
                "4" -> ccCount++
                else -> singleColdCount++
            }
        }

        if (bHome) {
            homeLose = scCount + ccCount + singleColdCount
            homeSum = total
        } else {
            awayLose = scCount + ccCount + singleColdCount
            awaySum = total
        }

        // The returned text embeds font-color tags around two of the five rates, so it must be
        // shown as HTML to render those colors.
        return String.format(
            "大胜 %s   小胜 %s   <font color=\"#007AFF\">大冷 %s</font>   <font color=\"#6FC382\">中冷 %s</font>   小冷 %s",
            getRate(total, jagCount),
            getRate(total, sagCount),
            getRate(total, scCount),
            getRate(total, ccCount),
            getRate(total, singleColdCount)

        )
    }

    /**
     * 过滤数据
     */
    private fun getList(awayBeans: List<HistoricalFalseBallBean.FalseBallBaseBean>?): List<HistoricalFalseBallBean.FalseBallBaseBean> {
        val list: MutableList<HistoricalFalseBallBean.FalseBallBaseBean> =
            ArrayList<HistoricalFalseBallBean.FalseBallBaseBean>()

        if (awayBeans == null) {
            return list
        }
        var i = 0
        val size = awayBeans.size
        while (i < size) {
            val item = awayBeans[i]

            if (selectType == 1) {
                if ("0" != item.is_same) {
                    list.add(item)
                }
            } else {
                list.add(item)
            }

            i++
        }
        return list
    }

    /**
     * Zero total gives "0%" and value equal to total gives "100%". Otherwise the locale's percent
     * format with no decimals is used, whose default rounding is half-even, so 1/3 gives "33%" and
     * 2/3 gives "67%".
     */
    private fun getRate(total: Int, value: Int): String {
        if (total == 0) {
            return "0%"
        }
        if (total == value) {
            return "100%"
        }
        //获取格式化对象
        val nt = NumberFormat.getPercentInstance()
        //设置百分数精确度，
        nt.maximumFractionDigits = 0
        // 最后格式化并输出
        return nt.format(value / total.toDouble())
    }


    /**
     * The strong flag picks the phrase. The home side gets the first phrase when strong is 1, and
     * the away side gets it when strong is 0.
     */
    private fun getStronge(home: Boolean): String {
        return if (home) {
            if (historicalFalseBallBean!!.strong == 1) "强打弱" else "弱打强"
        } else {
            if (historicalFalseBallBean!!.strong == 0) "强打弱" else "弱打强"
        }
    }

    /**
     * The bands are below 0.2, 0.2 up to 0.3, 0.3 up to 0.5, and 0.5 or more. A zero total gives
     * probability 0, so it lands in the first band. For example, 3/10 is 0.3f, which widens to
     * about 0.3000000119, so it lands in the third band.
     */
    private fun getType(value: Int, total: Int): FalseBallLevel {
        var probability = 0f
        if (total != 0) {
            probability = value.toFloat() / total
        }
        val level = FalseBallLevel()
        val n = probability.toDouble()
        // 小于0.2
        if (n < 0.2) {
            level.name = "良心球队"
            level.color = resources.getColor(R.color.common_text_color2)
            level.drawable = R.drawable.member_pic16
            // 0.2到0.3 蓝色
        } else if (n >= 0.2 && n < 0.3) {
            level.name = "正常球队"
            level.color = Color.parseColor("#3185f2")
            level.drawable = R.drawable.member_pic15
            // 0.3到0.5 橙色
        } else if (n >= 0.3 && n < 0.5) {
            level.name = "神经球队"
            level.color = Color.parseColor("#f88a1e")
            level.drawable = R.drawable.member_pic14
            // 不小于0.5 红色
        } else {
            level.name = "涉假球队"
            level.color = Color.parseColor("#f13b29")
            level.drawable = R.drawable.member_pic13
        }

        return level
    }

    /**
     * Maps the ratio to negative degrees, for example 3 of 10 gives -108 and 10 of 10 gives -360.
     * A zero total gives 0.
     */
    private fun getProgress(value: Int, total: Int): Float {
        if (total == 0) {
            return 0f
        }
        return -360 * (value / total.toFloat())
    }
}
