/*
 * Holds the chosen server address and the known address set, loaded from MMKV under data_ip_set
 * with three built-in fallbacks, and ends the app process on request.
 */
package com.evbevia.qiuce.ui.ip

import android.os.Process
import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.local.IpManager
import com.evbevia.lib_base.ext.launch
import kotlinx.coroutines.delay
import java.util.TreeSet

class ChangeIpViewModel : BaseViewModel() {

    @JvmField
    val selectedIp = MutableLiveData("")
    /**
     * Stays an empty TreeSet until start replaces it.
     */
    val ipSet = MutableLiveData<MutableSet<String>>(TreeSet())

    override fun start() {
        ipSet.value = IpManager.mmkv.decodeStringSet(
            "data_ip_set",
            linkedSetOf("http://api.example", "http://localhost:8095", "http://203.0.113.60:8095")
        )!!
    }

    fun restartApp() {
        launch {
            // The kill comes 500 ms after the call, so the caller's remaining steps run first.
            delay(500L)
            Process.killProcess(Process.myPid())
        }
    }
}
