/*
 * Sends a new profile text to the server and, on success, copies it into the in-memory user info
 * and the saved user record. It then sets profileUpdated, which the edit screen watches in order
 * to close. start() does nothing.
 */
package com.evbevia.qiuce.ui.main.mine.profile

import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launchOnlyResult
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager

class UpdateUserProfileModel: BaseViewModel(){
    override fun start() {
    }

    /*** 更新用户简介 */
    fun featchUpdateUserProfile(profile: String){
        launchOnlyResult {
            val last = CacheManager.lastSign
            //更新用户个人详情
            val responseAny = DataRepository.setUpdateUserProfile(last,profile)
            handleRequest(responseAny) {
                //缓存用户简介
                App.appViewModel.userInfoLiveData.value?.profile = profile
                // Writing the edited user back through UserManager keeps the new profile for later
                // reads, and this step is skipped when no user is stored.
                UserManager.getUser()?.run {
                    this.profile = profile
                    UserManager.saveUser(this)
                }
                //更新用户简介
                App.appViewModel.profileUpdated.value = profile
            }
        }
    }
}
