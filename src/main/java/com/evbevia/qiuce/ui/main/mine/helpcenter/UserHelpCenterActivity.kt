/*
 * Shows the help center screen and connects its four entries: the customer service chat, account
 * deletion, complaint reports and feedback. The companion launch starts it with a plain intent,
 * and initView attaches all click handlers in one pass. Account deletion depends on
 * UserManager.isLogin at the moment of the click, so a logged-out user is sent to login instead.
 * The view model carries no behaviour of its own.
 */
package com.evbevia.qiuce.ui.main.mine.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUserHelpCenterBinding
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.mine.complaints.ComplaintsReportActivity
import com.evbevia.qiuce.ui.main.mine.delete.UserDeleteAccountActivity
import com.evbevia.qiuce.ui.main.mine.feedback.FeedBackActivity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import net.liangcesd.qc.R

/**
 * 帮助中心
 */
class UserHelpCenterActivity : BaseActivity<UserHelpCenterModel, ActivityUserHelpCenterBinding>(R.layout.activity_user_help_center) {


    companion object {

        /**
         * 帮助中心
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserHelpCenterActivity::class.java))
        }
    }

    // 退出对象
    private val observer = Observer<Any> {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 返回结果回调
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                UserDeleteAccountActivity.launch(this)
            }
        }

        mBinding.run {
            // Opens the Unicorn customer service page titled "球策客服", passing a ConsultSource built
            // from a source URL, the same title and a custom information string.
            tvCustom.setOnClickListener { Unicorn.openServiceActivity(this@UserHelpCenterActivity, "球策客服", ConsultSource("https://www.service.example/", "球策客服", "custom information string")) }
            tvDeletelogin.setOnClickListener {
                // Login state is read on each tap, so a user who logged in since the screen opened
                // goes straight to deletion.
                if (!UserManager.isLogin) {
                    // 未登录时先跳转登录页
                    val intent = Intent(this@UserHelpCenterActivity, LoginActivity::class.java)
                    // LoginActivity is opened with type 0 and empty phone and source extras.
                    intent.putExtra("USER_LOGIN_TYPE", 0)
                    intent.putExtra("USER_LOGIN_PHONE", "")
                    intent.putExtra("USER_LOGIN_FROM", "")
                    startActivity(intent)
                } else {
                    UserDeleteAccountActivity.launch(this@UserHelpCenterActivity)
                }
            }
            tvReport.setOnClickListener { ComplaintsReportActivity.launch(this@UserHelpCenterActivity) }
            tvFeedBack.setOnClickListener { FeedBackActivity.launch(this@UserHelpCenterActivity) }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
