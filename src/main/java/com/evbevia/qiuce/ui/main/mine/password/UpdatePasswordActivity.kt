/*
 * Runs a three-step password change: the user enters the current password, which is checked
 * through a view-model request, then enters and confirms a new one, and finally sees a
 * return-to-login panel. selectType records the step (0 old password, 1 new password, 2 finished).
 * It decides where the back key goes, either back a panel, closing the screen, or opening login.
 * Each server success swaps panels with a slide-in/slide-out animation pair and advances the step.
 * A successful change ends the local session before the user goes to login.
 */
package com.evbevia.qiuce.ui.main.mine.password

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUpdatePasswordBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import net.liangcesd.qc.R
import util.HtmlTextUtils
import app.util3.HideOnEndListener
import app.util3.ShowOnStartListener
import java.util.regex.Pattern

class UpdatePasswordActivity : BaseActivity<UpdatePasswordModel, ActivityUpdatePasswordBinding>(
        R.layout.activity_update_password) {
    /**
     * Current step: 0 old-password panel, 1 new-password panel, 2 finished panel; written only
     * through updateView and read by initView and swichBackType.
     */
    private var selectType: Int = 0

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, UpdatePasswordActivity::class.java),
            )
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            btnReturnLogin.setOnClickListener { jumpLogin() }
            // Checks only the old password locally, then asks the server to verify it; an empty or
            // special-character entry shows a toast and stops here.
            tvNextOld.setOnClickListener {
                // Hide the soft keyboard on Huawei devices running API 27+
                if ("HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 27) {
                    val focusView = currentFocus
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // With no focused view there is no window token to hide the keyboard from, so
                    // nothing is done.
                    if (focusView != null) {
                        manager.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                val oldPassword = etOriginalPsd.text.toString()
                // ischeckPassword returns true when the input fails, so true means abort.
                if (ischeckPassword(oldPassword)) {
                    return@setOnClickListener
                }
                doGetOldPasswordRequest(oldPassword)
            }
            // Both new entries are checked before they are compared, so an empty or
            // special-character entry is reported before a mismatch; the old password is re-read
            // from its field and sent without local checks here.
            tvPreserver.setOnClickListener {
                // Hide the soft keyboard on Huawei devices running API 27+
                if ("HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= 27) {
                    val focusView = currentFocus
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (focusView != null) {
                        manager.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                val oldPassword = etOriginalPsd.text.toString()
                val newPassword = etNewPsd.text.toString()
                if (ischeckPassword(newPassword)) {
                    return@setOnClickListener
                }
                val newPassword2 = etReinputPsd.text.toString()
                if (ischeckPassword(newPassword2)) {
                    return@setOnClickListener
                }
                // Example: "1234" and "12345" both pass ischeckPassword but differ, so the
                // mismatch toast shows and no request is made.
                if (newPassword != newPassword2) {
                    Toast.makeText(BaseApp.appContext, "两次输入不一致", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                doUserSetNewPasswordRequest(oldPassword, newPassword, newPassword2)
            }
            // Shows exactly one of the three panels for the current selectType; at this point
            // selectType is 0, so only the old-password panel is visible.
            includeNew1Layout.visibility = if (selectType == 0) View.VISIBLE else View.GONE
            llNewPsdGroup.visibility = if (selectType == 1) View.VISIBLE else View.GONE
            llJumpLogin.visibility = if (selectType == 2) View.VISIBLE else View.GONE
        }
        updateView(0)
    }

    /**
     * 是否包含特殊字符
     */
    private fun compileExChar(s: String): Boolean {
        return Pattern.compile("[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")
            .matcher(s).find()
    }

    /**
     * 密码为空或含特殊字符时提示并返回 true
     */
    private fun ischeckPassword(s: String): Boolean {
        // Emptiness is tested first, so an empty string gets the empty message and never reaches
        // the special-character check.
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(BaseApp.appContext, "密码为空", Toast.LENGTH_SHORT).show()
            return true
        }
        if (HtmlTextUtils.hasSpecialChar(s)) {
            Toast.makeText(BaseApp.appContext, "不允许输入特殊符号!", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }

    /**
     * 校验用户旧密码,成功后进入设置新密码页面
     */
    private fun doGetOldPasswordRequest(oldPassword: String) {
        // The block is the success callback handed to handleRequest; it slides the new-password
        // panel in from the right, slides the old-password panel out to the left, and moves to
        // step 1.
        mViewModel.featchUserCheckOldPassword(oldPassword) {
            mBinding.apply {
                val animNew1Start = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, com.evbevia.lib_base.R.anim.fragment_push_right_in)
                llNewPsdGroup.startAnimation(animNew1Start)
                animNew1Start.setAnimationListener(ShowOnStartListener(llNewPsdGroup))

                val animOldHide = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, com.evbevia.lib_base.R.anim.fragment_push_left_out)

                includeNew1Layout.startAnimation(animOldHide)
                animOldHide.setAnimationListener(HideOnEndListener(includeNew1Layout))
                // Moving to step 1 makes the back key return to the old-password panel instead of
                // closing the screen.
                updateView(1)
            }
        }
    }

    /**
     * 设置新的密码
     */
    private fun doUserSetNewPasswordRequest(oldPassword: String, newPassword: String, newPassword2: String) {
        // On success the finished panel replaces the new-password panel with the same animation
        // pair, the step becomes 2, the local session is ended and checkedLiveData is posted true
        // for its observers.
        mViewModel.featchUserSetNewPassword(oldPassword, newPassword, newPassword2) {
            mBinding.apply {
                val animNew2Start = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, com.evbevia.lib_base.R.anim.fragment_push_right_in)
                llJumpLogin.startAnimation(animNew2Start)
                animNew2Start.setAnimationListener(ShowOnStartListener(llJumpLogin))

                val animNew1Hide = AnimationUtils.loadAnimation(this@UpdatePasswordActivity, com.evbevia.lib_base.R.anim.fragment_push_left_out)
                llNewPsdGroup.startAnimation(animNew1Hide)
                animNew1Hide.setAnimationListener(HideOnEndListener(llNewPsdGroup))
                updateView(2)
                // Logging out happens after the panel switch, so the user stays here with the
                // return-to-login button until they tap it or press back.
                exitPerform()
                App.appViewModel.checkedLiveData.postValue(true)
            }
        }
    }

    /**
     * 退出当前登录状态
     */
    private fun exitPerform() {
        // Clears the login state: the cached sign sent with password requests, the HTTP session
        // cookies and the stored user, then empties the shared user data, posts false to
        // logoutLiveData and asks the shared view model to reload user data.
        CacheManager.lastSign = " "
        RetrofitManager.cookieJar.clearSession()
        UserManager.logout()
        // Assigning value directly is synchronous and must happen on the main thread, unlike the
        // postValue calls around it.
        App.appViewModel.userInfoLiveData.value = null
        App.appViewModel.logoutLiveData.postValue(false)
        App.appViewModel.fetchUserData()
    }

    /**
     * 用户跳转至登录
     */
    private fun jumpLogin() {
        // Opens login with type 0 and empty phone and source extras, resets checkedLiveData to
        // false, and finishes so this screen is removed from the back stack.
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("USER_LOGIN_TYPE", 0)
        intent.putExtra("USER_LOGIN_PHONE", "")
        intent.putExtra("USER_LOGIN_FROM", "")
        startActivity(intent)
        App.appViewModel.checkedLiveData.value = false
        finish()
    }

    private fun swichBackType() {
        // Step 1 slides the old-password panel back in from the left and returns to step 0; step 0
        // closes the screen; step 2 or any other value goes to login, since by then the session
        // has been cleared.
        when (selectType) {
            1 -> {
                val oldLayout = mBinding.includeNew1Layout
                val newLayout = mBinding.llNewPsdGroup
                val animOldShow = AnimationUtils.loadAnimation(this, com.evbevia.lib_base.R.anim.fragment_push_left_in)
                oldLayout.startAnimation(animOldShow)
                animOldShow.setAnimationListener(ShowOnStartListener(oldLayout))
                val animNewHide = AnimationUtils.loadAnimation(this, com.evbevia.lib_base.R.anim.fragment_push_right_out)
                newLayout.startAnimation(animNewHide)
                animNewHide.setAnimationListener(HideOnEndListener(newLayout))
                updateView(0)
            }
            0 -> finish()
            else -> jumpLogin()
        }
    }

    override fun onBackPressed() {
       // super is not called, so the default back handling is replaced and closing the screen
       // depends on swichBackType.
       swichBackType()
    }

    private fun updateView(selectTimes: Int) {
        // Only records the step; panel visibility is left to the animations started by the
        // callers.
        selectType = selectTimes
    }



}
