/*
 * Lets a user set a password after phone verification. The phone and code arrive as intent extras,
 * both typed inputs are checked locally, and the view model sends them together with the device
 * id. On success the response is converted to text and parsed as JSON, and its sign is stored in
 * CacheManager.lastSign. The app-wide login check then runs, and true is posted to logoutLiveData,
 * which this screen itself observes.
 */
package com.evbevia.qiuce.ui.login.other

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util3.DeviceHelper
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.ext.dismissLoading
import com.evbevia.lib_base.ext.showLoading
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivitySetPasswordBinding
import net.liangcesd.qc.R
import util.TextFormatUtils
import observer.LoginStateObserver
import util.HtmlTextUtils
import org.json.JSONObject

class SetPasswordActivity : BaseActivity<SetPasswordViewModel,ActivitySetPasswordBinding>(R.layout.activity_set_password) {
    private val observer: Observer<Boolean> by lazy { LoginStateObserver(this) }

    override fun createObserve() {
        super.createObserve()
        // observeForever is not bound to the lifecycle, so the matching removeObserver in
        // onDestroy is required to stop the shared App view model holding this activity after it
        // is destroyed.
        App.appViewModel.logoutLiveData.observeForever(observer)
    }
    override fun onDestroy() {
        super.onDestroy()
        App.appViewModel.logoutLiveData.removeObserver(observer)
    }

    private var phone:String? =null
    private  var code:String? =null

    override fun initView(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra("LOGIN_PHONE")
        code = intent.getStringExtra("LOGIN_CODE")
        mBinding.apply {
            confirmButton.setOnClickListener {
                val password =  passwordInput.text.toString()
                val password2 = verifyInput.text.toString()
                if(ischeckPassword(password)){
                    return@setOnClickListener
                }
                if(ischeckPassword(password2)){
                    return@setOnClickListener
                }
                if(password!=password2){
                    TextFormatUtils.showToast(BaseApp.appContext,"两次输入不一致", 0)
                    return@setOnClickListener
                }
                val devId = DeviceHelper.getDeviceUuid(this@SetPasswordActivity)
                // The !! assertions throw if the activity was started without LOGIN_PHONE or
                // LOGIN_CODE, and a null device id is sent as an empty string.
                mViewModel.fetchLoginSetPassword(phone!!, code!!, password, password2, devId ?: "") {
                    this@SetPasswordActivity.showLoading("")
                    val decrypt = HtmlTextUtils.toText(it)
                    val obj = JSONObject(decrypt)
                    val sign =  obj.getString("sign")
                    CacheManager.lastSign = sign
                    // Loading is dismissed and logoutLiveData is posted only from this check's
                    // callback, so the stored sign is in place before the check runs.
                    App.appViewModel.fetchLoginCheck {
                        dismissLoading()
                        App.appViewModel.logoutLiveData.postValue(true)
                    }
                }
            }
        }
    }

    companion object


    /**
     * Returns true when the input must be rejected, either because it is empty or because
     * HtmlTextUtils flags a special character, and shows a toast first, so callers return early on
     * true.
     */
    fun ischeckPassword(inputPhone: String): Boolean {
        if (TextUtils.isEmpty(inputPhone)) {
            Toast.makeText(BaseApp.appContext, "", Toast.LENGTH_SHORT).show()
            return true
        }
        if (HtmlTextUtils.hasSpecialChar(inputPhone)) {
            Toast.makeText(BaseApp.appContext, "", Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }
}
