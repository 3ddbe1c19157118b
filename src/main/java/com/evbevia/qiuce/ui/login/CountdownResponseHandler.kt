/*
 * Reads the countdown seconds from a JSON reply and starts a timer for that many seconds, e.g. 60
 * becomes 60000 ms. The timer is stored on the activity so that onDestroy can cancel it.
 */
package com.evbevia.qiuce.ui.login

import app.login.LoginCountDownTimer
import org.json.JSONObject
import util.HtmlTextUtils

class CountdownResponseHandler(private val activity: LoginActivity) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val countdownResponse = JSONObject(HtmlTextUtils.toText(response))
        val countdown = countdownResponse.getInt("countdown")
        
        // 启动倒计时
        activity.countDownTimer = LoginCountDownTimer(
            countdown.toLong() * 1000,
            activity
        ).apply {
            start()
        }
    }
}
