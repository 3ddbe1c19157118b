/*
 * Runs a two-step password reset screen, where viewType records which container is visible: 0 for
 * the phone input and 1 for the code and new-password form. Next validates the phone and slides to
 * step 1, while back slides to step 0 or closes the screen. Send code asks the view model for an
 * SMS code and starts a countdown from the response's countdown field. Confirm checks the phone,
 * the code and the password, then asks for the reset and finishes on success. The countdown timer
 * is kept in a field so that a new request or onDestroy can cancel it.
 */
package com.evbevia.qiuce.ui.main.mine.forget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityForgetPasswordBinding
import app.buffer.ArrayUtils
import net.liangcesd.qc.R
import org.json.JSONObject
import util.HtmlTextUtils

class ForgetPasswordActivity :
    BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>(R.layout.activity_forget_password),
    View.OnClickListener {
    private var viewType = 0 // 0是 输入手机号 1是重设密码
    private var smsCountDownTimer: SmsCountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra("USER_FORGET_TYPE")
        // The extra is a string, so a missing extra falls back to step 0, while a non-numeric
        // value makes toInt throw.
        viewType = type?.toInt() ?: 0
        initListen()
        updateLoginType()
    }

    private fun initListen() {
        mBinding.btnNext.setOnClickListener(this)
        mBinding.tvSendCode.setOnClickListener(this)
        mBinding.btnConfirm.setOnClickListener(this)
    }

    companion object {
        /**
         * 启动界面
         */
        fun launch(context: Context, loginType: String) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("USER_FORGET_TYPE", loginType)
            context.startActivity(intent)
        }
    }

    private fun updateLoginType() {
        mBinding.llContainerOne.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        mBinding.llContainerTwo.visibility = if (viewType == 0) View.GONE else View.VISIBLE
        if (viewType == 1) {
            // When the screen opens at step 1, the phone shown is formatted from the current text
            // of the input field.
            val phone = mBinding.etInputPhone.text.toString()
            mBinding.tvPhone.text = ArrayUtils.formatPhone(phone)
        }
    }

    override fun onClick(v: View) {
        if (v === mBinding.tvSendCode) {
            val phone: String = mBinding.etInputPhone.text.toString()
            if (!checkPhoneNum(phone)) {
                return
            }
            doSmsCodeRequest(phone, 2)
        }
        if (v === mBinding.btnNext) {
            val phone: String = mBinding.etInputPhone.text.toString()
            if (!checkPhoneNum(phone)) {
                return
            }
            // viewType is still 0 here, so switchAnimation picks the right-in/left-out pair; the
            // state flips only after the animation has been started.
            switchAnimation(
                viewType, mBinding.llContainerTwo, mBinding.llContainerOne
            )
            viewType = 1
            mBinding.tvPhone.text = ArrayUtils.formatPhone(phone)
        }
        if (v === mBinding.btnConfirm) {
            // The phone is checked again because step 1 can be opened directly at launch without
            // passing through Next.
            val phone: String = mBinding.etInputPhone.text.toString()
            if (!checkPhoneNum(phone)) {
                return
            }
            val code: String = mBinding.etInputVerify.text.toString()
            if (code.isEmpty()) {
                Toast.makeText(
                    this, "验证码为空", Toast.LENGTH_SHORT
                ).show()
                return
            }
            val password: String = mBinding.etInputPassword.text.toString()
            // ischeckPassword returns true on failure, the reverse of checkPhoneNum, so a true
            // result aborts the reset.
            if (ischeckPassword(password)) return
            doResetPasswordRequest(phone, code, password)
        }
    }

    /**
     * Rejects an empty password, or one that HtmlTextUtils flags as containing special characters,
     * and toasts the reason.
     */
    private fun ischeckPassword(pwd: String): Boolean {
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(BaseApp.appContext, "密码为空", Toast.LENGTH_SHORT).show()
            return true
        }
        if (HtmlTextUtils.hasSpecialChar(pwd)) {
            Toast.makeText(BaseApp.appContext, "不允许输入特殊符号!", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    private fun doResetPasswordRequest(phone: String, code: String, password: String) {
        // The lambda is the success callback: it confirms the change and closes the screen.
        mViewModel.featchResetPassword(phone, code, password) {
            Toast.makeText(
                this, "密码修改成功", Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    private fun doSmsCodeRequest(phone: String, type: Int) {
        mViewModel.fetchAppSmsSend(phone, type) { data ->
            val obj = JSONObject(HtmlTextUtils.toText(data))
            val countdown = obj.getInt("countdown")
            countTime(countdown * 1000L)
        }

    }

    private fun checkPhoneNum(phone: String): Boolean {
        // Length is checked first so that it gets its own message; a 10-digit number, for example,
        // never reaches isValidPhone.
        if (phone.length != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show()
            return false
        } else if (!ArrayUtils.isValidPhone(phone)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onBackPressed() {
        if (viewType == 1) {
            // At step 1 the left-in/right-out pair runs, mirroring the forward slide and bringing
            // the phone input back.
            switchAnimation(
                viewType, mBinding.llContainerOne, mBinding.llContainerTwo
            )
            viewType = 0
        } else {
            finish()
        }
    }

    /**
     * view is the container to show, view2 the one to hide, and type selects the slide direction.
     */
    private fun switchAnimation(type: Int, view: View, view2: View) {
        // 显示动画
        val enterAnim = AnimationUtils.loadAnimation(
            this,
            if (type == 0) R.anim.fragment_push_right_in else R.anim
                .fragment_push_left_in
        )
        view.startAnimation(enterAnim)
        enterAnim.setAnimationListener(EnterAnimationListener(view))
        // 隐藏动画
        val exitAnim = AnimationUtils.loadAnimation(
            this,
            if (type == 0) R.anim.fragment_push_left_out else R.anim
                .fragment_push_right_out
        )
        view2.startAnimation(exitAnim)
        exitAnim.setAnimationListener(ExitAnimationListener(view2))
    }

    class EnterAnimationListener(private val enterView: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // The entering container is made visible only as its animation begins.
            enterView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            // 清除动画
            enterView.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    class ExitAnimationListener(private val exitView: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            exitView.clearAnimation()
            // The leaving container is set to GONE only after it has finished sliding out.
            exitView.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * This is an inner class so that the timer can reach mBinding and update the send-code button.
     */
    inner class SmsCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            mBinding.tvSendCode.isEnabled = true
            val btnText = "获取验证码"
            mBinding.tvSendCode.text = btnText
        }

        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendCode.isEnabled = false
            // Integer division truncates, so 59500 ms left shows "59秒"; the button stays disabled
            // until onFinish.
            val btnText = (millisUntilFinished / 1000).toString() + "秒"
            mBinding.tvSendCode.text = btnText
        }
    }

    private fun countTime(millisUntilFinished: Long) {
        // Any running timer is cancelled first, so two timers never write to the button at once.
        smsCountDownTimer?.cancel()
        smsCountDownTimer = SmsCountDownTimer(millisUntilFinished).also { it.start() }
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from touching the binding of a destroyed activity.
        smsCountDownTimer?.cancel()
        smsCountDownTimer = null
        super.onDestroy()
    }
}
