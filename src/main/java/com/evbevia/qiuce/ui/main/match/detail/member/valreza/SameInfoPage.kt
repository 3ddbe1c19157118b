/*
 * Turns a JSON payload handed to the page into a list of odds rows and shows them in a
 * RecyclerView. When the host updates the page, onDataSetChanged casts objectParame to a String,
 * parses it into a DiscreteModel and hands it to parseData. parseData builds a header row, then
 * rows for the first odds and the moment odds, and colors each moment value by how it moved from
 * its first-odds counterpart. parseData also saves matchId and companyId in fields, which a later
 * tap on a row's right view reads to open SameChgActivity. renderView must run before parseData,
 * because parseData writes into the adapter that initRecycleView creates.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bean.typeref.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.databinding.LiveZqHyTpzdTpxxBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.adapter.SameInfoAdapter
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.SameChgActivity
import net.liangcesd.qc.R
import util.ColorUtil
import valreza.DiscreteModel
import valreza.ValreZaBaseBean

class SameInfoPage : RBasePage<LiveZqHyTpzdTpxxBinding>,
    OnItemChildClickListener {
    /**
     * Set once in initRecycleView; reading it before that throws
     * UninitializedPropertyAccessException, as with any unset lateinit property.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Created in initRecycleView and replaced with a fresh adapter if that method runs again.
     * parseData and the click wiring dereference it with !!, so both need initRecycleView to have
     * run first.
     */
    private var nodeAdapter: SameInfoAdapter? = null
    /**
     * Null until the first showFilterDialog call; after that the same dialog instance is reused.
     */
    private var valreZaCompanySelectDialog: ValreZaCompanySelectDialog? = null
    /**
     * Copied from the last parsed DiscreteModel and passed unchanged to SameChgActivity. It stays
     * null until data arrives, or when the payload carries no company id.
     */
    private var companyId: String? = null
    /**
     * Holds the match id of the last parsed payload, or 0 when the payload's matchId is null. A
     * tap before any data has arrived therefore launches with 0.
     */
    private var matchId: Int = 0

    constructor(context: Context) : super(context)

    /**
     * Forwards the extra activity argument to RBasePage unchanged; this class never reads it
     * itself.
     */
    constructor(context: Context, activity: Any?) : super(context, activity)

    /**
     * Wires the list first, so the adapter exists before any data is applied. The filter label
     * gets a click listener only when the hosting context is not a MemberExamplesActivity, so
     * inside that activity tapping the label does nothing from this page.
     */
    override fun renderView() {
        initRecycleView()
        if (context !is MemberExamplesActivity) {
            // Each tap calls showFilterDialog, which reuses one dialog instance after the first
            // call.
            findViewById<TextView>(R.id.tv_filter_company).setOnClickListener {
                showFilterDialog()
            }
        }
    }

    /**
     * Both lifecycle hooks below are left empty; in the code shown here, data reaches the page
     * only through onDataSetChanged.
     */
    override fun initData() {}

    override fun createObserve() {}

    private fun initListen() {
    }

    /**
     * Layout resource for the page. It must contain the rv_list and tv_filter_company views that
     * initRecycleView and renderView look up by id, or findViewById returns nothing usable there.
     */
    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_tpzd_tpxx
    }

    private fun initRecycleView() {
        // Stores the view in the lateinit field, so later code can use it without null checks.
        mRecyclerView = findViewById(R.id.rv_list)
        // Lets the list take part in nested scrolling with an enclosing scrolling parent.
        mRecyclerView.isNestedScrollingEnabled = true
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Paints the list background with a color resource, so gaps between rows show that color.
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg)
        // A new adapter is created here; parseData fills it later through setList.
        nodeAdapter = SameInfoAdapter()
        mRecyclerView.adapter = nodeAdapter
        // Only taps on child views with id right are reported. Without this registration the
        // adapter delivers no child clicks, and this page is the listener that receives them.
        nodeAdapter!!.addChildClickViewIds(R.id.right)
        nodeAdapter!!.setOnItemChildClickListener(this)
    }

    /**
     * Runs whenever the page's parameter changes. A null objectParame leaves the list as it was. A
     * non-null value must be a JSON String: any other type makes the cast throw
     * ClassCastException, and a null parse result makes the !! throw NullPointerException.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val result = objectParame as String
            // Parses the whole payload into one DiscreteModel; all rows below are derived from
            // this single object.
            val baseBean = JsonUtils.fromJson(result, DiscreteModel::class.java)
            parseData(baseBean!!)
        }
    }

    /**
     * Cuts a percentage text at its first percent sign so the rest can be parsed as a number. For
     * example, "45.2%" gives "45.2", "45.2" comes back unchanged, "%" gives an empty string, and
     * null or an empty string is returned as is.
     */
    private fun getSubString(str: String?): String? {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        // The !! cannot fail here, because TextUtils.isEmpty above returned true for null and the
        // method already returned.
        val index = str!!.indexOf("%")
        if (index == -1) {
            return str
        }
        // Keeps only the characters before the percent sign, so text after it is dropped too:
        // "45%x" gives "45".
        return str.substring(0, index)
    }

    /**
     * Rebuilds the whole list from one payload. Row order is fixed: the header, then the
     * first-odds rows (odds, total, five, same), then the moment-odds rows in the same order, each
     * added only when its bean is non-null. The beans are changed in place, so the payload objects
     * themselves carry the labels and colors that go into the list.
     */
    private fun parseData(bean: DiscreteModel) {
        // Saved before the null checks below, so even a payload with no sameInfo updates the ids
        // that later taps use.
        matchId = bean.matchId?.toInt() ?: 0
        companyId = bean.companyId
        // These counters are written through the class name, so every SameInfoAdapter sees the
        // same values; they are zeroed before each rebuild.
        SameInfoAdapter.indexHead = 0
        SameInfoAdapter.indexBottom = 0
        val list = ArrayList<LiveBattleSectionEntity>()
        // Header row; its object is an empty string, not a ValreZaBaseBean.
        list.add(LiveBattleSectionEntity(true, ""))
        // With no sameInfo nothing below runs, setList included, so the adapter keeps showing the
        // previous payload's rows.
        if (bean.sameInfo != null) {
            // A null firstOdds skips all first-odds rows. The moment rows further down then also
            // leave their colors untouched.
            if (bean.sameInfo!!.firstOdds != null) {
                if (bean.sameInfo!!.firstOdds!!.odds != null) {
                    // Read again after the null check; the let below runs only for a non-null
                    // value.
                    val odds = bean.sameInfo!!.firstOdds!!.odds
                    odds?.let { it ->
                        it.bShowAvg = false
                        // First-odds rows never show the average and never set type, so tapping
                        // one passes whatever type the bean already held.
                        it.typeName = "初始"
                        // Each of the six values is passed to ColorUtil.compareColor on its own,
                        // not against any other row's value.
                        val homeColor = ColorUtil.compareColor(it.homeWin, "")
                        it.homeColor = homeColor

                        // Percentages go through getSubString first, so a text like "45%" reaches
                        // compareColor as "45".
                        val homePerColor = ColorUtil.compareColor(getSubString(it.homeWinPer), "")
                        it.homePerColor = homePerColor

                        val drawColor = ColorUtil.compareColor(it.draw, "")
                        it.drawColor = drawColor

                        val drawPerColor = ColorUtil.compareColor(getSubString(it.drawPer), "")
                        it.drawPerColor = drawPerColor

                        val awayWinColor = ColorUtil.compareColor(it.awayWin, "")
                        it.awayColor = awayWinColor

                        val awayWinPerColor =
                            ColorUtil.compareColor(getSubString(it.awayWinPer), "")
                        it.awayPerColor = awayWinPerColor

                        // The odds row is built with 1 as its third argument, while the first-odds
                        // total, five and same rows use 2.
                        list.add(LiveBattleSectionEntity(false, it, 1))
                    }
                }

                // The total, five and same blocks repeat the odds block's coloring; only the label
                // and the third constructor argument change.
                if (bean.sameInfo!!.firstOdds!!.total != null) {
                    val total = bean.sameInfo!!.firstOdds!!.total
                    total?.let { it ->
                        it.bShowAvg = false
                        it.typeName = "总计"
                        val homeColor = ColorUtil.compareColor(it.homeWin, "")
                        it.homeColor = homeColor

                        val homePerColor = ColorUtil.compareColor(getSubString(it.homeWinPer), "")
                        it.homePerColor = homePerColor

                        val drawColor = ColorUtil.compareColor(it.draw, "")
                        it.drawColor = drawColor

                        val drawPerColor = ColorUtil.compareColor(getSubString(it.drawPer), "")
                        it.drawPerColor = drawPerColor

                        val awayWinColor = ColorUtil.compareColor(it.awayWin, "")
                        it.awayColor = awayWinColor

                        val awayWinPerColor =
                            ColorUtil.compareColor(getSubString(it.awayWinPer), "")
                        it.awayPerColor = awayWinPerColor

                        list.add(LiveBattleSectionEntity(false, it, 2))
                    }
                }

                // Same treatment as total. It is appended after total, so the first-odds rows keep
                // the order odds, total, five, same.
                if (bean.sameInfo!!.firstOdds!!.five != null) {
                    val five = bean.sameInfo!!.firstOdds!!.five
                    five?.let {
                        it.bShowAvg = false
                        it.typeName = "五大"
                        // Same six compareColor calls as the blocks above, written without
                        // temporaries.
                        it.homeColor = ColorUtil.compareColor(it.homeWin, "")
                        it.homePerColor = ColorUtil.compareColor(getSubString(it.homeWinPer), "")
                        it.drawColor = ColorUtil.compareColor(it.draw, "")
                        it.drawPerColor = ColorUtil.compareColor(getSubString(it.drawPer), "")
                        it.awayColor = ColorUtil.compareColor(it.awayWin, "")
                        it.awayPerColor =
                            ColorUtil.compareColor(getSubString(it.awayWinPer), "")
                        list.add(LiveBattleSectionEntity(false, it, 2))
                    }
                }

                // Last first-odds row; when the same bean is absent, this section is one row
                // shorter.
                if (bean.sameInfo!!.firstOdds!!.same != null) {
                    val same = bean.sameInfo!!.firstOdds!!.same
                    same?.let {
                        it.bShowAvg = false
                        it.typeName = "同赛"
                        it.homeColor = ColorUtil.compareColor(it.homeWin, "")
                        it.homePerColor = ColorUtil.compareColor(getSubString(it.homeWinPer), "")
                        it.drawColor = ColorUtil.compareColor(it.draw, "")
                        it.drawPerColor = ColorUtil.compareColor(getSubString(it.drawPer), "")
                        it.awayColor = ColorUtil.compareColor(it.awayWin, "")
                        it.awayPerColor =
                            ColorUtil.compareColor(getSubString(it.awayWinPer), "")
                        list.add(LiveBattleSectionEntity(false, it, 2))
                    }
                }
            }

            // Moment rows mirror the first-odds rows but color each value by its movement since
            // the first odds.
            if (bean.sameInfo!!.momentOdds != null) {
                if (bean.sameInfo!!.momentOdds!!.odds != null) {
                    val odds = bean.sameInfo!!.momentOdds!!.odds
                    // When this is null, the six color blocks are skipped and the row keeps
                    // whatever colors its bean already carried.
                    val firstOdds = bean.sameInfo!!.firstOdds
                    if (odds != null) {
                        // The moment odds row hides the average and sets no type, unlike the
                        // moment total, five and same rows.
                        odds.bShowAvg = false
                        odds.typeName = "即时"
                        if (firstOdds != null) {
                            val homeWin = odds.homeWin
                            val firstHomeWin = firstOdds.odds?.homeWin
                            // Both values must be non-empty; the explicit null checks let Kotlin
                            // smart-cast them to String. If either is missing, for example when
                            // firstOdds.odds is null so firstHomeWin is null, the color falls back
                            // to _333333.
                            if (!TextUtils.isEmpty(homeWin) && !TextUtils.isEmpty(firstHomeWin) && homeWin != null && firstHomeWin != null) {
                                // Example: moment "2.10" against first "1.95" gives 2.10 > 1.95
                                // and the win text color; "1.80" against "1.95" gives the lose
                                // text color; equal values give _333333. A text that is not a
                                // number makes toFloat throw NumberFormatException, and nothing
                                // here catches it.
                                if (homeWin.toFloat() > firstHomeWin.toFloat()) { //高
                                    odds.homeColor = R.color.live_zq_team_win_text_color
                                } else if (homeWin.toFloat() == firstHomeWin.toFloat()) {
                                    odds.homeColor = R.color._333333
                                } else if (homeWin.toFloat() < firstHomeWin.toFloat()) {
                                    odds.homeColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    // Reached only when a value is NaN, because every comparison
                                    // with NaN is false. For example, "NaN" parses with toFloat
                                    // and lands here with _333333.
                                    odds.homeColor = R.color._333333
                                }
                            } else {
                                odds.homeColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            // Percentages are compared after getSubString, so "48%" against "45%"
                            // compares 48.0 with 45.0 and picks the win text color.
                            val homePer = getSubString(odds.homeWinPer)
                            val firstHomePer = getSubString(firstOdds.odds?.homeWinPer)
                            if (!TextUtils.isEmpty(homePer) && !TextUtils.isEmpty(firstHomePer) && homePer != null && firstHomePer != null) {
                                if (homePer.toFloat() > firstHomePer.toFloat()) { //高
                                    odds.homePerColor = R.color.live_zq_team_win_text_color
                                } else if (homePer.toFloat() == firstHomePer.toFloat()) {
                                    odds.homePerColor = R.color._333333
                                } else if (homePer.toFloat() < firstHomePer.toFloat()) {
                                    odds.homePerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    odds.homePerColor = R.color._333333
                                }
                            } else {
                                odds.homePerColor = R.color._333333
                            }
                        }

                        // Draw values follow the same three-way rule as the home value.
                        if (firstOdds != null) {
                            val draw = odds.draw
                            val firstDraw = firstOdds.odds?.draw
                            if (!TextUtils.isEmpty(draw) && !TextUtils.isEmpty(firstDraw) && draw != null && firstDraw != null) {
                                if (draw.toFloat() > firstDraw.toFloat()) { //高
                                    odds.drawColor = R.color.live_zq_team_win_text_color
                                } else if (draw.toFloat() == firstDraw.toFloat()) {
                                    odds.drawColor = R.color._333333
                                } else if (draw.toFloat() < firstDraw.toFloat()) {
                                    odds.drawColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    odds.drawColor = R.color._333333
                                }
                            } else {
                                odds.drawColor = R.color._333333
                            }
                        }

                        // Draw percentages are cut at the percent sign before they are compared,
                        // as for the home percentage.
                        if (firstOdds != null) {
                            val drawPer = getSubString(odds.drawPer)
                            val firstDrawPer = getSubString(firstOdds.odds?.drawPer)
                            if (!TextUtils.isEmpty(drawPer) && !TextUtils.isEmpty(firstDrawPer) && drawPer != null && firstDrawPer != null) {
                                if (drawPer.toFloat() > firstDrawPer.toFloat()) { //高
                                    odds.drawPerColor = R.color.live_zq_team_win_text_color
                                } else if (drawPer.toFloat() == firstDrawPer.toFloat()) {
                                    odds.drawPerColor = R.color._333333
                                } else if (drawPer.toFloat() < firstDrawPer.toFloat()) {
                                    odds.drawPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    odds.drawPerColor = R.color._333333
                                }
                            } else {
                                odds.drawPerColor = R.color._333333
                            }
                        }

                        // Each of the six blocks writes only its own color field, so their order
                        // does not change the result.
                        if (firstOdds != null) {
                            val awayWin = odds.awayWin
                            val firstAwayWin = firstOdds.odds?.awayWin
                            if (!TextUtils.isEmpty(awayWin) && !TextUtils.isEmpty(firstAwayWin) && awayWin != null && firstAwayWin != null) {
                                if (awayWin.toFloat() > firstAwayWin.toFloat()) { //高
                                    odds.awayColor = R.color.live_zq_team_win_text_color
                                } else if (awayWin.toFloat() == firstAwayWin.toFloat()) {
                                    odds.awayColor = R.color._333333
                                } else if (awayWin.toFloat() < firstAwayWin.toFloat()) {
                                    odds.awayColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    odds.awayColor = R.color._333333
                                }
                            } else {
                                odds.awayColor = R.color._333333
                            }
                        }

                        // Last of the six blocks; after it, every color of this row is set,
                        // provided firstOdds was non-null.
                        if (firstOdds != null) {
                            val awayWinPer = getSubString(odds.awayWinPer)
                            val firstAwayWinPer = getSubString(firstOdds.odds?.awayWinPer)
                            if (!TextUtils.isEmpty(awayWinPer) && !TextUtils.isEmpty(firstAwayWinPer) && awayWinPer != null && firstAwayWinPer != null) {
                                if (awayWinPer.toFloat() > firstAwayWinPer.toFloat()) { //高
                                    odds.awayPerColor = R.color.live_zq_team_win_text_color
                                } else if (awayWinPer.toFloat() == firstAwayWinPer.toFloat()) {
                                    odds.awayPerColor = R.color._333333
                                } else if (awayWinPer.toFloat() < firstAwayWinPer.toFloat()) {
                                    odds.awayPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    odds.awayPerColor = R.color._333333
                                }
                            } else {
                                odds.awayPerColor = R.color._333333
                            }
                        }

                        // Added with 1, matching the first-odds odds row, after all six colors are
                        // set.
                        list.add(LiveBattleSectionEntity(false, odds, 1))
                    }
                }

                // From here on, each moment row is compared with its own first-odds counterpart:
                // total with firstOdds.total, five with firstOdds.five, same with firstOdds.same.
                if (bean.sameInfo!!.momentOdds!!.total != null) {
                    val total = bean.sameInfo!!.momentOdds!!.total
                    val firstOdds = bean.sameInfo!!.firstOdds
                    if (total != null) {
                        // The moment total, five and same rows are the only rows that set bShowAvg
                        // to true.
                        total.bShowAvg = true
                        total.typeName = "总计"
                        // type 0, 1 and 2 mark the moment total, five and same rows.
                        // onItemChildClick passes this value to SameChgActivity, so changing these
                        // numbers changes what that activity receives.
                        total.type = 0
                        if (firstOdds != null) {
                            val homeWin = total.homeWin
                            // firstOdds.total can be null even when firstOdds is not; then
                            // firstHomeWin is null and the color falls back to _333333.
                            val firstHomeWin = firstOdds.total?.homeWin
                            if (!TextUtils.isEmpty(homeWin) && !TextUtils.isEmpty(firstHomeWin) && homeWin != null && firstHomeWin != null) {
                                if (homeWin.toFloat() > firstHomeWin.toFloat()) { //高
                                    total.homeColor = R.color.live_zq_team_win_text_color
                                } else if (homeWin.toFloat() == firstHomeWin.toFloat()) {
                                    total.homeColor = R.color._333333
                                } else if (homeWin.toFloat() < firstHomeWin.toFloat()) {
                                    total.homeColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    total.homeColor = R.color._333333
                                }
                            } else {
                                total.homeColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            // Both sides go through getSubString, so a first value of "50%" and a
                            // moment value of "50" compare as equal and get _333333.
                            val homePer = getSubString(total.homeWinPer)
                            val firstHomePer = getSubString(firstOdds.total?.homeWinPer)
                            if (!TextUtils.isEmpty(homePer) && !TextUtils.isEmpty(firstHomePer) && homePer != null && firstHomePer != null) {
                                if (homePer.toFloat() > firstHomePer.toFloat()) { //高
                                    total.homePerColor = R.color.live_zq_team_win_text_color
                                } else if (homePer.toFloat() == firstHomePer.toFloat()) {
                                    total.homePerColor = R.color._333333
                                } else if (homePer.toFloat() < firstHomePer.toFloat()) {
                                    total.homePerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    total.homePerColor = R.color._333333
                                }
                            } else {
                                total.homePerColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val draw = total.draw
                            val firstDraw = firstOdds.total?.draw
                            if (!TextUtils.isEmpty(draw) && !TextUtils.isEmpty(firstDraw) && draw != null && firstDraw != null) {
                                if (draw.toFloat() > firstDraw.toFloat()) { //高
                                    total.drawColor = R.color.live_zq_team_win_text_color
                                } else if (draw.toFloat() == firstDraw.toFloat()) {
                                    total.drawColor = R.color._333333
                                } else if (draw.toFloat() < firstDraw.toFloat()) {
                                    total.drawColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    total.drawColor = R.color._333333
                                }
                            } else {
                                total.drawColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val drawPer = getSubString(total.drawPer)
                            val firstDrawPer = getSubString(firstOdds.total?.drawPer)
                            if (!TextUtils.isEmpty(drawPer) && !TextUtils.isEmpty(firstDrawPer) && drawPer != null && firstDrawPer != null) {
                                if (drawPer.toFloat() > firstDrawPer.toFloat()) { //高
                                    total.drawPerColor = R.color.live_zq_team_win_text_color
                                } else if (drawPer.toFloat() == firstDrawPer.toFloat()) {
                                    total.drawPerColor = R.color._333333
                                } else if (drawPer.toFloat() < firstDrawPer.toFloat()) {
                                    total.drawPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    total.drawPerColor = R.color._333333
                                }
                            } else {
                                total.drawPerColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val awayWin = total.awayWin
                            val firstAwayWin = firstOdds.total?.awayWin
                            if (!TextUtils.isEmpty(awayWin) && !TextUtils.isEmpty(firstAwayWin) && awayWin != null && firstAwayWin != null) {
                                if (awayWin.toFloat() > firstAwayWin.toFloat()) { //高
                                    total.awayColor = R.color.live_zq_team_win_text_color
                                } else if (awayWin.toFloat() == firstAwayWin.toFloat()) {
                                    total.awayColor = R.color._333333
                                } else if (awayWin.toFloat() < firstAwayWin.toFloat()) {
                                    total.awayColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    total.awayColor = R.color._333333
                                }
                            } else {
                                total.awayColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val awayWinPer = getSubString(total.awayWinPer)
                            val firstAwayWinPer = getSubString(firstOdds.total?.awayWinPer)
                            if (!TextUtils.isEmpty(awayWinPer) && !TextUtils.isEmpty(firstAwayWinPer) && awayWinPer != null && firstAwayWinPer != null) {
                                if (awayWinPer.toFloat() > firstAwayWinPer.toFloat()) { //高
                                    total.awayPerColor = R.color.live_zq_team_win_text_color
                                } else if (awayWinPer.toFloat() == firstAwayWinPer.toFloat()) {
                                    total.awayPerColor = R.color._333333
                                } else if (awayWinPer.toFloat() < firstAwayWinPer.toFloat()) {
                                    total.awayPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    total.awayPerColor = R.color._333333
                                }
                            } else {
                                total.awayPerColor = R.color._333333
                            }
                        }
                        // Appended with 2 once its six colors are set.
                        list.add(LiveBattleSectionEntity(false, total, 2))
                    }
                }

                // The five row repeats the total row's logic against firstOdds.five.
                if (bean.sameInfo!!.momentOdds!!.five != null) {
                    val five = bean.sameInfo!!.momentOdds!!.five
                    val firstOdds = bean.sameInfo!!.firstOdds
                    if (five != null) {
                        five.bShowAvg = true
                        five.typeName = "五大"
                        // type 1 identifies this row to SameChgActivity when it is tapped.
                        five.type = 1
                        if (firstOdds != null) {
                            val homeWin = five.homeWin
                            // A missing firstOdds.five makes every value of this row fall back to
                            // _333333.
                            val firstHomeWin = firstOdds.five?.homeWin
                            if (!TextUtils.isEmpty(homeWin) && !TextUtils.isEmpty(firstHomeWin) && homeWin != null && firstHomeWin != null) {
                                if (homeWin.toFloat() > firstHomeWin.toFloat()) { //高
                                    five.homeColor = R.color.live_zq_team_win_text_color
                                } else if (homeWin.toFloat() == firstHomeWin.toFloat()) {
                                    five.homeColor = R.color._333333
                                } else if (homeWin.toFloat() < firstHomeWin.toFloat()) {
                                    five.homeColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    five.homeColor = R.color._333333
                                }
                            } else {
                                five.homeColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val homePer = getSubString(five.homeWinPer)
                            val firstHomePer = getSubString(firstOdds.five?.homeWinPer)
                            if (!TextUtils.isEmpty(homePer) && !TextUtils.isEmpty(firstHomePer) && homePer != null && firstHomePer != null) {
                                if (homePer.toFloat() > firstHomePer.toFloat()) { //高
                                    five.homePerColor = R.color.live_zq_team_win_text_color
                                } else if (homePer.toFloat() == firstHomePer.toFloat()) {
                                    five.homePerColor = R.color._333333
                                } else if (homePer.toFloat() < firstHomePer.toFloat()) {
                                    five.homePerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    five.homePerColor = R.color._333333
                                }
                            } else {
                                five.homePerColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val draw = five.draw
                            val firstDraw = firstOdds.five?.draw
                            if (!TextUtils.isEmpty(draw) && !TextUtils.isEmpty(firstDraw) && draw != null && firstDraw != null) {
                                if (draw.toFloat() > firstDraw.toFloat()) { //高
                                    five.drawColor = R.color.live_zq_team_win_text_color
                                } else if (draw.toFloat() == firstDraw.toFloat()) {
                                    five.drawColor = R.color._333333
                                } else if (draw.toFloat() < firstDraw.toFloat()) {
                                    five.drawColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    five.drawColor = R.color._333333
                                }
                            } else {
                                five.drawColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val drawPer = getSubString(five.drawPer)
                            val firstDrawPer = getSubString(firstOdds.five?.drawPer)
                            if (!TextUtils.isEmpty(drawPer) && !TextUtils.isEmpty(firstDrawPer) && drawPer != null && firstDrawPer != null) {
                                if (drawPer.toFloat() > firstDrawPer.toFloat()) { //高
                                    five.drawPerColor = R.color.live_zq_team_win_text_color
                                } else if (drawPer.toFloat() == firstDrawPer.toFloat()) {
                                    five.drawPerColor = R.color._333333
                                } else if (drawPer.toFloat() < firstDrawPer.toFloat()) {
                                    five.drawPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    five.drawPerColor = R.color._333333
                                }
                            } else {
                                five.drawPerColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val awayWin = five.awayWin
                            val firstAwayWin = firstOdds.five?.awayWin
                            if (!TextUtils.isEmpty(awayWin) && !TextUtils.isEmpty(firstAwayWin) && awayWin != null && firstAwayWin != null) {
                                if (awayWin.toFloat() > firstAwayWin.toFloat()) { //高
                                    five.awayColor = R.color.live_zq_team_win_text_color
                                } else if (awayWin.toFloat() == firstAwayWin.toFloat()) {
                                    five.awayColor = R.color._333333
                                } else if (awayWin.toFloat() < firstAwayWin.toFloat()) {
                                    five.awayColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    five.awayColor = R.color._333333
                                }
                            } else {
                                five.awayColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val awayWinPer = getSubString(five.awayWinPer)
                            val firstAwayWinPer = getSubString(firstOdds.five?.awayWinPer)
                            if (!TextUtils.isEmpty(awayWinPer) && !TextUtils.isEmpty(firstAwayWinPer) && awayWinPer != null && firstAwayWinPer != null) {
                                if (awayWinPer.toFloat() > firstAwayWinPer.toFloat()) { //高
                                    five.awayPerColor = R.color.live_zq_team_win_text_color
                                } else if (awayWinPer.toFloat() == firstAwayWinPer.toFloat()) {
                                    five.awayPerColor = R.color._333333
                                } else if (awayWinPer.toFloat() < firstAwayWinPer.toFloat()) {
                                    five.awayPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    five.awayPerColor = R.color._333333
                                }
                            } else {
                                five.awayPerColor = R.color._333333
                            }
                        }

                        // Appended with 2 after the moment total row.
                        list.add(LiveBattleSectionEntity(false, five, 2))
                    }

                }

                // The same row repeats the logic against firstOdds.same.
                if (bean.sameInfo!!.momentOdds!!.same != null) {
                    val same = bean.sameInfo!!.momentOdds!!.same
                    val firstOdds = bean.sameInfo!!.firstOdds
                    if (same != null) {
                        same.bShowAvg = true
                        same.typeName = "同赛"
                        // type 2 is the last of the three values that a tap forwards.
                        same.type = 2
                        if (firstOdds != null) {
                            val homeWin = same.homeWin
                            val firstHomeWin = firstOdds.same?.homeWin
                            if (!TextUtils.isEmpty(homeWin) && !TextUtils.isEmpty(firstHomeWin) && homeWin != null && firstHomeWin != null) {
                                if (homeWin.toFloat() > firstHomeWin.toFloat()) { //高
                                    same.homeColor = R.color.live_zq_team_win_text_color
                                } else if (homeWin.toFloat() == firstHomeWin.toFloat()) {
                                    same.homeColor = R.color._333333
                                } else if (homeWin.toFloat() < firstHomeWin.toFloat()) {
                                    same.homeColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    same.homeColor = R.color._333333
                                }
                            } else {
                                same.homeColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val homePer = getSubString(same.homeWinPer)
                            val firstHomePer = getSubString(firstOdds.same?.homeWinPer)
                            if (!TextUtils.isEmpty(homePer) && !TextUtils.isEmpty(firstHomePer) && homePer != null && firstHomePer != null) {
                                if (homePer.toFloat() > firstHomePer.toFloat()) { //高
                                    same.homePerColor = R.color.live_zq_team_win_text_color
                                } else if (homePer.toFloat() == firstHomePer.toFloat()) {
                                    same.homePerColor = R.color._333333
                                } else if (homePer.toFloat() < firstHomePer.toFloat()) {
                                    same.homePerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    same.homePerColor = R.color._333333
                                }
                            } else {
                                same.homePerColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val draw = same.draw
                            val firstDraw = firstOdds.same?.draw
                            if (!TextUtils.isEmpty(draw) && !TextUtils.isEmpty(firstDraw) && draw != null && firstDraw != null) {
                                if (draw.toFloat() > firstDraw.toFloat()) { //高
                                    same.drawColor = R.color.live_zq_team_win_text_color
                                } else if (draw.toFloat() == firstDraw.toFloat()) {
                                    same.drawColor = R.color._333333
                                } else if (draw.toFloat() < firstDraw.toFloat()) {
                                    same.drawColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    same.drawColor = R.color._333333
                                }
                            } else {
                                same.drawColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val drawPer = getSubString(same.drawPer)
                            val firstDrawPer = getSubString(firstOdds.same?.drawPer)
                            if (!TextUtils.isEmpty(drawPer) && !TextUtils.isEmpty(firstDrawPer) && drawPer != null && firstDrawPer != null) {
                                if (drawPer.toFloat() > firstDrawPer.toFloat()) { //高
                                    same.drawPerColor = R.color.live_zq_team_win_text_color
                                } else if (drawPer.toFloat() == firstDrawPer.toFloat()) {
                                    same.drawPerColor = R.color._333333
                                } else if (drawPer.toFloat() < firstDrawPer.toFloat()) {
                                    same.drawPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    same.drawPerColor = R.color._333333
                                }
                            } else {
                                same.drawPerColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val awayWin = same.awayWin
                            val firstAwayWin = firstOdds.same?.awayWin
                            if (!TextUtils.isEmpty(awayWin) && !TextUtils.isEmpty(firstAwayWin) && awayWin != null && firstAwayWin != null) {
                                if (awayWin.toFloat() > firstAwayWin.toFloat()) { //高
                                    same.awayColor = R.color.live_zq_team_win_text_color
                                } else if (awayWin.toFloat() == firstAwayWin.toFloat()) {
                                    same.awayColor = R.color._333333
                                } else if (awayWin.toFloat() < firstAwayWin.toFloat()) {
                                    same.awayColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    same.awayColor = R.color._333333
                                }
                            } else {
                                same.awayColor = R.color._333333
                            }
                        }

                        if (firstOdds != null) {
                            val awayWinPer = getSubString(same.awayWinPer)
                            val firstAwayWinPer = getSubString(firstOdds.same?.awayWinPer)
                            if (!TextUtils.isEmpty(awayWinPer) && !TextUtils.isEmpty(firstAwayWinPer) && awayWinPer != null && firstAwayWinPer != null) {
                                if (awayWinPer.toFloat() > firstAwayWinPer.toFloat()) { //高
                                    same.awayPerColor = R.color.live_zq_team_win_text_color
                                } else if (awayWinPer.toFloat() == firstAwayWinPer.toFloat()) {
                                    same.awayPerColor = R.color._333333
                                } else if (awayWinPer.toFloat() < firstAwayWinPer.toFloat()) {
                                    same.awayPerColor = R.color.live_zq_team_lose_text_color
                                } else {
                                    same.awayPerColor = R.color._333333
                                }
                            } else {
                                same.awayPerColor = R.color._333333
                            }
                        }

                        // Last row of the list; nothing is appended after the moment same row.
                        list.add(LiveBattleSectionEntity(false, same, 2))
                    }
                }
            }

            // Replaces the adapter's whole data set in one call, so rows from the previous payload
            // never mix with the new ones.
            nodeAdapter!!.setList(list)
        }
    }

    /**
     * Handles taps on the registered right view; i is the adapter position of the tapped row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.right -> {
                // Inside MemberExamplesActivity taps are ignored, matching renderView, which also
                // skips the filter there.
                if (context is MemberExamplesActivity) {
                    return
                }
                // getItem returns the row object at position i of the adapter's current list.
                val item = adapter.getItem(i)
                // The casts assume the tapped row holds a ValreZaBaseBean. The header row holds
                // an empty string and would fail the second cast.
                val liveBattleSectionEntity = item as LiveBattleSectionEntity
                // The backticks are needed because object is a Kotlin keyword.
                val t = liveBattleSectionEntity.`object`
                val bean = t as ValreZaBaseBean
                // Launches SameChgActivity with the row bean's type and the matchId and companyId
                // saved by the last parseData. For moment total, five and same rows the type is 0,
                // 1 or 2; for other rows it is whatever the bean carried.
                SameChgActivity.launch(context, bean.type, matchId, companyId)
            }

        }
    }

    /**
     * The dialog is built once and reused across calls. The company list is read from
     * ValreZaFragment.companyList on every show, so changes to that list appear on the next open.
     * Selections go to a listener with an empty body, so choosing companies does not change what
     * this page shows.
     */
    fun showFilterDialog() {
        if (valreZaCompanySelectDialog == null) {
            valreZaCompanySelectDialog = ValreZaCompanySelectDialog(context)
            // The listener is set only when the dialog is created, so it stays attached for every
            // later show.
            valreZaCompanySelectDialog?.selectCompanyListener = EmptyCompanySelectListener()
        }
        // The !! holds here because the branch above assigns the dialog whenever it was null.
        valreZaCompanySelectDialog!!.show(ValreZaFragment.companyList)
    }

    /**
     * Implements the dialog's callback with a body that ignores the selected list.
     */
    private class EmptyCompanySelectListener :
        ValreZaCompanySelectDialog.OnSelectClickListener {
        override fun setOnSelectClick(companyBeanList: MutableList<*>?) {
        }
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }
}
