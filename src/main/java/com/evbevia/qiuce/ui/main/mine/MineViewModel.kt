package com.evbevia.qiuce.ui.main.mine

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.CoinInfo
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.UserManager

class MineViewModel : BaseViewModel() {
    val user = ObservableField<UserInfoDataBean>()
    val integral = MutableLiveData<CoinInfo?>()

    /**
     * Recomputed whenever user changes. Between the login being stored and user being set (the
     * user-info observer), the logged-out default shows.
     */
    val userName: ObservableField<String> = object : ObservableField<String>(user) {
        override fun get(): String {
            return if (UserManager.isLogin && user.get() != null) user.get()!!.nick.toString() else "登录/注册"
        }
    }
    val userAttach: ObservableField<String> = object : ObservableField<String>(user) {
        override fun get(): String {
            return if (UserManager.isLogin && user.get() != null) user.get()!!.c_attach.toString() else "0"
        }
    }
    val userFan: ObservableField<String> = object : ObservableField<String>(user) {
        override fun get(): String {
            return if (UserManager.isLogin && user.get() != null) user.get()!!.c_fans.toString() else "0"
        }
    }

    /**
     * Logged out, user stays unset and the derived fields return their defaults.
     */
    override fun start() {
        if (UserManager.isLogin) {
            user.set(UserManager.getUser())
        }
    }

    /**
     * The user's points from the server; MineFragment calls it when a logged-in user's info
     * arrives and shows coinCount.
     */
    fun fetchPoints() {
        launch {
            val response = DataRepository.getUserIntegral()
            handleRequest(response, {
                integral.value = it.data
            })
        }
    }

}
