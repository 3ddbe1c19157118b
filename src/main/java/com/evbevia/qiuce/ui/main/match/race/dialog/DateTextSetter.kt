/*
 * Writes the picker's chosen date into the view it reports as year-month-day text; that view must
 * be a TextView or the cast throws.
 */
package com.evbevia.qiuce.ui.main.match.race.dialog

import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener

/**
 * 日期文本设置器.
 */
class DateTextSetter : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View) {
        val format = SimpleDateFormat("yyyy-MM-dd")
        (v as TextView).text = format.format(date)
    }
}
