package com.evbevia.lib_base.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.evbevia.lib_base.BaseApp
import com.evbevia.lib_base.data.local.IpManager

object RetrofitManager {

    /**
     * 默认的ip和端口
     */
    val defaultIpPort: String =
        IpManager.mmkv.decodeString("data_default_ip_and_port", "")!!

    /**
     * Retrofit 的 baseUrl：the stored address with a closing "/"; with none stored, the first entry
     * that ChangeIpActivity offers.
     */
    val baseUrl: String
        get() = defaultIpPort.ifEmpty { "http://api.example" }.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * 持久化Cookie
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.appContext))
    }
}
