/*
 * Renders a static match-prediction panel from a JSON string passed in as the page parameter.
 * onDataSetChanged parses that string into a StaticPredictBean and hands it to updateView, which
 * fills the team info block, three text predictions, three win/draw/loss bars and the odds line.
 * Team and league names are read from LiveMatchState.newInstance() rather than from the bean. The
 * helper methods build small HTML strings that are rendered through Html.fromHtml, and setPredict
 * sizes each bar against the largest of the three percentages.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.staticpredict

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.evbevia.lib_base.widgets.SlantedTextView
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqHyJtycJbmsjBinding
import livematch.LiveMatchState
import app.odds.PredictResult
import app.bean.typeref.JsonUtils
import predictbean.StaticPredictBean
import net.liangcesd.qc.R

/**
 * 静态数据预测全局
 */
class StaticPredictPage : RBasePage<LiveZqHyJtycJbmsjBinding> {

    /**
     * Holds the most recently parsed bean; it is replaced on each onDataSetChanged call that has a
     * non-null parameter.
     */
    private var staticPredictBean: StaticPredictBean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, parame: Any?) : super(context, parame)

    constructor(
        context: Context, parame: Any?, fragmentManager: FragmentManager?
    ) : super(context, parame, fragmentManager)

    constructor(
        context: Context, parame: Any?, fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?
    ) : super(context, parame, fragmentManager, lifecycleOwner)

    /**
     * Three fixed result words each map to their own hex color; any other text, including an empty
     * string, falls back to black.
     */
    private fun getResultColor(result: String): String {
        return when (result) {
            "负" -> "#6FC382"
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            else -> "#000000"
        }
    }

    /**
     * Returns the largest of the three per values, used to scale the bars. It returns 0 if any
     * stat is null or any per fails to parse. A trailing "%" is dropped before parsing. Example:
     * "45", "30", "25" gives 45.
     */
    private fun getMaxValue(
        winBean: PredictResult.PredictStat?, drawBean: PredictResult.PredictStat?,
        loseBean: PredictResult.PredictStat?
    ): Float {
        if (winBean == null || drawBean == null || loseBean == null) {
            return 0f
        }
        var main = 0.0
        var same = 0.0
        var away = 0.0
        try {
            main = winBean.per.substringBefore("%").toDouble()
            same = drawBean.per.substringBefore("%").toDouble()
            away = loseBean.per.substringBefore("%").toDouble()
        } catch (nfe: NumberFormatException) {
            return 0f
        }
        // After this step same holds the larger of main and same, so the return gives the maximum
        // of all three; for "20%", "35", "40", same stays 35 and 40 is returned.
        if (main > same) {
            same = main
        }
        return (if (same > away) same else away).toFloat()
    }

    /**
     * Score comes first and rank second, each bold and red, joined with no separator; an empty
     * field is skipped, so both empty yields "".
     */
    private fun getRankHtmlStr(team: StaticPredictBean.BaseInfo.Team): String {
        val buffer = StringBuffer("")
        if (!TextUtils.isEmpty(team.score)) {
            val objectParame = String.format(
                "积分<b><font color=\"#F34B4A\">%s</font></b>",
                team.score
            )
            buffer.append(objectParame)
        }
        if (!TextUtils.isEmpty(team.rank)) {
            val objectParame = String.format(
                "排行<b><font color=\"#F34B4A\">%s</font></b>",
                team.rank
            )
            buffer.append(objectParame)
        }
        return buffer.toString()
    }

    /**
     * Team name is colored per side and followed by the league name in brackets only when that
     * name is non-empty; the boolean selects home or away.
     */
    private fun getSubHtmlStr(isMain: Boolean): String {
        var result = ""
        val zhName = LiveMatchState.newInstance().league_Name
        val colorName = LiveMatchState.newInstance().league_color
        if (isMain) {
            val mainName = LiveMatchState.newInstance().homeName
            if (TextUtils.isEmpty(zhName)) {
                result = String.format(
                    "<font color=\"#D46B08\">%s</font>", mainName
                )
            } else {
                result = String.format(
                    "<font color=\"#D46B08\">%s</font> [%s]", mainName,
                    zhName
                )
            }
        } else {
            val awayName = LiveMatchState.newInstance().awayName
            if (TextUtils.isEmpty(zhName)) {
                result = String.format(
                    "<font color=\"#531DAB\">%s</font>", awayName
                )
            } else {
                result = String.format(
                    "<font color=\"#531DAB\">%s</font> [%s]", awayName,
                    zhName
                )
            }
        }
        return result
    }

    /**
     * Two top recommendation labels get red, one label gets gray, and every other value, including
     * empty, gets orange.
     */
    private fun getRankTextColor(result: String): Int {
        if ("首选" == result || "首推" == result) {
            return Color.parseColor("#F34B4A")
        }
        return if ("不推荐" == result) {
            Color.parseColor("#898989")
        } else {
            Color.parseColor("#FDAC3F")
        }
    }

    /**
     * A null prediction leaves both TextViews empty; otherwise the outcome becomes colored HTML
     * and the content is shown as plain text.
     */
    private fun setEloPredict(
        eloPredict: StaticPredictBean.EloPredict?,
        viewId1: Int, viewId2: Int
    ) {
        val tv_predite_1 = findViewById<TextView>(viewId1)
        val tv_content_1 = findViewById<TextView>(viewId2)
        var result: String? = ""
        var content: String? = ""
        if (eloPredict != null) {
            result = updateResult(eloPredict.predict)
            content = eloPredict.content
        }
        tv_predite_1.text = Html.fromHtml(result)
        tv_content_1.text = content
    }

    private fun setPredict(
        predictBean: PredictResult.PredictStat?,
        perViewId: Int, barViewId: Int, rankViewId: Int, maxValue: Float
    ) {
        val tvPer = findViewById<TextView>(perViewId)
        val clPer = findViewById<RelativeLayout>(barViewId)
        val tvRank = findViewById<TextView>(rankViewId)
        // These defaults apply when the stat is null: label "0%", empty rank, background color 0
        // (transparent) and a bar height of 0.
        var perStr = "0"
        var rank = ""
        var perNum = 0f
        var rankTextColor = 0
        if (predictBean != null) {
            rank = predictBean.rank
            rankTextColor = getRankTextColor(predictBean.rank)
            val idx = predictBean.per.indexOf("%")
            // Anything from the first "%" on is dropped, and "%" is added back when the label is
            // set; a per that does not parse as a float still shows as text, but its bar gets
            // height 0.
            perStr = if (idx == -1) predictBean.per else predictBean.per.substring(0, idx)
            perNum = perStr.toFloatOrNull() ?: 0f
        }
        tvPer.text = "$perStr%"
        tvRank.text = rank
        tvRank.setBackgroundColor(rankTextColor)
        val layoutParams = clPer.layoutParams
        // The bar's layout params are cast to LinearLayout.LayoutParams, so the bar must sit
        // directly inside a LinearLayout or this cast throws.
        val params = layoutParams as LinearLayout.LayoutParams
        val height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, context.resources.displayMetrics).toInt()
        // Bar height is 50dp scaled by per over maxValue; at density 2, per 30 and maxValue 45
        // give 100 * 30 / 45 = 66 px. updateView never passes 0 as maxValue.
        params.height = (height * perNum / maxValue).toInt()
        clPer.layoutParams = params
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jtyc_jbmsj
    }

    override fun renderView() {}

    override fun onDataSetChanged() {
        // A null parameter leaves the view unchanged; a non-null parameter must be a JSON String,
        // because the cast throws otherwise.
        if (objectParame != null) {
            staticPredictBean = JsonUtils.fromJson(
                objectParame as String,
                StaticPredictBean::class.java
            )
            updateView(staticPredictBean)
        }
    }

    override fun createObserve() {}
    override fun initData() {}

    /**
     * The first outcome is always written; the second is added after two non-breaking spaces only
     * when it is non-empty. A null outcome gives "".
     */
    private fun updateResult(outcome: StaticPredictBean.EloPredict.Outcome?): String {
        val buffer = StringBuffer()
        if (outcome == null) {
            return buffer.toString()
        }
        val first = outcome.first
        var txt = String.format(
            "<font color=\"%s\">%s</font>",
            getResultColor(first), first
        )
        buffer.append(txt)
        val second = outcome.second
        if (!TextUtils.isEmpty(second)) {
            buffer.append("&nbsp;&nbsp;")
            txt = String.format(
                "<font color=\"%s\">%s</font>",
                getResultColor(second), second
            )
            buffer.append(txt)
        }
        return buffer.toString()
    }

    /**
     * 更新页面
     */
    private fun updateView(bean: StaticPredictBean?) {
        // The bean must not be null here; the !! throws otherwise.
        val baseInfoBean = bean!!.baseInfo
        if (baseInfoBean == null) {
            // The whole base-info section is hidden when the bean has no base info, and it is not
            // made visible again by this method.
            findViewById<LinearLayout>(R.id.ll_base_info).visibility = View.GONE
        } else {
            //更新面板一
            findViewById<TextView>(R.id.tv_home_subtitle).text = Html
                .fromHtml(getSubHtmlStr(true))
            val homeBean = baseInfoBean.home
            findViewById<TextView>(R.id.tv_home_rank)
                .text = Html.fromHtml(getRankHtmlStr(homeBean))
            findViewById<TextView>(R.id.tv_home_text)
                .text = homeBean.content
            findViewById<TextView>(R.id.tv_away_subtitle).text = Html
                .fromHtml(getSubHtmlStr(false))
            val awayBean = baseInfoBean.away
            findViewById<TextView>(R.id.tv_away_rank)
                .text = Html.fromHtml(getRankHtmlStr(awayBean))
            findViewById<TextView>(R.id.tv_away_text)
                .text = awayBean.content
        }
        //更新三组预测
        setEloPredict(
            bean.eloPredict,
            R.id.tv_predite_1, R.id.tv_content_1
        )
        // The same helper fills the second and third prediction rows, so each of the three rows
        // keeps the result-plus-content format.
        setEloPredict(
            bean.goalPerPredict,
            R.id.tv_predite_2, R.id.tv_content_2
        )
        setEloPredict(
            bean.sixPredict,
            R.id.tv_predite_3, R.id.tv_content_3
        )
        //更新预测
        val predictBean = bean.predict
        if (predictBean != null) {
            var maxValue = getMaxValue(
                predictBean.win, predictBean.draw,
                predictBean.loss
            )
            // getMaxValue returns 0 when any stat is missing or unparseable or when all three are
            // zero; 100 keeps the division in setPredict defined and reads per as a share of 100.
            if (maxValue == 0f) {
                maxValue = 100f
            }
            setPredict(
                predictBean.win, R.id.tv_per_1,
                R.id.cl_per_pro_1, R.id.tv_rank_1, maxValue
            )
            setPredict(
                predictBean.draw, R.id.tv_per_2,
                R.id.cl_per_pro_2, R.id.tv_rank_2, maxValue
            )
            setPredict(
                predictBean.loss, R.id.tv_per_3,
                R.id.cl_per_pro_3, R.id.tv_rank_3, maxValue
            )
        }
        //更新欧赔
        val europeOdds = bean.europeOdds
        // When europeOdds is absent, the three values stay empty and the line shows only spaces; a
        // null field inside a present europeOdds is printed as "null" by String.format.
        var win: String? = ""
        var draw: String? = ""
        var loss: String? = ""
        if (europeOdds != null) {
            win = europeOdds.win
            draw = europeOdds.draw
            loss = europeOdds.loss
        }
        findViewById<TextView>(R.id.tv_europe_odds).text =
            String.format("%s %s %s", win, draw, loss)

        //更新角标
        findViewById<SlantedTextView>(R.id.st_zhe).text = bean.rightPer + "%"

    }
}
