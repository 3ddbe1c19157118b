/*
 * Labels each bar with its unscaled y value and a percent sign, so y = 45 shows as 45.0%.
 */
package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.BarEntry

//柱状图的数值 百分比形式显示
class PercentBarLabelFormatter : ValueFormatter() {
    override fun getBarLabel(barEntry: BarEntry): String {
        return barEntry.getY().toString() + "%"
    }

}
