/*
 * Shows a rules text with a reading countdown and a button that sends a login-cancellation request
 * through UserDeleteAccountModel. A CountDownTimer is started in onStart and cancelled in onStop.
 * While it runs, the confirm label stays unclickable and shows the seconds left. When it finishes,
 * the label becomes clickable, and tapping it hides the rules overlay. After a successful request,
 * the button's callback clears local session state, rechecks login and leaves the screen.
 */
package com.evbevia.qiuce.ui.main.mine.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.text.HtmlCompat
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUserDeleteAccountBinding
import net.liangcesd.qc.R

class UserDeleteAccountActivity :
    BaseActivity<UserDeleteAccountModel, ActivityUserDeleteAccountBinding>(R.layout.activity_user_delete_account) {

    /**
     * This holds the running timer so that countTime and onStop can cancel it. It is null until
     * the first onStart.
     */
    private var timer: CountDownTimer? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserDeleteAccountActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // String.format puts the app name into the single %s. FROM_HTML_MODE_LEGACY renders
            // the font colour and the br breaks as styled text.
            tvReadRule.text = HtmlCompat.fromHtml(
                String.format(
                    "1.\u8d26\u53f7\u6ce8\u9500\u662f\u4e00\u9879\u4e0d\u53ef\u9006\u7684\u64cd\u4f5c,<font color=\"#E65353\">\u4e00\u65e6\u5b8c\u6210\u8d26\u53f7\u6ce8\u9500\u6d41\u7a0b\uff0c\u60a8\u5c06\u65e0\u6cd5\u518d\u6b21\u767b\u5f55\u5e76\u4f7f\u7528\u8d26\u53f7\uff0c\u60a8\u7684\u8eab\u4efd\u4fe1\u606f\u5c06\u65e0\u6cd5\u518d\u6b21\u7ed1\u5b9a\u4efb\u4f55%s\u8d26\u53f7\u3002</font><br /><br />" +
                            "2.\u6ce8\u9500\u540e\uff0c\u672c\u8d26\u53f7\u53ca\u672c\u8d26\u53f7\u4e2d\u6240\u6709\u60a8\u7684\u4e2a\u4eba\u8d44\u6599\u3001\u5386\u53f2\u4fe1\u606f\uff08\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u6635\u79f0\u3001\u5934\u50cf\u3001\u6d88\u606f\u8bb0\u5f55\u3001\u65b9\u6848\u8bb0\u5f55\u3001\u8d26\u6237\u6743\u76ca\uff09\u7b49\u90fd\u5c06\u88ab\u5220\u9664\u4e14\u65e0\u6cd5\u6062\u590d\u3002<br /><br />" +
                            "3.\u672c\u8d26\u53f7\u6ce8\u9500\u524d\uff0c\u8bf7\u60a8\u52a1\u5fc5\u786e\u5b9a\u5df2\u6e05\u7a7a\u6216\u4f7f\u7528\u5b8c\u6bd5\u672c\u8d26\u53f7\u5168\u90e8\u865a\u62df\u8d44\u4ea7\uff08\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u7403\u5e01\u3001\u94bb\u77f3\uff09\uff0c\u4e14\u786e\u8ba4\u60a8\u7684\u4f1a\u5458\u6743\u76ca\u5df2\u5230\u671f\u3002",
                    resources.getString(R.string.app_name)
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            btDelete.setOnClickListener {
                // This block is passed as the success callback. It overwrites the cached sign,
                // clears cookies and user data, and updates the shared view model. Only then does
                // it run a new login check, and the screen closes inside that check's callback.
                mViewModel.fetchLoginCancellation {
                    CacheManager.lastSign = " "
                    RetrofitManager.cookieJar.clear()
                    UserManager.logout()
                    // The value setter updates userInfo synchronously on the main thread.
                    // postValue delivers the logout flag on a later main-loop pass.
                    App.appViewModel.userInfoLiveData.value = null
                    App.appViewModel.logoutLiveData.postValue(false)
                    App.appViewModel.fetchLoginCheck {
                        onBackPressed()
                    }
                }
            }
            tvRead.setOnClickListener {
                // onTick keeps the label unclickable until the timer finishes, so the overlay can
                // only be dismissed after the countdown.
                flReadRule.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the timer starts in onStart, returning to the screen restarts the full 10-second
        // countdown.
        countTime(10000L)
    }

    override fun onStop() {
        // The timer is cancelled before super.onStop, so no tick updates the binding while the
        // screen is hidden.
        timer?.cancel()
        super.onStop()
    }

    private fun countTime(time: Long) {
        // Cancelling the previous timer first stops two timers from writing to the label at once.
        timer?.cancel()
        timer = CancelCountdownTimer(time).start()
    }

    /**
     * The class is inner so it can reach mBinding. It ticks every 1000 ms.
     */
    inner class CancelCountdownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            mBinding.tvRead.apply {
                isClickable = true
                text = "\u786e\u5b9a"
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvRead.apply {
                isClickable = false
                // Integer division truncates, so 9999 ms left shows 9.
                text = StringBuilder("\u8bf7\u9605\u8bfb\uff08").append(millisUntilFinished / 1000).append('\uff09')
                    .toString()
            }
        }
    }
}
