/*
 * Fills a chart marker popup with the values of the highlighted point. The text views are looked
 * up once when the marker is built. refreshContent is called for each highlighted point and copies
 * the point's DiscretaSubDataBean strings into them, including optional row and column titles.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.company.DiscretaSubDataBean
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import net.liangcesd.qc.R

/**
 * 自定义MarkView
 */
class LineChartMarkView(context: Context?) : MarkerView(context, R.layout.layout_line_chart_markview) {

    private val mOpTime: TextView = findViewById(R.id.tv_opTime)
    private val homeWinAvg: TextView = findViewById(R.id.tv_homeWinAvg)
    private val drawAvg: TextView = findViewById(R.id.tv_drawAvg)
    private val awayWinAvg: TextView = findViewById(R.id.tv_awayWinAvg)
    private val homeWinDiscrete: TextView = findViewById(R.id.tv_homeWinDiscrete)
    private val drawDiscrete: TextView = findViewById(R.id.tv_drawDiscrete)
    private val awayWinDiscrete: TextView = findViewById(R.id.tv_awayWinDiscrete)

    private val firstAvgHomeWin: TextView = findViewById(R.id.tv_firstAvgHomeWin)
    private val firstAvgDraw: TextView = findViewById(R.id.tv_firstAvgDraw)
    private val firstAvgAwayWin: TextView = findViewById(R.id.tv_firstAvgAwayWin)
    private val firstHomeWinDiscrete: TextView = findViewById(R.id.tv_firstHomeWinDiscrete)
    private val firstDrawDiscrete: TextView = findViewById(R.id.tv_firstDrawDiscrete)
    private val firstAwayWinDiscrete: TextView = findViewById(R.id.tv_firstAwayWinDiscrete)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Each entry on a chart that uses this marker must carry a DiscretaSubDataBean as its
        // data, or this cast throws ClassCastException.
        val data = e.data as DiscretaSubDataBean
        //设置显示的文字
        mOpTime.text = StringBuilder("时间 ").append(data.opTime).toString()
        homeWinAvg.text = data.homeWinAvg
        drawAvg.text = data.drawAvg
        awayWinAvg.text = data.awayWinAvg

        homeWinDiscrete.text = data.homeWinDiscrete
        drawDiscrete.text = data.drawDiscrete
        awayWinDiscrete.text = data.awayWinDiscrete

        firstAvgHomeWin.text = data.firstAvgHomeWin
        firstAvgDraw.text = data.firstAvgDraw
        firstAvgAwayWin.text = data.firstAvgAwayWin

        firstHomeWinDiscrete.text = data.firstHomeWinDiscrete
        firstDrawDiscrete.text = data.firstDrawDiscrete
        firstAwayWinDiscrete.text = data.firstAwayWinDiscrete
        // 射程描点's points name their own rows and columns (初始/总计/五大/同赛, 主胜(场)...); 趋势动向's keep the layout's heads
        listOf(R.id.tv_topTitle_1 to data.topTitle_1, R.id.tv_topTitle_2 to data.topTitle_2, R.id.tv_topTitle_3 to data.topTitle_3,
            R.id.tv_leftTitle_1 to data.leftTitle_1, R.id.tv_leftTitle_2 to data.leftTitle_2, R.id.tv_leftTitle_3 to data.leftTitle_3,
            R.id.tv_leftTitle_4 to data.leftTitle_4).forEach { (id, title) -> title?.let { findViewById<TextView>(id).text = it } }

        // In MPAndroidChart the base MarkerView measures and lays out the view here, so it runs
        // after all texts are set and the popup gets its size from the new content.
        super.refreshContent(e, highlight)
    }

}
