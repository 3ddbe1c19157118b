/*
 * Keeps login data and a custom-user flag in a separate MMKV instance with ID "user", so its keys
 * cannot clash with the default store. The login data is the user profile, token, last account
 * name and password. isLogin depends only on a stored profile. logout removes the four login
 * entries but leaves the custom flag and its data in place.
 */
package com.evbevia.qiuce.data.local

import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.tencent.mmkv.MMKV

object UserManager {
    private const val MMKV_MAP_ID = "user"
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID(MMKV_MAP_ID) }
    private const val KEY_USER = "user_data"
    private const val KEY_TOKEN = "token"
    private const val KEY_LAST_USER_NAME = "lastUserName"
    private const val KEY_LAST_USER_PASSWORD = "lastUserPassword"

    // 账号退出后，保存是否自定义
    private const val CUSTOM_USER = "customuser"
    private const val CUSTOM_USER_DATA = "customuserdata"

    /**
     * Both custom fields outlive logout, because logout does not remove them.
     */
    var customState: Boolean
        get(){
            return mmkv.decodeBool(CUSTOM_USER, false)
        }
        set(state){
            mmkv.encode(CUSTOM_USER, state)
        }

    var customUserData: String?
        get(){
            return mmkv.decodeString(CUSTOM_USER_DATA, "")
        }
        set(data){
            mmkv.encode(CUSTOM_USER_DATA, data)
        }
    fun getLastUserName() : String = mmkv.decodeString(KEY_LAST_USER_NAME, "")!!
    fun getLastUserPassword() : String? = mmkv.decodeString(KEY_LAST_USER_PASSWORD)
    fun getToken() : String? = mmkv.decodeString(KEY_TOKEN)
    /**
     * The profile is stored as a Parcelable, and isLogin is true whenever this decode returns a
     * user, whatever the token holds.
     */
    fun getUser() : UserInfoDataBean? = mmkv.decodeParcelable(KEY_USER, UserInfoDataBean::class.java)
    val isLogin: Boolean
        get() = UserManager.getUser() != null

    fun saveLastUserName(userName: String){
        mmkv.encode(KEY_LAST_USER_NAME, userName)
    }

    fun storeLastUserPwd(password: String){
        mmkv.encode(KEY_LAST_USER_PASSWORD, password)
    }

    fun saveToken(token: String?){
        mmkv.encode(KEY_TOKEN, token)
    }

    fun saveUser(user: UserInfoDataBean){
        mmkv.encode(KEY_USER, user)
    }
    fun logout(){
        mmkv.remove(KEY_USER)
        mmkv.remove(KEY_LAST_USER_PASSWORD)
        mmkv.remove(KEY_LAST_USER_NAME)
        mmkv.remove(KEY_TOKEN)
    }
}
