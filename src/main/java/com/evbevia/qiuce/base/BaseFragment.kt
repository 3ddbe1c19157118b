/*
 * Fragment counterpart of BaseActivity, with the same shared error handling. The handler is bound
 * to viewLifecycleOwner, so it stops when the view is destroyed. Code -1001 opens login through
 * LoginActivity.startLogin, and code 1001 stores the sign value and rechecks the login.
 * mPauseFragment marks the time between pause and resume.
 */
package com.evbevia.qiuce.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.evbevia.lib_base.base.BaseVMBFragment
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.login.LoginActivity

/**
 * desc: Fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseVMBFragment<VM, B>(layoutId) {

    /** True from onPause until the next onResume, so a page off screen skips shared updates. */
    var mPauseFragment = false

    override fun onResume() {
        super.onResume()
        mPauseFragment = false
    }

    override fun onPause() {
        // The flag is set before super.onPause runs, so it already reads true during the rest of
        // the pause.
        mPauseFragment = true
        super.onPause()
    }

    override fun createObserve() {
        super.createObserve()
        // 绑定VM层统一的错误事件处理
        mViewModel.errorResponse.observe(this.viewLifecycleOwner) { response ->
            if (response?.code == -1001) {
                // Needs the fragment to be attached; requireContext throws otherwise.
                LoginActivity.startLogin(requireContext())
            }
            if (response?.code == 1001) {
                CacheManager.lastSign = response.data.toString()
                App.appViewModel.fetchLoginCheck()
            }
        }
    }
}
