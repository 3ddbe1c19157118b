package app.login

import android.os.CountDownTimer
import com.evbevia.qiuce.ui.login.LoginActivity

/** Keeps the get-code button disabled until the server's countdown has run out. */
class LoginCountDownTimer(millisInFuture: Long, private val activity: LoginActivity) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.mBinding.linearClearBePassword.isEnabled = false
    }

    override fun onFinish() {
        activity.mBinding.linearClearBePassword.isEnabled = true
    }
}
