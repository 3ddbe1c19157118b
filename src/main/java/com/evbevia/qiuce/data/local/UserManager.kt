package com.evbevia.qiuce.data.local

import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.tencent.mmkv.MMKV

object UserManager {
    private const val MMKV_MAP_ID = "user"
    private val mmkv: MMKV by lazy { MMKV.q(MMKV_MAP_ID) }
    private const val KEY_USER = "user_data"
    private const val KEY_TOKEN = "token"
    private const val KEY_LAST_USER_NAME = "lastUserName"
    private const val KEY_LAST_USER_PASSWORD = "lastUserPassword"

    // 账号退出后，保存是否自定义
    private const val CUSTOM_USER = "customuser"
    private const val CUSTOM_USER_DATA = "customuserdata"

    var customState: Boolean
        get(){
            return mmkv.b(CUSTOM_USER, false)
        }
        set(state){
            mmkv.l(CUSTOM_USER, state)
        }

    var customUserData: String?
        get(){
            return mmkv.f(CUSTOM_USER_DATA, "")
        }
        set(data){
            mmkv.k(CUSTOM_USER_DATA, data)
        }
    fun getLastUserName() : String = mmkv.f(KEY_LAST_USER_NAME, "")!!
    fun getLastUserPassword() : String? = mmkv.e(KEY_LAST_USER_PASSWORD)
    fun getToken() : String? = mmkv.e(KEY_TOKEN)
    fun getUser() : UserInfoDataBean? = mmkv.d(
        UserInfoDataBean::class.java)
    val isLogin: Boolean
        get() = UserManager.getUser() != null

    fun saveLastUserName(userName: String){
        mmkv.k(KEY_LAST_USER_NAME, userName)
    }

    fun storeLastUserPwd(password: String){
        mmkv.k(KEY_LAST_USER_PASSWORD, password)
    }

    fun saveToken(token: String?){
        mmkv.k(KEY_TOKEN, token)
    }

    fun saveUser(user: UserInfoDataBean){
        mmkv.i(user)
    }
    fun logout(){
        mmkv.remove(KEY_USER)
        mmkv.remove(KEY_LAST_USER_PASSWORD)
        mmkv.remove(KEY_LAST_USER_NAME)
        mmkv.remove(KEY_TOKEN)
    }
}
