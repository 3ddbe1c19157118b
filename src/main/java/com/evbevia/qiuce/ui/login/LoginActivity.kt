/*
 * Login screen that switches between two modes by the USER_LOGIN_TYPE extra and can pre-fill a
 * phone number. It wires its views to LoginClickListener and LoginNavClickListener, each told
 * apart by an index. Response handlers in this package reach back into its public members:
 * countDownTimer, the view model and setResult. It observes the app-wide logoutLiveData forever
 * from createObserve and removes that observer in onDestroy, so the two calls must stay paired. A
 * back press returns -100; successful logins return RESULT_OK through the handlers.
 */
package com.evbevia.qiuce.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.login.LoginBackObserver
import app.login.LoginCountDownTimer
import app.login.LoginResultCallback
import app.login.PasswordVisibilityListener
import check.PhoneUtils
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityLoginBinding
import util.TextFormatUtils
import kotlinx.coroutines.delay
import net.liangcesd.qc.R

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(
    R.layout.activity_login
) {

    /**
     * 0 selects the loginMethodLayout mode; any other value selects verifyMethodLayout.
     */
    var loginType = 0
    var countDownTimer: LoginCountDownTimer? = null
    /**
     * Set to 0 two seconds after resetChangeIpGuard starts.
     */
    var changeIpGuard = 0

    /**
     * Lazy keeps one instance, so removeObserver in onDestroy removes exactly what createObserve
     * added.
     */
    private val loginStateObserver: Observer<Boolean> by lazy {
        LoginBackObserver(this)
    }
    var loginPhone = ""

    override fun initView(savedInstanceState: Bundle?) {
        // 获取登录类型参数
        loginType = intent.getIntExtra("USER_LOGIN_TYPE", 0)
        loginPhone = intent.getStringExtra("USER_LOGIN_PHONE").toString()
        
        val resultCallback = LoginResultCallback(this)
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback)
        
        // 根据登录类型设置初始状态
        mBinding.loginMethodLayout.visibility = if (loginType == 0) View.VISIBLE else View.GONE
        // The two layouts are mutually exclusive, so exactly one is visible for any loginType.
        mBinding.verifyMethodLayout.visibility = if (loginType == 0) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(loginPhone)) {
            mViewModel.username.set(loginPhone)
        }
        mBinding.tvLogin.text = if (loginType == 0) "手机号登录" else "密码登录"
        
        // 设置点击事件
        mBinding.ivClose.setOnClickListener(LoginNavClickListener(this, 1))
        mBinding.linearClearName.setOnClickListener(LoginClickListener(this, 1))
        mBinding.linearClearVerify.setOnClickListener(LoginNavClickListener(this, 2))
        mBinding.linearClearPwd.setOnClickListener(LoginClickListener(this, 2))
        mBinding.linearVisible.setOnClickListener(LoginNavClickListener(this, 3))
        mBinding.linearClearBePassword.setOnClickListener(LoginClickListener(this, 3))
        mBinding.tvGetCode.setOnClickListener(LoginNavClickListener(this, 4))
        mBinding.checkPassword.setOnCheckedChangeListener(
            PasswordVisibilityListener(mBinding)
        )
        
        // 设置其他点击事件
        mBinding.textOr.setOnClickListener(LoginNavClickListener(this, 5))
        mBinding.btnVerify.setOnClickListener(LoginNavClickListener(this, 0))
        mBinding.tvVerifyLogin.setOnClickListener(LoginClickListener(this, 0))

    }

    override fun createObserve() {
        super.createObserve()
        // observeForever is not bound to the lifecycle, so without the removal in onDestroy this
        // activity would keep receiving updates after it is destroyed.
        App.appViewModel.logoutLiveData.observeForever(loginStateObserver)
    }

    override fun onBackPressed() {
        // Lets the caller tell a back press apart from RESULT_OK and RESULT_CANCELED.
        setResult(-100)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks that would otherwise reach the destroyed activity; clearing the field drops
        // the reference.
        countDownTimer?.cancel()
        countDownTimer = null
        App.appViewModel.logoutLiveData.removeObserver(loginStateObserver)
    }

    /**
     * Suspends the calling coroutine for two seconds, then clears the guard.
     */
    suspend fun resetChangeIpGuard() {
        delay(2000L)
        changeIpGuard = 0
    }

    /**
     * Checks run in order: empty, length other than 11, then PhoneUtils. The first failure shows
     * its own toast and returns false, so only one message appears.
     */
    fun checkPhoneNum(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            TextFormatUtils.showToast(BaseApp.appContext, "手机号为空!", 0)
            return false
        }
        if (phone.length != 11) {
            Toast.makeText(this, "手机号错误!", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!PhoneUtils.isPhoneNumber(phone)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * 获取协议勾选状态
     */
    fun getCheckConsent(): Boolean {
        // Returns false with a toast while the consent box is unchecked.
        if (!mBinding.cbConsent.isChecked) {
            Toast.makeText(BaseApp.appContext, "请先勾选同意用户协议和隐私政策", 0).show()
            return false
        }
        return true
    }

    companion object {
        /**
         * Builds the same extras as startLogin's defaults, but leaves starting the activity to the
         * caller.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("USER_LOGIN_TYPE", 0)
            intent.putExtra("USER_LOGIN_PHONE", "")
            intent.putExtra("USER_LOGIN_FROM", "")
            return intent
        }
        /**
         * Starts the activity directly with no result callback, so -100 and RESULT_OK are not seen
         * by the caller.
         */
        fun startLogin(context: Context, type: Int = 0, loginPhone: String = "", loginFrom: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("USER_LOGIN_TYPE", type)
            intent.putExtra("USER_LOGIN_PHONE", loginPhone)
            intent.putExtra("USER_LOGIN_FROM", loginFrom)
            context.startActivity(intent)
        }
    }
}
