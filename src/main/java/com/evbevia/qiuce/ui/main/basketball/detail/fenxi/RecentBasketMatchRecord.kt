/*
 * Builds the basketball recent-form list for both teams of the current match from a MatchResults
 * JSON passed in as the page parameter. renderView must run first: it creates the adapter and the
 * three toggles that resolvDate dereferences with !!, and only then does parseData store the bean
 * and build the list. Each toggle click or radio change reruns resolvDate over the stored bean and
 * replaces the whole list. Each team gets a section header, holding team markup and a "|"-joined
 * statistics string, followed by its filtered rows.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter.RecentBasketMatchAdapter
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import net.liangcesd.qc.R
import converter.CellInfoConverter
import app.data.match.MatchResults
import java.text.NumberFormat

/**
 * 近期对战记录
 */
class RecentBasketMatchRecord : RBasePage<LayoutLiveBaseviewSpaceBinding>,
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Reused across rebuilds: it is cleared rather than replaced, so the adapter receives the same
     * list instance every time.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    private var recentMatchBean: MatchResults? = null
    private var nodeAdapter: RecentBasketMatchAdapter? = null
    /**
     * With 0, getList keeps at most 10 records per team. With any other value, it keeps every
     * record that passes the filters.
     */
    private var selectType: Int = 0

    /**
     * Together with awayCheck and halfCheck, these are created in initCheckBtnGroup, and getList
     * and resolvDate read them on every rebuild.
     */
    private var homeCheck: CheckedTextView? = null
    private var awayCheck: CheckedTextView? = null
    private var halfCheck: CheckedTextView? = null

    /**
     * Returns silently until a bean has been parsed, and needs both home and away lists to be
     * non-null. The output is a home header, the home rows, an away header, then the away rows.
     * For example, 3 home and 2 away records give 7 entries.
     */
    fun resolvDate() {
        recentMatchBean ?: return
        //设置重新开始绘制悬浮头部的位置
        RecentBasketMatchAdapter.indexHead = 0
        if (arrayList == null) {
            arrayList = mutableListOf()
        } else {
            arrayList!!.clear()
        }
        val homeList = recentMatchBean!!.home!!
        val homeResultSummary = getList(homeList, true)
        // The header text has four "##"-separated fields: coloured team name, bracketed league
        // name, logo, then the statistics string from countMatchInfo.
        val headString = getHtmlStr(true) + "##" + countMatchInfo(
            homeResultSummary,
            true,
            halfCheck!!.isChecked
        )
        arrayList!!.add(LiveBattleSectionEntity(true, headString))
        var n = 0
        val ms = homeResultSummary.size
        while (n < ms) {
            arrayList!!.add(LiveBattleSectionEntity(false, homeResultSummary[n], 1))
            n++
        }
        val awayList = recentMatchBean!!.away!!
        val awayResultSummary = getList(awayList, false)
        val headString2 = getHtmlStr(false) + "##" + countMatchInfo(
            awayResultSummary,
            false,
            halfCheck!!.isChecked
        )
        arrayList!!.add(LiveBattleSectionEntity(true, headString2))
        var m = 0
        val ns = awayResultSummary.size
        while (m < ns) {
            arrayList!!.add(LiveBattleSectionEntity(false, awayResultSummary[m], 1))
            m++
        }
        nodeAdapter!!.setList(arrayList)
    }

    /**
     * Orients each score from the viewpoint of the current match's team. The home tab compares
     * with match.homeid and the away tab with match.awayid. If that team was the home side, the
     * scores stay as they are; otherwise they are swapped, so `home` always holds that team's
     * points. Example: on the away tab, a game that team played away and that ended 88-95 gives
     * home=95 and away=88, which counts as a win.
     */
    private fun countMatchInfo(
        resultSummary: List<MatchResults.MatchSummary>,
        isHomeTab: Boolean,
        isHalf: Boolean
    ): String {
        val resultTotal = resultSummary.size
        val match = LiveMatchState.newInstance()
        val home_id = match.homeid
        val away_id = match.awayid
        var win = 0
        var flat = 0
        var lost = 0
        var letscoreW = 0
        var letscoreF = 0
        var letscoreL = 0
        var daxiaoW = 0
        var daxiaoF = 0
        var daxiaoL = 0
        var danCount = 0
        var shuangCount = 0
        for (i in resultSummary.indices) {
            val summary = resultSummary[i]
            val home: Int
            val away: Int
            if (isHomeTab) {
                if (home_id == summary.home_id) {
                    if (isHalf) {
                        home = summary.home_score_half!!.toInt()
                        away = summary.away_score_half!!.toInt()
                    } else {
                        home = summary.home_score!!.toInt()
                        away = summary.away_score!!.toInt()
                    }
                } else {
                    if (isHalf) {
                        home = summary.away_score_half!!.toInt()
                        away = summary.home_score_half!!.toInt()
                    } else {
                        home = summary.away_score!!.toInt()
                        away = summary.home_score!!.toInt()
                    }
                }
            } else {
                if (away_id == summary.home_id) {
                    if (isHalf) {
                        home = summary.home_score_half!!.toInt()
                        away = summary.away_score_half!!.toInt()
                    } else {
                        home = summary.home_score!!.toInt()
                        away = summary.away_score!!.toInt()
                    }
                } else {
                    if (isHalf) {
                        home = summary.away_score_half!!.toInt()
                        away = summary.home_score_half!!.toInt()
                    } else {
                        home = summary.away_score!!.toInt()
                        away = summary.home_score!!.toInt()
                    }
                }
            }

            // resulType is written back onto the same summary objects that become the list rows.
            if (home > away) {
                win++
                summary.resulType = 0
            } else if (home == away) {
                flat++
                summary.resulType = 1
            } else {
                lost++
                summary.resulType = 2
            }

            // Only the codes 1, 2 and 3 are counted, so records with any other code fall out of
            // the denominator of the handicap rate.
            if(summary.letgoal_iswin==1){
                letscoreW++
            }else if(summary.letgoal_iswin==2){
                letscoreF++
            }else if(summary.letgoal_iswin==3){
                letscoreL++
            }

            // Parity of the combined oriented points: an even total counts as shuang and an odd
            // total as dan.
            if ((home + away) % 2 == 0) {
                shuangCount++
            } else {
                danCount++
            }

            if(summary.totalscore_iswin==1){
                daxiaoW++
            }else if(summary.totalscore_iswin==2){
                daxiaoF++
            }else if(summary.totalscore_iswin==3){
                daxiaoL++
            }
        }
        // The result is 16 "|"-separated fields plus a trailing "|": count, dan rate, dan, shuang,
        // win rate, win, flat, lost, handicap rate, W, F, L, total rate, W, F, L. For example, 10
        // games with 6 wins give a win rate of "60%".
        val buffer = StringBuffer()
        buffer.append(resultSummary.size).append("|")
        // danCount + shuangCount always equals the record count, because every record lands in
        // exactly one of them.
        buffer.append(getRate(danCount + shuangCount, danCount) + "|").append(danCount.toString())
            .append("|").append(shuangCount.toString()).append("|")
        // 赛果
        buffer.append(getRate(resultTotal, win)).append("|").append(win).append("|")
            .append(flat).append("|").append(lost).append("|")
        // 让分
        buffer.append(getRate(letscoreW + letscoreF + letscoreL, letscoreW)).append("|")
            .append(letscoreW).append("|").append(letscoreF).append("|").append(letscoreL)
            .append("|")
        // 大小
        buffer.append(getRate(daxiaoW + daxiaoF + daxiaoL, daxiaoW)).append("|").append(daxiaoW)
            .append("|").append(daxiaoF).append("|").append(daxiaoL).append("|")
        return buffer.toString()
    }

    /**
     * A zero denominator returns "0%" instead of dividing. Otherwise the value is a default-locale
     * percentage with no decimals. For example, 2 of 3 is 0.666…, which formats as "67%".
     */
    private fun getRate(all: Int, number: Int): String {
        if (all == 0) {
            return "0%"
        }
        if (all == number) {
            return "100%"
        }
        val nf = NumberFormat.getPercentInstance()
        nf.maximumFractionDigits = 0
        return nf.format(number.toDouble() / all.toDouble())
    }

    /**
     * Three "##"-separated parts: the team name wrapped in a font tag (one colour for home,
     * another for away), the league name in brackets, and the team logo.
     */
    private fun getHtmlStr(isHome: Boolean): String {
        val match = LiveMatchState.newInstance()
        val liage = match.league_Name
        val color = match.league_color
        return if (isHome) {
            String.format(
                "<font color=\"#D46B08\">%s</font>##[%s]##%s",
                match.homeName,
                liage,
                match.homeLogo
            )
        } else {
            String.format(
                "<font color=\"#531DAB\">%s</font>##[%s]##%s",
                match.awayName,
                liage,
                match.awayLogo
            )
        }
    }

    /**
     * With homeCheck on, the home side keeps only records whose isSameHA is not 0, and the away
     * side drops records whose isSameHA is 1. With awayCheck on, records whose isSameLea is 0 are
     * dropped. The cap counts kept records, so "10" means the first 10 that pass the filters.
     */
    private fun getList(
        mDataList: List<MatchResults.MatchRecord>,
        isHome: Boolean
    ): MutableList<MatchResults.MatchSummary> {
        val list: MutableList<MatchResults.MatchSummary> = mutableListOf()
        var max = mDataList.size
        if (selectType == 0 && !(max <= 10)) {
            max = 10
        }
        for (i in mDataList.indices) {
            val details = mDataList[i]
            if (homeCheck!!.isChecked) {
                if (isHome) {
                    if (details.isSameHA == 0) {
                        continue
                    }
                } else {
                    if (details.isSameHA == 1) {
                        continue
                    }
                }
            }
            if (awayCheck!!.isChecked) {
                if (details.isSameLea == 0) {
                    continue
                }
            }
            val summary = MatchResults.MatchSummary()
            // Base fields come from the converter. Then the handicap and total line and outcome
            // fields are overwritten with the half-time or full-game variant, depending on
            // halfCheck.
            CellInfoConverter.fill(summary, CellInfoConverter.convert(details))
            if (halfCheck!!.isChecked) { // 半 让分
                summary.letgoal_goal = details.letgoal_half_goal
                summary.letgoal_iswin = details.letgoal_half_iswin
                // 半 大小
                summary.totalscore_goal = details.totalscore_half_goal
                summary.totalscore_iswin = details.totalscore_half_iswin
            } else { // 全 让分
                summary.letgoal_goal = details.letgoal_full_goal
                summary.letgoal_iswin = details.letgoal_full_iswin
                // 全 大小
                summary.totalscore_goal = details.totalscore_full_goal
                summary.totalscore_iswin = details.totalscore_full_iswin
            }
            list.add(summary)
            // Checked after adding, so the list never grows past max. An empty input simply
            // returns an empty list.
            if (list.size >= max) {
                break
            }
        }
        return list
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, parame: Any?) : super(context, parame)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {
        val parame = objectParame
    }

    override fun createObserve() {

    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

    /**
     * Handler() binds to the calling thread's looper, so the rebuild runs after this callback
     * returns. An unknown id leaves selectType unchanged but still triggers a rebuild.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtn_1 -> selectType = 0
            R.id.rbtn_3 -> selectType = 1
        }
        Handler().post { resolvDate() }
    }

    /**
     * A CheckedTextView does not toggle itself on click, so the state is flipped here before
     * rebuilding with the new filter.
     */
    override fun onClick(v: View) {
        if (v == homeCheck) {
            homeCheck!!.isChecked = !homeCheck!!.isChecked
            resolvDate()
        }
        if (v == awayCheck) {
            awayCheck!!.isChecked = !awayCheck!!.isChecked
            resolvDate()
        }
        if (v == halfCheck) {
            halfCheck!!.isChecked = !halfCheck!!.isChecked
            resolvDate()
        }
    }

    /**
     * The order matters: the toggles must exist before parseData, because resolvDate reads them
     * through !!. objectParame is cast to String, so any other non-null type throws here.
     */
    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = RecentBasketMatchAdapter(R.layout.live_lq_fx_jqzj_title)
        //添加该RecyclerView的头部，主要是CheckBox的选项
        val checkBoxView = LayoutInflater.from(context)
            .inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(checkBoxView, -1)
        initCheckBtnGroup(checkBoxView)
        initRadioGroup(checkBoxView)
        mBinding.recyclerView.adapter = nodeAdapter
        // Restores a list built earlier, if there is one, onto the newly created adapter.
        if (null != arrayList) nodeAdapter!!.setNewData(arrayList)

        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(result: String) {
        recentMatchBean = JsonUtils.fromJson(result, MatchResults::class.java)
        resolvDate()
    }

    /**
     * Each toggle is looked up and configured only while its field is still null. All of them
     * start unchecked, so the first list built is unfiltered and uses full-game figures.
     */
    private fun initCheckBtnGroup(baseView: View) {
        if (null == homeCheck) {
            homeCheck = baseView.findViewById(R.id.cb_Check1)
            homeCheck!!.apply {
                text = "同主客"
                visibility = View.VISIBLE
                isChecked = false
                setOnClickListener(this@RecentBasketMatchRecord)
            }
        }
        if (null == awayCheck) {
            awayCheck = baseView.findViewById(R.id.cb_Check2)
            awayCheck!!.apply {
                text = "同赛事"
                visibility = View.VISIBLE
                isChecked = false
                setOnClickListener(this@RecentBasketMatchRecord)
            }
        }
        if (null == halfCheck) {
            halfCheck = baseView.findViewById(R.id.cb_Check3)
            halfCheck!!.apply {
                text = "半场"
                visibility = View.VISIBLE
                isChecked = false
                setOnClickListener(this@RecentBasketMatchRecord)
            }
        }
    }

    private fun initRadioGroup(baseView: View) {
        baseView.findViewById<RadioButton>(R.id.rbtn_1).apply {
            text = "近10"
            visibility = View.VISIBLE
        }
        baseView.findViewById<RadioButton>(R.id.rbtn_3).apply {
            text = "近20"
            visibility = View.VISIBLE
        }
        baseView.findViewById<RadioGroup>(R.id.rbtnl_compare).apply {
            // The default selection is checked before the listener is attached, so it triggers no
            // rebuild; selectType's initial 0 already matches it.
            check(R.id.rbtn_1)
            setOnCheckedChangeListener(this@RecentBasketMatchRecord)
        }
    }
}
