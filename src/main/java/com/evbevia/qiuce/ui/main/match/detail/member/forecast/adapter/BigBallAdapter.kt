/*
 * Binds forecast rows grouped in sections: every row shows an agency name and forecast text, and
 * rows of item type 1 also draw a three-bar horizontal chart from graphData's r3, r2 and r1. The
 * labels array, the colour list and the entries built in convert are matched by index, so all
 * three must change together. Type 2 rows get only the two text fields, and section headers are
 * left unbound.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter

import android.graphics.Color
import app.chart.PercentBarLabelFormatter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.evbevia.lib_base.R as LibR
import com.evbevia.lib_base.widgets.HorizontalBarChartView
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.sports.bean.BigBallBean
import net.liangcesd.qc.R
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * Header layout id 0 and no initial data; each row layout is registered by item type in init
 * instead.
 */
class BigBallAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    0, null
) {
    /**
     * Axis labels for x = 0, 1 and 2, which hold r3, r2 and r1 in that order.
     */
    private val labels = arrayOf("大3.5", "大2.5", "大1.5")

    /**
     * A data set colours entry i with colour i, so the 大3.5 bar gets the first colour and the 大1.5
     * bar the last.
     */
    private val colos = listOf(
        Color.parseColor("#FEE4C0"),
        Color.parseColor("#FEC981"),
        Color.parseColor("#FDAC3F")
    )

    init {
        // These item type numbers are the ones convert tests, so a new type needs both a layout
        // here and a branch there.
        addItemType(1, R.layout.live_zq_hy_jgyc_dxq_one_item)
        addItemType(2, R.layout.live_zq_hy_jgyc_dxq_two_item)

    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        // Every row's object must be a BigBallBean, or this cast throws ClassCastException.
        val scoreBean = liveBattleSectionEntity.`object` as BigBallBean
        var agencyname = scoreBean.agencyName
        // A name with no character in the U+4E00–U+9FA5 ideograph range is cut to its first letter
        // in upper case, so abc shows as A; a name with any such character stays whole, and null
        // is passed on as is.
        if (agencyname != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(agencyname)
                .find()
        ) {
            agencyname = agencyname.substring(0, 1).uppercase(Locale.getDefault())
        }
        baseViewHolder.setText(R.id.tv_agencyname, agencyname)
        baseViewHolder.setText(R.id.tv_forecasdetail, scoreBean.forecasDetail)
        if (liveBattleSectionEntity.itemType == 1) {
            val chart1 = baseViewHolder.getView<HorizontalBarChartView>(R.id.hb_chart)
            val values = ArrayList<BarEntry>()
            // Entries run in reverse field order, r3 first, so each lines up by index with labels
            // and colos.
            values.add(BarEntry(0f, scoreBean.graphData.r3.toFloat()))
            values.add(BarEntry(1f, scoreBean.graphData.r2.toFloat()))
            values.add(BarEntry(2f, scoreBean.graphData.r1.toFloat()))

            val jt = context.resources.getColor(R.color.common_text_color1)

            // startAt is always 3 here, so the width is 3 × chart1.barWidth, capped at 0.9.
            // For example, 0.25 gives 0.75, and 0.4 gives 1.2, which is cut to 0.9.
            val startAt = values.size

            val set1: BarDataSet

            set1 = BarDataSet(values, "")

            // 数据集样式
            set1.colors = colos
            set1.formLineWidth = 0F
            set1.formSize = 0F
            set1.setDrawIcons(false)
            set1.isHighlightEnabled = false

            val data = BarData(set1)
            data.setValueTextSize(10F)

            chart1.xAxis.valueFormatter = HorizontalBarChartView.StringArrayFormatter(labels)


            val percentBarLabelFormatter =  PercentBarLabelFormatter()

            // Only set1 is in the data, so each of these three loops touches set1 alone.
            for (datasetx in data.dataSets) {
                datasetx.setValueFormatter(percentBarLabelFormatter)
            }

            // This replaces the 10F size set right after the data was built, so value labels draw
            // at 11.
            data.setValueTextSize(11F)
            for (daTa in data.dataSets) {
                daTa.setValueTextColor(jt) // 设定值的颜色
            }
            for (bgTa in data.dataSets) {
                bgTa.setDrawValues(true)
            }

            // 柱宽不超过0.9
            var barWidth = if (startAt <= 4) startAt * chart1.barWidth else 0.9f
            if (barWidth > 0.9f) {
                barWidth = 0.9f
            }
            data.barWidth = barWidth
            chart1.setData(data)
            chart1.setScaleXEnabled(false)// 不允许横向缩放
            chart1.setScaleYEnabled(false)// 不允许纵向缩放
            chart1.setScaleEnabled(false)
            chart1.setDrawGridBackground(false)//是否显示表格颜色
            chart1.setDrawBorders(false) // 是否添加边框
            chart1.setBorderColor(Color.RED)// 边框颜色
            chart1.setBorderWidth(19f) // 边框宽度
            chart1.isHighlightFullBarEnabled = false // 设置bar options
            chart1.setMaxVisibleValueCount(100) // 最大显示个数
            chart1.setDrawValueAboveBar(true) // 直接绘制bar上面的值
            chart1.setPinchZoom(false)   // 缩放
            chart1.setFitBars(true); // make the x-axis fit exactly all bars
            chart1.animateY(1000)
            chart1.animateX(1000)

            val xAxis = chart1.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            // Granularity 1 with a label count of 3 gives one label per bar at x = 0, 1 and 2.
            xAxis.setGranularity(1f)
            xAxis.labelCount = 3
            xAxis.textSize = 11f
            chart1.xAxis.textColor = chart1.resources.getColor(LibR.color._333333) // x轴的字体颜色
            xAxis.gridColor = chart1.resources.getColor(LibR.color._f5f5f5) // 网格横竖线的颜色
            xAxis.gridLineWidth = 1f
            chart1.xAxis.setDrawGridLines(false)
            val leftAxis = chart1.axisLeft//左侧的刻度
            val rightAxis = chart1.axisRight//右侧的刻度

            leftAxis.setAxisMinimum(0f)
            rightAxis.setAxisMinimum(0f)
            rightAxis.setDrawGridLines(false)
            leftAxis.isEnabled = false

            // The data set depends on the left axis by default, so this hidden axis still fixes
            // the bar scale at 0 to 100: a value of 50 reaches half the full length.
            leftAxis.axisMaximum = 100f
            chart1.axisLeft.setDrawLabels(false)//隐藏刻度
            rightAxis.setDrawLabels(false)//隐藏刻度
            rightAxis.gridColor = chart1.resources.getColor(LibR.color._f5f5f5) // 网格线颜色
            rightAxis.gridLineWidth = 1f

            val legend = chart1.legend
            legend.form = Legend.LegendForm.LINE
            // Zero text size, the set's empty label and its zero form size and line width together
            // leave the legend with nothing to show.
            legend.textSize = 0f
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.setDrawInside(false)

            val description = chart1.description
            description.isEnabled = false
            chart1.description = description

        }

    }

    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
    }
}
