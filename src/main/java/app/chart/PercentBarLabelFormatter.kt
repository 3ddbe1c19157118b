package app.chart

import b5.c
import com.github.mikephil.charting.data.BarEntry

//柱状图的数值 百分比形式显示
class PercentBarLabelFormatter : c() {
    override fun getBarLabel(barEntry: BarEntry): String {
        // Y is shown as is, with no scaling or rounding: 12f becomes "12.0%".
        return barEntry.getY().toString() + "%"
    }

}
