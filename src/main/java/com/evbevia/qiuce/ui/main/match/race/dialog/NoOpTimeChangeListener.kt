package com.evbevia.qiuce.ui.main.match.race.dialog

import java.util.Date
import x2.e_2

/**
 * 忽略时间变更监听器.
 */
class NoOpTimeChangeListener : e_2 {

    /**
     * Every change notification is ignored, and no state is touched.
     */
    override fun onTimeSelectChanged(date: Date) = Unit
}
