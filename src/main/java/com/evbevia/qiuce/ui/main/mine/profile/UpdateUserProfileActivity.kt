/*
 * Lets the user edit their profile text and save it, checking the input locally before handing it
 * to the view model for sending. Saving is refused for empty text, text containing emoji, or text
 * equal to the stored profile. The screen closes when the shared app view model's profileUpdated
 * LiveData emits, which the view model sets after a successful request.
 */
package com.evbevia.qiuce.ui.main.mine.profile

import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityUpdateUserProfileBinding
import net.liangcesd.qc.R
import util.containsEmoji

class UpdateUserProfileActivity :
    BaseActivity<UpdateUserProfileModel, ActivityUpdateUserProfileBinding>(R.layout.activity_update_user_profile){

    /**
     * 观察数据返回
     */
    override fun createObserve() {
        super.createObserve()
        //监听用户简介更新
        App.appViewModel.profileUpdated.observe(this) {
            // Finishes on any value posted to profileUpdated, whatever the text.
            finish()
        }
    }

    //缓存用户简介
    private var userProfile: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        //标题栏
        mBinding.titleLayout.setRightText("保存"){
            val profile = mBinding.etPersonalIntroduce.text.toString()
            if (TextUtils.isEmpty(profile)){
                Toast.makeText(BaseApp.appContext, "简介内容为空", 0).show()
            }else{
                if (containsEmoji(profile)){
                    Toast.makeText(BaseApp.appContext, "禁止输入Emoji类型", 0).show()
                    return@setRightText
                }
                //判断用户简介是否相同
                if (userProfile != null && userProfile == profile){
                    Toast.makeText(BaseApp.appContext, "请输入新的简介", 0).show()
                    return@setRightText
                }
                //更新用户简介
                mViewModel.featchUpdateUserProfile(profile)
            }
        }
        val user = UserManager.getUser()
        // The stored profile is cached here before the field is filled, so the save check compares
        // against the original text and not the edited one.
        userProfile = user?.profile
        mBinding.etPersonalIntroduce.setText(user?.profile!!)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, UpdateUserProfileActivity::class.java)
            context.startActivity(intent)
        }
    }
}
