/*
 * Shows the recent results of the current match's two teams as one sectioned list. A JSON string
 * held in objectParame is parsed into MatchResults, and resolvDate turns it into a header row plus
 * one row per match for the home side, then does the same for the away side. A header view holds
 * three toggles (same home/away, same league, half time) and a two-button radio group, and every
 * change to them reruns resolvDate over the parsed data. The toggle views are read with !! in
 * getList and resolvDate, so renderView must bind them before any data is parsed. Team names and
 * ids come from the LiveMatchState instance.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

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
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.RecentMatchAdapter
import java.text.NumberFormat
import app.bean.typeref.JsonUtils
import livematch.LiveMatchState
import app.data.match.MatchResults
import app.data.match.MatchResults.MatchRecord
import app.data.match.MatchResults.MatchSummary
import net.liangcesd.qc.R
import converter.CellInfoConverter
import util.CenterUtil

/***
 *近期战绩
 */
class RecentMatchRecord : RBasePage<LayoutLiveBaseviewSpaceBinding>, RadioGroup.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * Parsed payload. It stays null until parseData runs, and resolvDate does nothing while it is
     * null.
     */
    private var recentMatchBean: MatchResults? = null
    /**
     * Rows handed to the adapter. The same list instance is cleared and refilled on every rebuild,
     * and renderView re-applies it if it already exists.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * 0 caps each team at 10 matches in getList. 1 applies no cap, so every record that passes the
     * filters is kept.
     */
    private var selectType = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, object1: Any?) : super(context, object1)

    private var nodeAdapter: RecentMatchAdapter? = null

    override fun loadViewLayout()= R.layout.layout_live_baseview_space

    /**
     * Adds the header and binds the toggles and radio group first, and only then parses
     * objectParame, because resolvDate and getList dereference the toggle fields with !!.
     */
    override fun renderView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager

        nodeAdapter = RecentMatchAdapter(R.layout.live_zq_fx_jqzj_title)
        val headView =
            LayoutInflater.from(recyclerView.context).inflate(
                R.layout.live_fenxi_item_checkbox, recyclerView, false
            )

        nodeAdapter!!.addHeaderView(headView, -1)
        initCheckBtnGroup(headView)
        initRadioGroup(headView)
        recyclerView.adapter = nodeAdapter
        // Restores the rows from an earlier rebuild when the view is rendered again.
        if (arrayList != null) nodeAdapter!!.setList(arrayList)
        // objectParame must be a String, since the cast throws ClassCastException for any other
        // non-null type.
        if (objectParame != null) parseData(objectParame as String)
    }

    /**
     * Bound once from the header view. They are read in getList and resolvDate to filter records
     * and to choose between half-time and full-time figures.
     */
    private var homeCheck: CheckedTextView? = null
    private var awayCheck: CheckedTextView? = null
    private var halfCheck: CheckedTextView? = null

    /**
     * The null checks make any later call a no-op, so the first header view passed in keeps the
     * bindings. Each toggle starts unchecked and sends its clicks to onClick.
     */
    private fun initCheckBtnGroup(rootView: View) {
        //同主客
        if (homeCheck == null){
            homeCheck = rootView.findViewById(R.id.cb_Check1)
            homeCheck!!.text = "同主客"
            homeCheck!!.visibility = View.VISIBLE
            homeCheck!!.isChecked = false
            homeCheck!!.setOnClickListener(this)
        }
        //同赛事
        if (awayCheck == null){
            awayCheck = rootView.findViewById(R.id.cb_Check2)
            awayCheck!!.text = "同赛事"
            awayCheck!!.visibility = View.VISIBLE
            awayCheck!!.isChecked = false
            awayCheck!!.setOnClickListener(this)
        }
        //半场
        if (halfCheck == null){
            halfCheck = rootView.findViewById(R.id.cb_Check3)
            halfCheck!!.text = "半场"
            halfCheck!!.visibility = View.VISIBLE
            halfCheck!!.isChecked = false
            halfCheck!!.setOnClickListener(this)
        }

    }

    private fun initRadioGroup(rootView: View) {
        // The inner call's result is cast to RadioButton and the outer call's result to
        // RadioGroup, and the labels set are 近10 and 近20.
        val radioGroup: RadioGroup = CenterUtil.setTextAndFind(
            CenterUtil.setTextAndFind(
                rootView.findViewById<RadioButton>(R.id.rbtn_1), "近10", 0, rootView, R.id.rbtn_3
            ) as RadioButton, "近20", 0, rootView, R.id.rbtnl_compare
        ) as RadioGroup
        // The button is checked before the listener is attached, so this first check does not fire
        // onCheckedChanged. selectType keeps its default of 0, which matches the selected button.
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun initData() {
    }

    /**
     * Any other checked id keeps the previous selectType but still triggers a rebuild.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        if (i == R.id.rbtn_1) {
            selectType = 0
        } else if (i == R.id.rbtn_3) {
            selectType = 1
        }
        // Posted to the current thread's looper, so the rebuild runs after this callback returns
        // rather than inside it.
        Handler().post { resolvDate() }
    }

    /**
     * Each toggle flips its own checked state here, because CheckedTextView does not toggle on
     * click by itself, and then the list is rebuilt at once.
     */
    override fun onClick(view: View?) {
        if (view === homeCheck) {
            homeCheck!!.isChecked = !homeCheck!!.isChecked
            resolvDate()
        }
        if (view === awayCheck) {
            awayCheck!!.isChecked = !awayCheck!!.isChecked
            resolvDate()
        }
        if (view === halfCheck) {
            halfCheck!!.isChecked = !halfCheck!!.isChecked
            resolvDate()
        }
    }

    private fun parseData(s: String) {
        recentMatchBean = JsonUtils.fromJson(s, MatchResults::class.java)
        resolvDate()
    }


    /**
     * Rebuilds all rows from recentMatchBean using the current toggles and selectType. getList
     * filters and trims the records, and countMatchInfo turns them into a stats string and sets
     * each summary's resulType. A header entity then carries the coloured team name, "##" and that
     * string, followed by one row per summary. The home and away lists must be non-null.
     */
    fun resolvDate() {
        val matchResultBean = recentMatchBean ?: return
        // Reset on every rebuild, before any rows are added.
        RecentMatchAdapter.indexHead = 0
        arrayList = if (arrayList == null) {
            ArrayList()
        } else {
            arrayList!!.clear()
            arrayList
        }
        val countList: List<MatchSummary> =
            getList(matchResultBean.home!!, true)
        var containList = StringBuilder()
        // The header text has the form "<coloured name>##<stats>", where the stats come from
        // countMatchInfo with the half-time toggle's current state.
        containList.append(LiveMatchState.newInstance().homeName?.getHtmlStr(true)).append("##")
            .append(countMatchInfo(countList, true, halfCheck!!.isChecked))
        // The summaries added next are the same objects countMatchInfo just changed, so each row
        // already carries its resulType.
        arrayList!!.add(LiveBattleSectionEntity(true, containList.toString()))
        for (i in countList.indices) arrayList!!.add(LiveBattleSectionEntity(false, countList[i], 1))
        val awayList =
            getList(matchResultBean.away!!, false)
        containList = StringBuilder()
        containList.append(LiveMatchState.newInstance().awayName?.getHtmlStr(false)).append("##")
            .append(countMatchInfo(awayList, false, halfCheck!!.isChecked))
        arrayList!!.add(LiveBattleSectionEntity(true, containList.toString()))
        for (i in awayList.indices) arrayList!!.add(LiveBattleSectionEntity(false, awayList[i], 1))
        nodeAdapter!!.setList(arrayList)
    }

    /**
     * 将String中部分字符串变色
     */
    private fun String.getHtmlStr(isHomeTeam: Boolean): String {
        // Wraps the text in a font tag, with one colour for the home side and another for the away
        // side.
        return if (isHomeTeam) {
            String.format("<font color=\"#D46B08\">%s</font>", this)
        } else String.format("<font color=\"#531DAB\">%s</font>", this)
    }

    /**
     * Walks the records in order, skips those rejected by the checked toggles, and copies each
     * kept record into a new MatchSummary with either half-time or full-time handicap and total
     * figures.
     */
    private fun getList(list: List<MatchRecord?>, isHomeTeam: Boolean): List<MatchSummary> {
        val recent = ArrayList<MatchSummary>()

        // Example: with 25 records and selectType 0, minRow is 10, and the loop stops once 10 are
        // kept. When the filters drop records, fewer than 10 may come back. An empty list returns
        // an empty result.
        var minRow = list.size
        if (selectType == 0 && minRow > 10) {
            minRow = 10
        }
        var index = 0
        while (index < list.size) {
            // Every record must be non-null, because !! throws on a null element.
            val matchRecord = list[index]!!
            // With same home/away on, the home section drops records whose isSameHA is 0, and the
            // away section drops those whose isSameHA is 1.
            if (homeCheck!!.isChecked) {
                if (isHomeTeam) {
                    if (matchRecord.isSameHA == 0) {
                        index++
                        continue
                    }
                } else {
                    if (matchRecord.isSameHA == 1) {
                        index++
                        continue
                    }
                }
            }
            // With same league on, both sections drop records whose isSameLea is 0.
            if (awayCheck!!.isChecked) {
                if (matchRecord.isSameLea == 0) {
                    index++
                    continue
                }
            }
            //初始化返回的数据
            val summary = MatchSummary()
            // Copies the shared fields first, so the half or full handicap values set below
            // overwrite whatever fill put into these four fields.
            CellInfoConverter.fill(summary, CellInfoConverter.convert(matchRecord))

            //按半场/全场选择让球和大小球数据
            if (halfCheck!!.isChecked) {
                summary.letgoal_goal = matchRecord.letgoal_half_goal
                summary.letgoal_iswin = matchRecord.letgoal_half_iswin
                summary.totalscore_goal = matchRecord.totalscore_half_goal
                summary.totalscore_iswin = matchRecord.totalscore_half_iswin

            } else {
                summary.letgoal_goal = matchRecord.letgoal_full_goal
                summary.letgoal_iswin = matchRecord.letgoal_full_iswin
                summary.totalscore_goal = matchRecord.totalscore_full_goal
                summary.totalscore_iswin = matchRecord.totalscore_full_iswin
            }
            recent.add(summary)
            // The check comes after the add, so the record that reaches minRow is still included.
            if (recent.size >= minRow) break
            index++
        }

        return recent
    }

    /**
     * Tallies results from the point of view of the team the section belongs to, writes resulType
     * onto each summary, and returns the figures as a "|"-separated string.
     */
    private fun countMatchInfo(list: List<MatchSummary>, is_home: Boolean,is_half:Boolean): String {
        //记录的场次
        val recodeNum = list.size
        var win = 0
        var draw = 0
        var lose = 0
        var hit = 0
        var missed = 0
        var letgoalWinTime = 0
        var letgoalExists = 0
        var letgoalDraw = 0
        var totalscoreWinTime = 0
        var totalscoreLoseTime = 0
        var totalscoreDrawTime = 0

        var totalhome = 0
        var totalaway = 0
        //主队id
        val homeId = LiveMatchState.newInstance().homeid
        //客队id
        val awayId = LiveMatchState.newInstance().awayid
        // totalhome ends up as the section team's goals and totalaway as its opponent's, whichever
        // side the team played on. Example: homeId 5, home_id 7, home_score "2", away_score "1"
        // takes the else branch, giving totalhome 1 and totalaway 2, a loss. A null score counts
        // as 0, and non-numeric text makes parseInt throw NumberFormatException.
        for (i in list.indices) {
            val  matchSummary = list[i]
            //主元素
            if (is_home) {
                //主队元素
                if(homeId == matchSummary.home_id)
                 {
                    if(is_half){
                        totalhome =  Integer.parseInt(if (matchSummary.home_score_half != null) matchSummary.home_score_half else "0")
                        totalaway = Integer.parseInt(if (matchSummary.away_score_half != null) matchSummary.away_score_half else "0")
                    }
                    else{
                        totalhome =  Integer.parseInt(if (matchSummary.home_score != null) matchSummary.home_score else "0")
                        totalaway = Integer.parseInt(if (matchSummary.away_score != null) matchSummary.away_score else "0")
                    }

                }
                else {
                    if(is_half){
                        totalhome = Integer.parseInt(if (matchSummary.away_score_half != null) matchSummary.away_score_half else "0")
                        totalaway  =  Integer.parseInt(if (matchSummary.home_score_half != null) matchSummary.home_score_half else "0")
                    }
                    else{
                        totalhome = Integer.parseInt(if (matchSummary.away_score != null) matchSummary.away_score else "0")
                        totalaway  =  Integer.parseInt(if (matchSummary.home_score != null) matchSummary.home_score else "0")
                    }
                }
            }  //客元素
            else {
                //客队元素
                if(awayId == matchSummary.home_id)
                {
                    // The away section mirrors this, matching awayId against home_id.
                    if(is_half){
                        totalhome =  Integer.parseInt(if (matchSummary.home_score_half != null) matchSummary.home_score_half else "0")
                        totalaway = Integer.parseInt(if (matchSummary.away_score_half != null) matchSummary.away_score_half else "0")
                    }
                    else{
                        totalhome =  Integer.parseInt(if (matchSummary.home_score != null) matchSummary.home_score else "0")
                        totalaway = Integer.parseInt(if (matchSummary.away_score != null) matchSummary.away_score else "0")
                    }

                }
                else {
                    if(is_half){
                        totalhome  =   Integer.parseInt(if (matchSummary.away_score_half != null) matchSummary.away_score_half else "0")
                        totalaway = Integer.parseInt(if (matchSummary.home_score_half != null) matchSummary.home_score_half else "0")
                    }
                    else{
                        totalhome = Integer.parseInt(if (matchSummary.away_score != null) matchSummary.away_score else "0")
                        totalaway  =  Integer.parseInt(if (matchSummary.home_score != null) matchSummary.home_score else "0")
                    }
                }
            }
            // Compares the team's goals with its opponent's: 0 marks a win, 1 a draw and 2 a loss.
            if(totalhome > totalaway){
                matchSummary.resulType = 0 //胜
                win ++
            } else if (totalhome == totalaway)
            {
                matchSummary.resulType = 1 //平局
                draw++
            } else {
                matchSummary.resulType = 2 //失败
                lose++
            }

            // Sums the goals scored and conceded over all kept matches.
            hit += totalhome
            missed += totalaway

            //让球计算
            if(matchSummary.letgoal_iswin == 1){
                // letgoal_iswin 1 counts here, 2 goes to letgoalExists, and every other value,
                // including unset, goes to letgoalDraw.
                letgoalWinTime++
            } else if(matchSummary.letgoal_iswin == 2){
                letgoalExists++
            } else {
                letgoalDraw++
            }

            //大小球计算
            if(matchSummary.totalscore_iswin == 1){
                // totalscore_iswin 1 counts here, 2 goes to totalscoreLoseTime, and every other
                // value goes to totalscoreDrawTime.
                totalscoreWinTime++
            }else if(matchSummary.totalscore_iswin == 2){
                totalscoreLoseTime++
            } else {
                totalscoreDrawTime++
            }

        }

        // There are 16 fields, each followed by "|", so the string ends with "|". Example: 10
        // matches with 6 wins, 2 draws, 2 losses, 15 scored and 9 conceded starts
        // "10|24|15|9|60%|6|2|2|".
        return StringBuffer().apply {
            append(list.size).append("|")
            append(hit + missed).append("|")
            append(hit.toString()+"|")
            append(missed.toString()+"|")
            append(getRate(recodeNum,win)).append("|")
            append(win).append("|")
            append(draw).append("|")
            append(lose).append("|")
            append(getRate(recodeNum, letgoalWinTime)).append("|")
            append(letgoalWinTime).append("|")
            append(letgoalExists).append("|")
            append(letgoalDraw).append("|")
            append(getRate(recodeNum, totalscoreWinTime)).append("|")
            append(totalscoreWinTime).append("|")
            append(totalscoreLoseTime).append("|")
            append(totalscoreDrawTime).append("|")
        }.toString()
    }

    /**
     * Returns "0%" when there are no matches and "100%" when every match counts. Other cases are
     * formatted as whole percentages.
     */
    private fun getRate(max: Int, num: Int): String {
        if (max == 0) return "0%"
        if (max == num) return "100%"
        // Uses the default locale's percent format with no decimals. For example, 2 of 3 gives
        // 0.667, which is shown as 67%.
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.maximumFractionDigits = 0
        return numberFormat.format(num.toDouble() / max)
    }

    override fun createObserve() {

    }
}
