/*
 * Shows a win/draw/lose table built from one side's deviation data. The page's parameter arrives
 * as a JSON string, and onDataSetChanged parses it into a DevInfo and passes it to updateHeadView.
 * That method fills three rows of odds, pr, support and dev percentages, plus a hot-team label.
 * getColor gives a warning color only to the largest dev of the three rows, and getHotColor colors
 * the hot label by its level.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.trade

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.data.analysis.MatchAnalysis
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveZqHyJcrdTzwcBinding
import app.bean.typeref.JsonUtils
import net.liangcesd.qc.R

class TrendBetErrorPage : RBasePage<LiveZqHyJcrdTzwcBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, obj: Any?) : super(context, obj)

    /**
     * 设置行颜色(仅最大值着色)
     * 大于等于10,小于15---#FA8C16(橙色)
     * 大于等于15,小于20---#FF4D4F(红色)
     * 大于等于20---#CF1322(暗红)
     */
    @SuppressLint("ResourceAsColor")
    private fun getColor(dev: String, max: Float): Int {
        // A non-numeric dev throws NumberFormatException here, and the catch in updateHeadView
        // absorbs it.
        val devFloat = dev.toFloat()
        var color = resources.getColor(R.color.common_text_color1)
        // Only the row whose dev equals the maximum is colored, and the other rows keep the normal
        // text color. Both values are parsed from the same strings, so the max row matches
        // exactly.
        if (devFloat != max) return color
        // For example, a max dev of 16.5 falls in the 15 to 20 band and turns red, while a max of
        // 8 matches no band and keeps the default color.
        color = when {
            devFloat >= 10 && devFloat < 15 -> Color.parseColor("#FA8C16")
            devFloat >= 15 && devFloat < 20 -> Color.parseColor("#FF4D4F")
            devFloat >= 20 -> Color.parseColor("#CF1322")
            else -> color
        }
        return color
    }

    @SuppressLint("ResourceAsColor")
    private fun getHotColor(hot: String): Int {
        // Any label outside the three hot levels, including an empty one, keeps this default
        // color.
        var color = resources.getColor(R.color._DC007AFF)
        color = when (hot) {
            "小热" -> Color.parseColor("#FA8C16")
            "大热" -> Color.parseColor("#FF4D4F")
            "极热" -> Color.parseColor("#CF1322")
            else -> color
        }
        return color
    }

    private fun updateHeadView(devBean: MatchAnalysis.AnalysisSide.DevInfo) {
        try {
            var winDev = devBean.win.dev.toFloat()
            var drawDev = devBean.draw.dev.toFloat()
            var loseDev = devBean.lose.dev.toFloat()
            // Reduces the three devs to the largest and stores it in winDev. On ties, such as win
            // 12, draw 12 and lose 5, the max is 12 and both tied rows are colored.
            if (winDev > drawDev) {
                if (winDev > loseDev) {

                } else {
                    winDev = loseDev
                }
            } else {
                if (drawDev > loseDev) {
                    winDev = drawDev
                } else {
                    winDev = loseDev
                }
            }
            findViewById<TextView>(R.id.utv_1_1).text = devBean.win.odds
            findViewById<TextView>(R.id.utv_1_2).text = "${devBean.win.pr}%"
            findViewById<TextView>(R.id.utv_1_3).text = "${devBean.win.support}%"
            val winTv = findViewById<TextView>(R.id.utv_1_4).apply {
                text = "${devBean.win.dev}%"
                setTextColor(getColor(devBean.win.dev, winDev))
            }
            findViewById<TextView>(R.id.utv_2_1).text = devBean.draw.odds
            findViewById<TextView>(R.id.utv_2_2).text = "${devBean.draw.pr}%"
            findViewById<TextView>(R.id.utv_2_3).text = "${devBean.draw.support}%"
            val drawTv = findViewById<TextView>(R.id.utv_2_4).apply {
                text = "${devBean.draw.dev}%"
                setTextColor(getColor(devBean.draw.dev, winDev))
            }

            findViewById<TextView>(R.id.utv_3_1).text = devBean.lose.odds
            findViewById<TextView>(R.id.utv_3_2).text = "${devBean.lose.pr}%"
            findViewById<TextView>(R.id.utv_3_3).text = "${devBean.lose.support}%"
            val loseTv = findViewById<TextView>(R.id.utv_3_4).apply {
                text = "${devBean.lose.dev}%"
                setTextColor(getColor(devBean.lose.dev, winDev))
            }
            findViewById<TextView>(R.id.tv_team).text = "${devBean.hot.team}${devBean.hot.strength}"
            findViewById<TextView>(R.id.tv_hot).apply {
                text = devBean.hot.hot
                setTextColor(getHotColor(devBean.hot.hot))
                // Hidden when hot is null or empty, so no blank label slot is shown.
                visibility = if (TextUtils.isEmpty(devBean.hot.hot)) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
        }

    }
    override fun onDataSetChanged() {
        if (objectParame != null) {
            // objectParame must be a JSON String. This cast sits outside the try in
            // updateHeadView, so any other type throws ClassCastException here.
            val objectStr = objectParame as String
            val devBean = JsonUtils.fromJson(objectStr, MatchAnalysis.AnalysisSide.DevInfo::class.java)
            updateHeadView(devBean)
        }
    }

    override fun renderView() {}

    override fun createObserve() {}

    override fun initData() {}

    override fun loadViewLayout(): Int = R.layout.live_zq_hy_jcrd_tzwc
}
