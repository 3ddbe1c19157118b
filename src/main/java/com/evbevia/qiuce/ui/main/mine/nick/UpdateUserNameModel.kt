/*
 * Sends a nickname change and, once it succeeds, updates every copy of the nick it can reach. It
 * writes the bound field, the stored last name, the in-memory user info and the saved user, and it
 * posts nickLiveData last.
 */
package com.evbevia.qiuce.ui.main.mine.nick

import androidx.databinding.ObservableField
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager

class UpdateUserNameModel : BaseViewModel() {

    // 用户名
    val userName = ObservableField<String>("")

    override fun start() {
    }

    /**
     * 更改用户昵称
     */
    fun featchUpdateUserNick(nick: String) {
        // The request runs in the view model's launch block, and CacheManager.lastSign is read at
        // call time.
        launch {
            val lastSign = CacheManager.lastSign
            val apiResponse = DataRepository.setUpdateUserNick(lastSign, nick)
            // Only the success path changes state, so a failure leaves all stored nicks as they
            // were. nickLiveData is set after the other writes, so an observer that closes the
            // screen sees data that is already up to date.
            handleRequest(apiResponse, onSuccess = {
                userName.set(nick)
                UserManager.saveLastUserName(nick)
                App.appViewModel.userInfoLiveData.value?.nick = nick
                UserManager.getUser()?.let { user ->
                    user.nick = nick
                    UserManager.saveUser(user)
                }
                App.appViewModel.nickLiveData.value = nick
            })
        }
    }
}
