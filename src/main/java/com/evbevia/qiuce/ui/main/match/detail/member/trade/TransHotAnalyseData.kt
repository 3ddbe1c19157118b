/*
 * Shows a heat analysis table for the win, draw and lose outcomes of a match. onDataSetChanged
 * decodes the JSON string in objectParame into an AnalyzeDetail and passes it to updateHeadView,
 * which fills twelve TextViews and a summary line. The largest of the three dev values is found
 * first, and getColor highlights only an outcome that matches it. updateResult builds the HTML
 * prediction text, coloured by getResultColor.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.trade

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import app.data.analysis.MatchAnalysis
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqHyJcrdRdfxBinding
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R

/**
 * 热度分析
 */
open class TransHotAnalyseData : RBasePage<LiveZqHyJcrdRdfxBinding> {
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, obj: Any?) : super(context, obj) {}


    /**
     * Runs when the page's data is replaced; objectParame is cast to a JSON string and decoded,
     * and a null value leaves the views as they are.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val desData = JsonUtils.fromJson(
                objectParame as String, MatchAnalysis.AnalysisSide.AnalyzeDetail::class.java
            )
            updateHeadView(desData)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_jcrd_rdfx
    }

    override fun initData() {}
    override fun createObserve() {

    }

    fun registerMessageReceiver() {}

    fun unRegisterMessageReceiver() {}
    override fun renderView() {}

    /**
     * Colours a dev value only when it equals the largest dev, graded by its absolute size: with
     * devs 8, 12 and 3 the largest is 12, so "12" gets #FA8C16 and the others keep
     * common_text_color1; a largest below 10 also stays in the default colour.
     */
    @SuppressLint("ResourceAsColor")
    private fun getColor(feeling: String, leastDev: Float): Int {
        val absFeeling = Math.abs(feeling.toFloat())
        var newColor: Int = context.resources.getColor(R.color.common_text_color1)
        // Ties are all highlighted, since each value equal to the largest passes this check.
        if (feeling.toFloat() == leastDev) {
            if (absFeeling >= 10f && absFeeling < 15f) {
                newColor = Color.parseColor("#FA8C16")
            } else if (absFeeling >= 15f && absFeeling < 20f) {
                newColor = Color.parseColor("#FF4D4F")
            } else if (absFeeling >= 20f) {
                newColor = Color.parseColor("#CF1322")
            }
        }
        return newColor
    }


    private fun updateHeadView(analyzeBean: MatchAnalysis.AnalysisSide.AnalyzeDetail) {
        // A dev that cannot be parsed as a float, or a missing view, ends the update at that step;
        // views already set keep their new text.
        try {
            // Picks the largest of the three dev values: with win 8, draw 15 and lose 3 the first
            // test fails, draw beats lose, and 15 is kept.
            var leastDev =
                if (analyzeBean.win.dev.toFloat() > analyzeBean.draw.dev.toFloat()) {
                    if (analyzeBean.win.dev.toFloat() > analyzeBean.lose.dev.toFloat()) {
                        analyzeBean.win.dev.toFloat()
                    } else {
                        analyzeBean.lose.dev.toFloat()
                    }
                } else {
                    if (analyzeBean.draw.dev.toFloat() > analyzeBean.lose.dev.toFloat()) {
                        analyzeBean.draw.dev.toFloat()
                    } else {
                        analyzeBean.lose.dev.toFloat()
                    }
                }
            val utv_1_1 = findViewById<TextView>(R.id.utv_1_1)
            // The dev string is shown as received with a percent sign appended.
            utv_1_1.text = analyzeBean.win.dev + "%"
            utv_1_1.setTextColor(getColor(analyzeBean.win.dev, leastDev))

            val utv_1_2 = findViewById<TextView>(R.id.utv_1_2)
            utv_1_2.text = analyzeBean.win.sameDev

            val utv_1_3 = findViewById<TextView>(R.id.utv_1_3)
            utv_1_3.text = analyzeBean.win.hitNum.toString() + ""

            val utv_1_4 = findViewById<TextView>(R.id.utv_1_4)
            utv_1_4.text = analyzeBean.win.hitPer.toString() + ""

            val utv_2_1 = findViewById<TextView>(R.id.utv_2_1)
            utv_2_1.text = analyzeBean.draw.dev + "%"
            utv_2_1.setTextColor(getColor(analyzeBean.draw.dev, leastDev))

            val utv_2_2 = findViewById<TextView>(R.id.utv_2_2)
            utv_2_2.text = analyzeBean.draw.sameDev

            val utv_2_3 = findViewById<TextView>(R.id.utv_2_3)
            utv_2_3.text = analyzeBean.draw.hitNum.toString() + ""

            val utv_2_4 = findViewById<TextView>(R.id.utv_2_4)
            utv_2_4.text = analyzeBean.draw.hitPer.toString() + ""

            val utv_3_1 = findViewById<TextView>(R.id.utv_3_1)
            utv_3_1.text = analyzeBean.lose.dev + "%"
            utv_3_1.setTextColor(getColor(analyzeBean.lose.dev, leastDev))

            val utv_3_2 = findViewById<TextView>(R.id.utv_3_2)
            utv_3_2.text = analyzeBean.lose.sameDev

            val utv_3_3 = findViewById<TextView>(R.id.utv_3_3)
            utv_3_3.text = analyzeBean.lose.hitNum.toString() + ""

            val utv_3_4 = findViewById<TextView>(R.id.utv_3_4)
            utv_3_4.text = analyzeBean.lose.hitPer.toString() + ""

            val tv_team = findViewById<TextView>(R.id.tv_team)
            // The summary is HTML, so Html.fromHtml turns its font tags into coloured text.
            tv_team.text = Html.fromHtml(updateResult(analyzeBean))
        } catch (e: Exception) {
            // Malformed or missing values are ignored
        }
    }

    private fun updateResult(analyzeBean: MatchAnalysis.AnalysisSide.AnalyzeDetail): String {
        val score = StringBuffer()
        // With no prediction the result is empty, which clears the summary line.
        if (analyzeBean.predict == null) {
            return score.toString()
        }
        // A grey bracketed label on its own line goes before the results when isbLetWin reports
        // true.
        if (analyzeBean.isbLetWin()) {
            score.append("<br><font color=\"#898989\">(\u6518\u7403)</font></br>")
        }
        var result: String = analyzeBean.predict.first
        score.append(String.format("<font color=\"%s\">%s</font>", getResultColor(result), result))
        result = analyzeBean.predict.second
        // The second result is optional; when present it follows the first after two non-breaking
        // spaces, in its own colour.
        if (!TextUtils.isEmpty(result)) {
            score.append("&nbsp;&nbsp;")
            score.append(
                String.format("<font color=\"%s\">%s</font>", getResultColor(result), result)
            )
        }
        return score.toString()
    }

    private fun getResultColor(result: String): String {
        // Each of the three known result words has its own colour; any other text, including an
        // empty first result, is drawn in black.
        when (result) {
            "负" -> return "#6FC382"
            "胜" -> return "#E65353"
            "平" -> return "#007AFF"
        }

        return "#000000"
    }

}
