/*
 * Settings screen that routes taps on its rows to cache clearing, logout, profile editing, privacy
 * pages and the about page, and keeps the view model's registration date in step with the shared
 * app view model's user info. Logout goes through onLogoutClick: a user with has_password == 1 is
 * logged out at once, otherwise a set-password dialog appears first. Its confirm button sends the
 * password through the view model and logs out only on success, while its close button logs out
 * without setting one. The checkedLiveData observer is added in createObserve and removed in
 * onDestroy, so those two must stay paired.
 */
package com.evbevia.qiuce.ui.main.mine.setting

import android.content.Context
import app.util3.DeviceHelper
import app.util3.DateUtils
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Selection
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.ext.showMessageDialog
import com.evbevia.lib_base.http.RetrofitManager
import com.evbevia.lib_base.widgets.ClearEditText
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUserSettingBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import com.evbevia.qiuce.ui.main.mine.aboutus.AboutUsActivity
import com.evbevia.qiuce.ui.main.mine.userinfo.UserInfoEditActivity
import com.evbevia.qiuce.ui.web.WebActivity
import common.getPrivacyUrl
import java.io.File
import net.liangcesd.qc.R
import util.deleteDir

class UserSettingActivity :
    BaseActivity<UserSettingViewModel, ActivityUserSettingBinding>(R.layout.activity_user_setting) {

    /**
     * Built by showSetPasswordDialog on the first logout tap from a user without a password, then
     * reused, so its listeners are wired only once; null before that.
     */
    private var passwordDialog: MaterialDialog? = null

    // closes this screen when the app asks for it
    val observer by lazy { Observer<Boolean> { if (it) finish() } }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserSettingActivity::class.java))
        }
    }

    /**
     * Runs on every userInfoLiveData change; a logged-in user gets reg_time formatted as
     * yyyy-MM-dd, a guest gets "-", the same as the field's starting value.
     */
    fun onUserInfoChanged() {
        mViewModel.regDate.set(
            if (UserManager.isLogin) DateUtils.formatDate(App.appViewModel.userInfoLiveData.value?.reg_time, "yyyy-MM-dd") else "-"
        )
    }

    /**
     * Local session data and cookies are cleared before the shared user info is nulled, and the
     * screen is left only through the afterLogout callback rather than directly.
     */
    private fun exitPerform() {
        //清空本地总数据
        CacheManager.lastSign = " "
        RetrofitManager.cookieJar.clear()
        UserManager.logout()
        App.appViewModel.run {
            userInfoLiveData.value = null
            // postValue delivers on a later main-thread pass, so observers see userInfoLiveData
            // become null before they see this false value.
            logoutLiveData.postValue(false)   //延迟
            afterLogout { onBackPressed() }
        }
    }

    /**
     * Puts the caret at the end of the text; called after the transformation method is swapped so
     * typing continues after the last character.
     */
    private fun getFoucs(et: EditText) {
        et.requestFocus()
        val text = et.text
        Selection.setSelection(text, text.length)
    }

    private fun onLogoutClick() {
        // Does nothing when no user is stored; any has_password value other than 1 asks for a
        // password before logging out.
        UserManager.getUser()?.let {
            if(it.has_password == 1){
                exitPerform()
            }else{
                showSetPasswordDialog()
            }
        }
    }

    private fun onUserInfoClick() {
        // Guests go to the login screen with type 0 and empty phone and origin extras; logged-in
        // users go to profile editing.
        if (!UserManager.isLogin) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("USER_LOGIN_TYPE", 0)
            intent.putExtra("USER_LOGIN_PHONE", "")
            intent.putExtra("USER_LOGIN_FROM", "")
            startActivity(intent)
        } else {
            UserInfoEditActivity.launch(this)
        }
    }

    private fun onPrivacyPolicyClick() {
        val banner = Banner(title = "隐私策略", url = getPrivacyUrl(this))
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("extra_banner", banner)
        startActivity(intent)
    }

    private fun onPrivacyProtocolClick() {
        startActivity(Intent(this, LoginProtocolActivity::class.java))
    }

    private fun onAboutUsClick() {
        AboutUsActivity.launch(this)
    }

    /**
     * After confirmation it deletes the internal cache dir, and the external cache dir only when
     * storage is mounted. The success toast shows only if that external delete returns true; with
     * storage unmounted, a failure toast shows only if externalCacheDir is null. Either way the
     * version label is rewritten and cacheState is reset to null.
     */
    fun onClearCacheClick(mBinding: ActivityUserSettingBinding) {
        showMessageDialog(message = "确定清理缓存吗?", confirmText = "清理", listener = {
            val c = this as Context
            val cacheDir = c.cacheDir
            deleteDir(cacheDir)
            val sdcardState = Environment.getExternalStorageState()
            val sdcardPathDir: File?
            if (sdcardState != Environment.MEDIA_MOUNTED) {
                sdcardPathDir = c.externalCacheDir
                if (null == sdcardPathDir) {
                    Toast.makeText(c.applicationContext, "清理缓存失败",
                        Toast.LENGTH_LONG).show()
                }
            } else {
                sdcardPathDir = c.externalCacheDir
                if (null != sdcardPathDir) {
                    if (deleteDir(sdcardPathDir)) {
                        Toast.makeText(c.applicationContext, "清理缓存成功",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            mBinding.root.findViewById<TextView>(R.id.tv_app_version).text = DeviceHelper.getVersionName(this)
            App.appViewModel.cacheState.value = null
        })
    }

    private fun onSkipPasswordClick() {
        passwordDialog?.dismiss()
        exitPerform()
    }

    /**
     * Empty input only shows a toast and leaves the dialog open; any other text is sent untrimmed.
     */
    private fun onPasswordConfirmClick(et_input_password: ClearEditText) {
       val password = et_input_password.text.toString()
        if(TextUtils.isEmpty(password)){
            Toast.makeText(BaseApp.appContext.applicationContext, "密码为空", Toast.LENGTH_SHORT).show()
        }else{
            doByPasswordRequest(password)
        }
    }

    /**
     * The first call builds the dialog at 90% of screen width (1080 px gives 972) and binds it to
     * this activity's lifecycle; later calls just show the cached one. Back cancels it, but a tap
     * outside does not.
     */
    private fun showSetPasswordDialog() {
        if (passwordDialog == null) {
            val dialog = MaterialDialog(this, ModalDialog).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                cornerRadius(6f)
                customView(R.layout.dialog_exit_set_password)
                maxWidth(literal = (resources.displayMetrics.widthPixels * 0.9).toInt())
                lifecycleOwner(this@UserSettingActivity)
            }
            passwordDialog = dialog
            val view = dialog.getCustomView()
            val et_input_password = view.findViewById<ClearEditText>(R.id.et_input_password)
            val cb_password_show_status = view.findViewById<CheckBox>(R.id.cb_password_show_status)
            cb_password_show_status.setOnCheckedChangeListener { _, isChecked ->
                et_input_password.transformationMethod =  if (!isChecked) {
                    PasswordTransformationMethod.getInstance()
                } else {
                    HideReturnsTransformationMethod.getInstance()
                }
                getFoucs(et_input_password)
            }
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener{
                onSkipPasswordClick()
            }
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener{
                onPasswordConfirmClick(et_input_password)
            }
        }
        passwordDialog?.show()
    }

    /**
     * Dismissing and logging out happen only in the success callback handed to the view model, so
     * without success the dialog stays open for another try.
     */
    private fun doByPasswordRequest(password: String) {
        mViewModel.featchSetPasswordOnly(password) {
            passwordDialog?.dismiss()
            exitPerform()
        }
    }

    override fun createObserve() {
        super.createObserve()
        App.appViewModel.apply {
            // Bound to this activity's lifecycle, so unlike checkedLiveData it needs no manual
            // removal.
            userInfoLiveData.observe(this@UserSettingActivity) { onUserInfoChanged() }
            // observeForever stays active even while the activity is stopped, so a true value
            // finishes the screen at any time until onDestroy removes it.
            checkedLiveData.observeForever(observer)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            root.findViewById<TextView>(R.id.tv_app_version).text = DeviceHelper.getVersionName(this@UserSettingActivity)
            // Inside apply, this is the binding, passed so the handler can reach the version label
            // after clearing.
            clearCache.setOnClickListener() { onClearCacheClick(this) }
            aboutUs.setOnClickListener() { onAboutUsClick() }
            logout.setOnClickListener() { onLogoutClick() }
            userInfo.setOnClickListener() { onUserInfoClick() }
            privacyPolicy.setOnClickListener() { onPrivacyPolicyClick() }
            privacyProtocol.setOnClickListener() { onPrivacyProtocolClick() }
        }
       // Hidden for guests; onLogoutClick would do nothing for them anyway, since no user is
       // stored.
       mBinding.logout.visibility = if(UserManager.isLogin) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        App.appViewModel.apply {
            checkedLiveData.removeObserver(observer)
        }
    }
}
