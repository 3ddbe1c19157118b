/*
 * Holds the login form's bindable username, password and verification code, each starting as an
 * empty string; start() fills the username with the last stored user name.
 */
package com.evbevia.qiuce.ui.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.qiuce.data.local.UserManager

/**
 * introduce: 登录数据模型
 */
class LoginViewModel : BaseViewModel() {

    //用户名
    @JvmField
    val username = ObservableField("")

    //密码
    @JvmField
    val password = ObservableField("")

    //验证码
    @JvmField
    val verifyCode = ObservableField("")

    init {
        //用户名和密码都输入了则按钮可用
        object : ObservableBoolean(username, password) {
            override fun get(): Boolean {
                // Only the username is trimmed, so a username of "  " gives false while a password
                // of " " still counts as entered.
                return !username.get()?.trim().isNullOrEmpty() && !password.get().isNullOrEmpty()
            }
        }
    }

    /**
     * 数据初始化
     */
    override fun start() {
        //获取最后一次登录的用户
        username.set(UserManager.getLastUserName())
    }
}
