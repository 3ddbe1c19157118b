/*
 * Shows the welfare sign-in screen. initView sets up the title bar and pull-to-refresh, then asks
 * the embedded sign-in view to load its data with the request key "user.all.signin.login". A
 * pull-to-refresh sends the same request and clears the spinner straight away rather than when
 * loading finishes. The "规则" action opens WebActivity with a Banner whose url is the view's rule
 * address followed by the cached last-sign value.
 */
package com.evbevia.qiuce.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInAdapter
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivityWelfareCenterSigninBinding
import com.evbevia.qiuce.ui.web.WebActivity
import net.liangcesd.qc.R

class UserWelfareCenterSignInActivity :
        BaseActivity<ActivityWelfareCenterSigninModel, ActivityWelfareCenterSigninBinding>(R.layout.activity_welfare_center_signin) {
    private var timer: CountDownTimer? = null
    /**
     * Adapter and dialog are built on first access only.
     */
    private val userWelfareCenterSignInAdapter: UserWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }
    private val userWelfareSignInDialog: UserWelfareSignInDialog by lazy { UserWelfareSignInDialog() }


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserWelfareCenterSignInActivity::class.java))
        }
    }

    private fun initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.signInView.doGetSignInRequest("user.all.signin.login")
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    private fun initToolBar() {
        mBinding.titleLayout.setTitle("签到");
        mBinding.titleLayout.setRightText("规则") {

            val banner = Banner()
            // CacheManager.lastSign is appended to the rule address as is.
            banner.url = mBinding.signInView.getSignInRule() + CacheManager.lastSign
            banner.title = "规则"

            val intent = Intent(this, WebActivity::class.java)
            // The banner is handed over under the "extra_banner" key.
            intent.putExtra("extra_banner", banner)
            startActivity(intent)
        }

    }

    override fun initView(bundle: Bundle?) {
        initToolBar()
        initRefreshView()
        mBinding.signInView.doGetSignInRequest("user.all.signin.login")

    }


    override fun onDestroy() {
        // The safe call skips cancelling when no timer was ever assigned.
        timer?.cancel()
        super.onDestroy()
    }
}
