/*
 * Application subclass whose onCreate stores the application context in the companion, creates an
 * app-wide ViewModelStore and initializes MMKV. viewModelStore returns that store, so it is usable
 * only after onCreate.
 */
package com.evbevia.lib_base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

open class BaseApp : Application(),ViewModelStoreOwner {

    companion object{
        var launchTime: Long = 0
        /**
         * Reading this before onCreate assigns it throws, because Delegates.notNull has no initial
         * value.
         */
        var appContext: Context by Delegates.notNull()
    }

     private  lateinit var mAppViewModelStore: ViewModelStore
     var appViewModelFactory: ViewModelProvider.AndroidViewModelFactory? = null

    override fun onCreate() {
        super.onCreate()
        //保存上下文
        appContext = applicationContext
        mAppViewModelStore = ViewModelStore()
        MMKV.initialize(this)
    }

    final override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore
}
