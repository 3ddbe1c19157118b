/*
 * Base class for screens that use a ViewModel and data binding. It starts push only after privacy
 * consent and handles the shared error responses from the ViewModel: code -1001 opens the login
 * screen, and code 1001 saves a sign value and asks the app-wide ViewModel to check the login
 * again. It also subscribes to live score updates without a lifecycle owner and unsubscribes in
 * onDestroy. isFront follows whether the activity is resumed.
 */
package com.evbevia.qiuce.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.evbevia.lib_base.base.BaseVMBActivity
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean
import com.umeng.message.PushAgent

abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(
    @LayoutRes layoutResID: Int
) : BaseVMBActivity<VM, B>(layoutResID) {
    /**
     * True between onResume and onPause, false otherwise.
     */
    var isFront = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CacheManager.isAgreePrivacyAgreement())
            // Push start is skipped until the privacy agreement is accepted.
            PushAgent.getInstance(this).onAppStart()
    }

    override fun createObserve() {
        super.createObserve()
        // 绑定VM层统一的错误事件处理
        mViewModel.errorResponse.observe(this) { response ->
            if (response?.code == -1001) {
                // Login opens with type 0 and an empty phone and source.
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    putExtra("USER_LOGIN_TYPE", 0)
                    putExtra("USER_LOGIN_PHONE", "")
                    putExtra("USER_LOGIN_FROM", "")
                })
            }
            if (response?.code == 1001) {
                // The value is saved before fetchLoginCheck is called. If data is null, toString
                // stores the text "null".
                CacheManager.lastSign = response.data.toString()
                App.appViewModel.fetchLoginCheck()
            }
        }
        /**
         * 监听比分更新
         */
        App.appViewModel.liveScoreLiveData.observeForever(liveObserver)
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    /**
     * observeForever is not tied to this activity's lifecycle, so the observer must be removed
     * here or it keeps this activity referenced after it is destroyed.
     */
    override fun onDestroy() {
        /*移除webSocket更新比分*/
        App.appViewModel.liveScoreLiveData.removeObserver(liveObserver)
        super.onDestroy()
    }

    /*监听比分更新*/
    private val liveObserver: Observer<LiveScoreBean> by lazy {
        // Because of lazy, the same Observer instance is added and later removed. A fresh lambda
        // would not match in removeObserver.
        Observer<LiveScoreBean> {

        }
    }
}
