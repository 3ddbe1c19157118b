/*
 * Holds the splash first-use flag, which is copied from CacheManager when start runs. It also
 * keeps a LiveData of a String and Int pair.
 */
package com.evbevia.qiuce.ui.splash

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.qiuce.data.local.CacheManager

class SplashViewModel : BaseViewModel() {

    val mUpdateVersion = MutableLiveData<Pair<String, Int>>()
    // 是否首次使用
    @JvmField
    val firstUse = ObservableBoolean(false)

    override fun start() {
        firstUse.set(CacheManager.isFirstUse())
    }


}
