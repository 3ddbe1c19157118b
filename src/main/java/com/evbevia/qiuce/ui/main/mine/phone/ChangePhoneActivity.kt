/*
 * Runs a three-step phone-number change: confirm the old number with an SMS code, enter and
 * confirm a new number, then offer a jump to the login screen. The field selectType holds the
 * current step (0, 1 or 2), and only updateView writes it. Click handlers in the companion object
 * do local checks and then call the request methods. Each callback passed to the view model slides
 * the next panel in and advances the step. countTime reads selectType to pick which code button
 * counts down, and the single timer field is cancelled in onDestroy.
 */
package com.evbevia.qiuce.ui.main.mine.phone

import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.kproduce.roundcorners.RoundTextView
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.R
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityChangePhoneBinding
import com.evbevia.qiuce.ui.login.LoginActivity

import check.PhoneUtils
import app.bean.typeref.JsonUtils
import app.util3.HideOnEndListener
import app.util3.ShowOnStartListener

import org.json.JSONObject

/**
 *  修改手机号页
 */
class ChangePhoneActivity : BaseActivity<ChangePhoneModel, ActivityChangePhoneBinding>(net.liangcesd.qc.R.layout.activity_change_phone) {

    /**
     * Opens this screen from any Context. No intent flags or extras are set, so it always starts
     * at step 0.
     */
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens LoginActivity with the same three extras as the step-2 branch of onBackClicked.
         * This activity is not finished.
         */
        private fun onLoginClicked(activity: ChangePhoneActivity, v: View) {
            with(activity) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("USER_LOGIN_TYPE", 0)
                intent.putExtra("USER_LOGIN_PHONE", "")
                intent.putExtra("USER_LOGIN_FROM", "")
                startActivity(intent)
            }
        }

        /**
         * Back depends on the current step. Step 1 reverses the forward slide and returns to step
         * 0, step 0 closes the screen, and any other value opens LoginActivity. The handlers are
         * companion functions that take the activity explicitly, and with(activity) lets them
         * reach its private members.
         */
        private fun onBackClicked(activity: ChangePhoneActivity, v: View) {
            with(activity) {
                when (selectType) {
                    1 -> {
                        // 旧手机号页从左滑入，新手机号页向右滑出
                        val enterAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_left_in)
                        mBinding.llOldNum.startAnimation(enterAnimation)
                        enterAnimation.setAnimationListener(ShowOnStartListener(mBinding.llOldNum))
                        val exitAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_out)
                        mBinding.llNewNum.startAnimation(exitAnimation)
                        exitAnimation.setAnimationListener(HideOnEndListener(mBinding.llNewNum))
                        // Going back to step 0 also refills the old-phone field from the stored
                        // user, if there is one.
                        updateView(0)
                    }

                    0 -> finish()
                    else -> {
                        // Reached at step 2, after the number has been changed.
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("USER_LOGIN_TYPE", 0)
                        intent.putExtra("USER_LOGIN_PHONE", "")
                        intent.putExtra("USER_LOGIN_FROM", "")
                        startActivity(intent)
                    }
                }
            }
        }

        /**
         * Sends the old-phone field as typed, with type 3. The number is not checked locally.
         */
        private fun onSendOldCodeClicked(activity: ChangePhoneActivity, v: View) {
            with(activity) {
                doGetOldSmsCodeRequest(mBinding.etOldPhone.text.toString(), 3)
            }
        }

        private fun onVerifyOldClicked(activity: ChangePhoneActivity, v: View) {
            with(activity) {
                val oldPhone = mBinding.etOldPhone.text.toString()
                val oldCode = mBinding.etOldCode.text.toString()
                // Only checks that the code is non-empty. The number and code are then sent to the
                // view model for checking.
                if (!ischeckCode(oldCode)) {
                    Toast.makeText(BaseApp.appContext, "验证码错误", 0).show()
                    return
                }
                doUserCheckOldRequest(oldPhone, oldCode)
            }
        }

        private fun onSendNewCodeClicked(activity: ChangePhoneActivity, v: View) {
            with(activity) {
                val newPhone = mBinding.etNewPhone.text.toString()
                val isValid = isPhoneNumValid(newPhone)
                // An invalid new number returns here without a toast, unlike the submit path.
                if (!isValid) return
                doGetOldSmsCodeRequest(newPhone, 4)  // 4-获取新手机验证码
            }
        }

        /**
         * The final request sends the old number and code again, together with the new ones.
         * Checks run in order: old code, new code, new number. Only the first failure is shown.
         */
        private fun onSubmitNewPhoneClicked(activity: ChangePhoneActivity, v: View) {
            with(activity) {
                val oldPhone = mBinding.etOldPhone.text.toString()
                val oldCode = mBinding.etOldCode.text.toString()
                val newPhone = mBinding.etNewPhone.text.toString()
                val newCode = mBinding.etNewCode.text.toString()
                val checkOldCode = ischeckCode(oldCode)
                if (!checkOldCode) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(BaseApp.appContext, "验证码错误", 0).show()
                    return
                }
                val checkNewCode = ischeckCode(newCode)
                if (!checkNewCode) {
                    Toast.makeText(BaseApp.appContext, "验证码错误", 0).show()
                    return
                }
                val isPhoneValid = isPhoneNumValid(newPhone)
                if (!isPhoneValid) {
                    Toast.makeText(BaseApp.appContext, "手机号不正确", 0).show()
                    return
                }
                doUserSetNewPhoneRequest(oldPhone, oldCode, newPhone, newCode)
            }
        }
    }

    /**
     * 0 means the old-number panel, 1 the new-number panel and 2 the login prompt. It is written
     * only through updateView.
     */
    private var selectType = 0
    /**
     * At most one countdown is kept. Any earlier one is replaced by countTime.
     */
    private var timer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.binding.ivBack.setOnClickListener {
            onBackClicked(this, it)
        }
        mBinding.tvGetOldCode.setOnClickListener {
            onSendOldCodeClicked(this, it)
        }
        mBinding.tvGetNewCode.setOnClickListener {
            onSendNewCodeClicked(this, it)
        }
        mBinding.tvNextStep.setOnClickListener {
            onVerifyOldClicked(this, it)
        }
        mBinding.tvSubmit.setOnClickListener {
            onSubmitNewPhoneClicked(this, it)
        }
        mBinding.tvJumpLogin.setOnClickListener {
            onLoginClicked(this, it)
        }

        // selectType is still 0 here, so only the old-number panel starts out visible.
        mBinding.llOldNum.visibility = if (selectType == 0) View.VISIBLE else View.GONE
        mBinding.llNewNum.visibility = if (selectType == 1) View.VISIBLE else View.GONE
        mBinding.llJumpLogin.visibility = if (selectType == 2) View.VISIBLE else View.GONE

        updateView(0)
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from touching the views after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    // 倒计时
    private fun countTime(countdown: Long) {
        // The button is chosen by the step when the SMS callback runs: step 0 uses the old-code
        // button, and any other step uses the new-code button.
        val roundTextView: RoundTextView = when (selectType) {
            0 -> {
                mBinding.tvGetOldCode
            }

            else -> {
                mBinding.tvGetNewCode
            }
        }

        // Any running timer is stopped and its button reset before a new one is stored, so onDestroy only has the latest one to cancel.
        timer?.cancel()
        timer?.onFinish()
        timer = CodeCountdownTimer(countdown, roundTextView)
        timer?.start()
    }

    /**
     * Ticks once every 1000 ms. The button stays disabled while ticks arrive and is re-enabled
     * when the timer finishes.
     */
    class CodeCountdownTimer(countdown: Long, private val finalText: TextView) :
        CountDownTimer(countdown, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            finalText.isEnabled = false
            // Integer division drops the remainder. For example, 59400 ms left shows as 59
            // followed by the seconds suffix.
            val oneTime = (millisUntilFinished / 1000).toString() + "秒"
            finalText.text = oneTime
        }

        /**
         * Restores the default label. countTime also calls this directly to reset a timer it is
         * replacing.
         */
        override fun onFinish() {
            finalText.isEnabled = true
            val oneTime = "获取验证码"
            finalText.text = oneTime
        }

    }


    // 验证码 request
    private fun doGetOldSmsCodeRequest(phoneNum: String, type: Int) {
        // The callback result is turned back into JSON so the countdown length can be read from
        // it.
        mViewModel.fetchAppSmsSend(phoneNum, type) { result ->
            val baseResult = JsonUtils.toJson(result)
            // The countdown is in seconds and converted to milliseconds. For example, 60 becomes
            // 60000 ms. getInt throws if the key is missing or not a number.
            val countDown = JSONObject(baseResult).getInt("countdown")
            countTime(countDown * 1000L)
        }

    }

    // 手机号校验 request
    private fun doUserCheckOldRequest(oldPhone: String, oldCode: String) {
        // The callback slides the new-number panel in from the right and the old-number panel out,
        // then moves to step 1.
        mViewModel.featchUserCheckOldPhone(oldPhone, oldCode) {
            // 新手机号页从右滑入，旧手机号页向左滑出
            val enterAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_in)
            mBinding.llNewNum.startAnimation(enterAnimation)
            enterAnimation.setAnimationListener(ShowOnStartListener(mBinding.llNewNum))
            val exitAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_left_out)
            mBinding.llOldNum.startAnimation(exitAnimation)
            exitAnimation.setAnimationListener(HideOnEndListener(mBinding.llOldNum))
            updateView(1)
        }
    }

    // 修改手机登录 request
    private fun doUserSetNewPhoneRequest(
        oldPhone: String,
        oldCode: String,
        newPhone: String,
        newCode: String
    ) {
        // The callback slides the login prompt in and the new-number panel out, then moves to step
        // 2.
        mViewModel.featchUserSetNewPhone(oldPhone, oldCode, newPhone, newCode) {
            // 跳转登录页从右滑入，新手机号页向左滑出
            val enterAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_in)
            mBinding.llJumpLogin.startAnimation(enterAnimation)
            enterAnimation.setAnimationListener(ShowOnStartListener(mBinding.llJumpLogin))
            val exitAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_left_out)
            mBinding.llNewNum.startAnimation(exitAnimation)
            exitAnimation.setAnimationListener(HideOnEndListener(mBinding.llNewNum))
            updateView(2)
        }
    }

    /**
     * Empty input is rejected before the format check in PhoneUtils runs.
     */
    private fun isPhoneNumValid(s: String): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        }
        return PhoneUtils.isPhoneNumber(s)
    }

    /**
     * Only checks that the code is not empty. Length and digits are not checked.
     */
    private fun ischeckCode(code: String): Boolean {
        return !TextUtils.isEmpty(code)
    }


    /**
     * The parameter shadows the field, so this. is needed for the write. The step is stored before
     * the user check, so it changes even when no user is stored.
     */
    private fun updateView(selectType: Int) {
        this.selectType = selectType
        val info = UserManager.getUser()
        // With no stored user or an empty phone, no field is filled in.
        if (info == null || TextUtils.isEmpty(info.phone)) {
            return
        }
        // Only step 0 fills a field, the old-phone input. The other steps change only the stored
        // step.
        when (selectType) {
            0 -> {
                mBinding.etOldPhone.setText(info.phone)
            }
        }
    }
}
