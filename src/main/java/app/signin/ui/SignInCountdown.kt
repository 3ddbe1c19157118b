/*
 * Counts down the given milliseconds in one-second ticks, passing the seconds left to the view and
 * 0 on finish.
 */
package app.signin.ui

import android.os.CountDownTimer
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView

class SignInCountdown(millis: Long, private val view: WelfareSignInView) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        view.showCountDown(0)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2500 ms shows 2.
        view.showCountDown(millisUntilFinished / 1000)
    }
}
