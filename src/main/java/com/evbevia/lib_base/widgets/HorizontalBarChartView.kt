/*
 * A HorizontalBarChart subclass with the three standard view constructors and a nested
 * ValueFormatter that maps an axis value to a label by using its integer part as an index into a
 * fixed string array.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.charts.HorizontalBarChart

class HorizontalBarChartView : HorizontalBarChart {
    val barWidth = 0.2f
    constructor(context: Context) : super(context)
    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle:Int):super(context,attrs,defStyle)

    class StringArrayFormatter(val labels: Array<String>) : ValueFormatter() {
        val suffixMode = 0
        override fun getFormattedValue(value: Float): String {
            // The float is truncated toward zero, so 2.9 selects labels[2], and a value outside
            // the array's range throws.
            val index = value.toInt()
            return when (suffixMode) {
                0 -> labels[index]
                1 -> labels[index] + '%'
                else -> ""
            }
        }
    }
}
