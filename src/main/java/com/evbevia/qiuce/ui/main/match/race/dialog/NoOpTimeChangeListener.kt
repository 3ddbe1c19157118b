/*
 * A time-change listener that does nothing, so picker changes before selection have no effect.
 */
package com.evbevia.qiuce.ui.main.match.race.dialog

import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener

/**
 * 忽略时间变更监听器.
 */
class NoOpTimeChangeListener : OnTimeSelectChangeListener {

    override fun onTimeSelectChanged(date: Date) = Unit
}
