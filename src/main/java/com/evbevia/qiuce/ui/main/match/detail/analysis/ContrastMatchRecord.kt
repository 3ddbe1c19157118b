/*
 * Shows a list of past matches with a summary entry above it, built from a JSON array passed in as
 * the page parameter. renderView sets up the RecyclerView and a header holding two toggles, then
 * hands the parameter to parseData, which turns each array element into a MatchInfo and keeps the
 * results in contrastRecordList. Each time a toggle flips, resolveDate rebuilds the rows from that
 * stored list. It filters the records and copies them into MatchSchedule objects, has
 * countMatchInfo tally them into a pipe-separated summary string, and sets the summary, a section
 * title and one row per match on the adapter.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.match.MatchInfo
import app.bean.typeref.JsonUtils
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LayoutLiveBaseviewSpaceBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.adapter.ContrastRecordAdapter
import java.text.NumberFormat
import java.util.ArrayList
import livematch.LiveMatchState
import net.liangcesd.qc.R
import org.json.JSONArray
import org.json.JSONException
import converter.CellInfoConverter

class ContrastMatchRecord : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * When checked, keeps only records whose isSameHA is non-zero; bound once by
     * initCheckBtnGroup.
     */
    private var homeCheck: CheckedTextView? = null
    /**
     * When checked, switches the handicap and totals fields, and the scores the summary adds up,
     * from full-time to half-time values.
     */
    private var halfCheck: CheckedTextView? = null
    /**
     * Rows last given to the adapter, in order: summary entry, section title, then one entry per
     * match; resolveDate replaces the whole list.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * Parsed records kept so the toggles can re-filter without parsing the JSON again.
     */
    private var contrastRecordList: List<MatchInfo>? = null
    private var nodeAdapter: ContrastRecordAdapter? = null


    /**
     * Tallies results from the side of the current match's home team, read from LiveMatchState
     * homeid; when a record does not list that id as home, its scores are swapped. Uses half-time
     * scores when isBanchang is true. Every score read must be non-null, since !! throws
     * otherwise. Besides returning the summary, it writes resulType into each schedule: 0 win, 1
     * draw, 2 loss.
     */
    private fun countMatchInfo(
        scheduleList: List<MatchInfo.MatchSchedule>,
        sHomeHA: Boolean,
        isBanchang: Boolean
    ): String {
        val gameNum = scheduleList.size
        val homeId = LiveMatchState.newInstance().homeid
        val awayId = LiveMatchState.newInstance().awayid
        val rows = scheduleList.size
        //单
        var sHomeWin = 0
        var sHomeFlat = 0
        var sAwayWin = 0

        //让
        var rHomeWin = 0
        var rHomeLose = 0
        var rFlat = 0

        //大小
        var homeBig = 0
        var homeSmall = 0
        var homeFlat = 0

        //进球
        var homeGoal = 0
        var AwayGoal = 0

        for (i in 0 until rows) {
            val info = scheduleList[i]
            val homeGoal1: Int
            val awayGoal: Int
            //主客队参考是否打的主场
            if (homeId == info.home_id) {
                if (isBanchang) {
                    homeGoal1 = info.home_score_half!!.toInt()
                    awayGoal = info.away_score_half!!.toInt()
                } else {
                    homeGoal1 = info.home_score!!.toInt()
                    awayGoal = info.away_score!!.toInt()
                }
            } else {
                if (isBanchang) {
                    homeGoal1 = info.away_score_half!!.toInt()
                    awayGoal = info.home_score_half!!.toInt()
                } else {
                    homeGoal1 = info.away_score!!.toInt()
                    awayGoal = info.home_score!!.toInt()
                }
            }

            // E.g. a stored 1-2 where the team was away becomes homeGoal1=2 and awayGoal=1, so it
            // counts as a win with resulType 0.
            if (homeGoal1 > awayGoal) {
                sHomeWin++; info.resulType = 0
            } else if (homeGoal1 == awayGoal) {
                sHomeFlat++; info.resulType = 1
            } else {
                sAwayWin++; info.resulType = 2
            }
            homeGoal += homeGoal1
            AwayGoal += awayGoal
            // 1 counts as a handicap win and 2 as a push (the summary's middle figure, 平/走);
            // any other value, 3 a loss included, falls into the last (输/小) count.
            if (info.letgoal_iswin == 1) {
                rHomeWin++
            } else if (info.letgoal_iswin == 2) {
                rHomeLose++
            } else rFlat++

            if (info.totalscore_iswin == 1) {
                homeBig++
            } else if (info.totalscore_iswin == 2) {
                homeSmall++
            } else homeFlat++
        }

        // Sixteen values, each followed by "|", so the string ends with a separator and readers
        // must split by position; e.g. 3 games, 2 wins, 1 draw, goals 5-2 start
        // "3|7|5|2|67%|2|1|0|".
        val builder = StringBuffer()
            .append(scheduleList.size).append("|")      //近期：条数

            .append(homeGoal + AwayGoal).append("|")    //近期：总进球
            .append(homeGoal).append("|")               //近期：主队进球
            .append(AwayGoal).append("|")               //近期：客队进球

            .append(getRate(gameNum, sHomeWin)).append("|")       //单：主胜率
            .append(sHomeWin).append("|")               //单：主胜场
            .append(sHomeFlat).append("|")              //单：平
            .append(sAwayWin).append("|")               //单：客胜场

            .append(getRate(gameNum, rHomeWin)).append("|")       //让：主胜率
            .append(rHomeWin).append("|")               //让：主胜场
            .append(rHomeLose).append("|")              //让：走
            .append(rFlat).append("|")                  //让：输

            .append(getRate(gameNum, homeBig)).append("|")        //大小：大球率
            .append(homeBig).append("|")                //大小：大球场
            .append(homeSmall).append("|")              //大小：走
            .append(homeFlat).append("|")               //大小：小球场
        return builder.toString()
    }

    /**
     * 计算百分率
     *
     * @param dividend 总场数
     * @param divisor  场数
     * @return 取整的百分比
     */
    private fun getRate(dividend: Int, divisor: Int): String {
        // Returns before dividing, because 0/0 in doubles would be NaN.
        if (dividend == 0) return "0%"
        return if (dividend == divisor) {
            "100%"
        } else {
            // Uses the default locale, so the sign's placement follows the device; e.g. 2 of 3 is
            // 0.667, rounded to no decimals as 67%.
            val percentFormat = NumberFormat.getPercentInstance() // 获取百分比格式化对象
            percentFormat.maximumFractionDigits = 0
            // 格式化百分比对象并将结果返回
            percentFormat.format(divisor.toDouble() / dividend)
        }
    }

    /**
     * The null checks bind each toggle only on the first call. Both toggles start unchecked, so
     * the first build shows every record at full time.
     */
    private fun initCheckBtnGroup(headView: View) {

        if (homeCheck == null) {
            homeCheck = headView.findViewById(R.id.cb_Check1)
            homeCheck!!.setText("同主客")
            homeCheck!!.visibility = View.VISIBLE
            homeCheck!!.isChecked = false
            homeCheck!!.setOnClickListener { v -> toggleHomeCheck(v) }
        }
        if (halfCheck == null) {
            halfCheck = headView.findViewById(R.id.cb_Check3)
            halfCheck!!.setText("半场")
            halfCheck!!.visibility = View.VISIBLE
            halfCheck!!.isChecked = false
            halfCheck!!.setOnClickListener { v -> toggleHalfCheck(v) }
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun renderView() {

        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title)

        val headView = LayoutInflater.from(context)
            .inflate(R.layout.live_fenxi_item_checkbox, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(headView, -1)
        initCheckBtnGroup(headView)

        mBinding.recyclerView.adapter = nodeAdapter
        // If rows were already built, they are put back on the new adapter.
        if (arrayList != null) nodeAdapter!!.setList(arrayList)

        // The parameter must be a JSON array string, as the cast throws for any other type.
        // Parsing runs after initCheckBtnGroup, because resolveDate reads both toggles.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun initData() {}
    override fun createObserve() {}


    /**
     * JSON解析
     */
    private fun parseData(m: String) {
        // Items are collected locally and stored only after the whole array parses, so a
        // JSONException leaves contrastRecordList and the shown rows unchanged.
        val historyBattleList: MutableList<MatchInfo> = ArrayList()
        try {
            val itemArray = JSONArray(m)
            for (k in 0 until itemArray.length()) {
                val itemJson = itemArray.getJSONObject(k)
                val info = JsonUtils.fromJson<MatchInfo>(itemJson.toString(), MatchInfo::class.java)
                historyBattleList.add(info)
            }
            contrastRecordList = historyBattleList
            resolveDate()

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Needs contrastRecordList from parseData and both toggles set up. Each call rebuilds from the
     * stored records, so unchecking a toggle restores the earlier view.
     */
    private fun resolveDate() {
        // These are accessed through the adapter class rather than an instance, so they are zeroed
        // before each rebuild.
        ContrastRecordAdapter.indexHead = 0
        ContrastRecordAdapter.indexBottom = 0

        arrayList = ArrayList()
        val scheduleList: MutableList<MatchInfo.MatchSchedule> = ArrayList()
        val rows = contrastRecordList!!.size
        for (i in 0 until rows) {
            val info = contrastRecordList!![i]
            // Records dropped here are also left out of the summary counts.
            if (homeCheck!!.isChecked) {
                if (info.isSameHA == 0) continue
            }
            val scheduleData: MatchInfo.MatchSchedule = MatchInfo.MatchSchedule()
            // Copies into a new schedule object, so the fields overwritten below change
            // scheduleData only and not the parsed record.
            CellInfoConverter.fill(scheduleData, CellInfoConverter.convert(info))
            if (halfCheck!!.isChecked) {
                scheduleData.letgoal_goal = info.letgoal_half_goal
                scheduleData.letgoal_iswin = info.letgoal_half_iswin
                scheduleData.totalscore_goal = info.totalscore_half_goal
                scheduleData.totalscore_iswin = info.totalscore_half_iswin
            } else {
                scheduleData.letgoal_goal = info.letgoal_full_goal
                scheduleData.letgoal_iswin = info.letgoal_full_iswin
                scheduleData.totalscore_goal = info.totalscore_full_goal
                scheduleData.totalscore_iswin = info.totalscore_full_iswin
            }
            scheduleList.add(scheduleData)
        }

        // Also sets resulType on the same schedule objects that are added as rows below.
        val statics =
            countMatchInfo(scheduleList, homeCheck!!.isChecked, halfCheck!!.isChecked)

        // The list holds the filtered count plus 2; e.g. 5 records with 2 dropped give summary,
        // title and 3 rows, which is 5 entries.
        arrayList!!.add(LiveBattleSectionEntity(false, statics, 2))  //统计
        arrayList!!.add(LiveBattleSectionEntity(true, "Section "))   //标题
        val sizeList = scheduleList.size
        for (i in 0 until sizeList) {
            val info = scheduleList[i]
            arrayList!!.add(LiveBattleSectionEntity(false, info, 1))
        }
        nodeAdapter?.setList(arrayList)
    }

    /**
     * 同主客
     */
    private fun toggleHomeCheck(v: View?) {
        // CheckedTextView does not flip its own state on click, so the state is flipped here
        // before the rebuild.
        homeCheck!!.isChecked = !homeCheck!!.isChecked
        resolveDate()
    }

    /**
     * 半场
     */
    fun toggleHalfCheck(v: View?) {
        halfCheck!!.isChecked = !halfCheck!!.isChecked
        resolveDate() //解析数据
    }
}
