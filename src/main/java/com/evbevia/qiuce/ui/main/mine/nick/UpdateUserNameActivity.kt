/*
 * Lets the user change their nickname. initView prefills the model's userName from the stored
 * nick, and the toolbar menu checks the typed text before asking the model to save it. The screen
 * does not close when the request is sent. It closes only when App.appViewModel.nickLiveData
 * emits, which the model does as the last step of a successful update.
 */
package com.evbevia.qiuce.ui.main.mine.nick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUpdateUsernameBinding
import net.liangcesd.qc.R
import util.containsEmoji

/**
 * 更换昵称
 */
class UpdateUserNameActivity : BaseActivity<UpdateUserNameModel, ActivityUpdateUsernameBinding>(R.layout.activity_update_username) {


    companion object {

        /**
         * 修改昵称
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, UpdateUserNameActivity::class.java))
        }
    }

    private var lastSetNick: Int = 0

    override fun createObserve() {
        super.createObserve()
        // Finishes when a new nick is posted, so a failed request leaves the user on this screen.
        App.appViewModel.nickLiveData.observe(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.userName.set(UserManager.getLastUserName())
        mBinding.run {
            ivToolbarBack.setOnClickListener { finish() }
            tvToolbarMenu.setOnClickListener {
                // The checks run in order: empty, then emoji, then unchanged. The first one that
                // fails shows a toast and sends nothing. For example, with "abc" stored and "abc"
                // typed, only "请输入新的昵称" appears.
                val userName = mBinding.etUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    Toast.makeText(BaseApp.appContext, "昵称为空", Toast.LENGTH_SHORT).show()
                } else if (containsEmoji(userName)) {
                    Toast.makeText(BaseApp.appContext, "禁止输入Emoji类型", Toast.LENGTH_SHORT).show()
                } else if (UserManager.getLastUserName() == userName) {
                    Toast.makeText(BaseApp.appContext, "请输入新的昵称", Toast.LENGTH_SHORT).show()
                } else {
                    mViewModel.featchUpdateUserNick(userName)
                }
            }
        }
    }
}
