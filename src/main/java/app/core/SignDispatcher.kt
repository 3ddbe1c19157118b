/*
 * Sends numeric signs to App.appViewModel.featchAppCoolRecord, holding them in pendingSigns while
 * CacheManager.lastSign is empty or a single space. Also defines the listener and lifecycle base
 * types that ActivityCounter builds on.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager

object SignDispatcher {
    val pendingSigns = ArrayList<Int>()

    fun dispatchSign(sign: Int) {
        val cachedSign = CacheManager.lastSign
        // Queue signs until a last sign has been cached
        if (TextUtils.isEmpty(cachedSign) || " " == cachedSign) {
            pendingSigns.add(sign)
            return
        }

        // Flushes the queue oldest first before the new sign; e.g. with [1, 4] queued,
        // dispatchSign(3) sends 1, 4, 3.
        while (pendingSigns.size > 0) {
            App.appViewModel.featchAppCoolRecord(pendingSigns[0], "", "")
            pendingSigns.removeAt(0)
        }

        if (pendingSigns.size == 0) {
            App.appViewModel.featchAppCoolRecord(sign, "", "")
        }
    }

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    /**
     * Four callbacks are fixed as no-ops, so subclasses implement only started, stopped and
     * destroyed.
     */
    abstract class LifecycleAdapter : Application.ActivityLifecycleCallbacks {
        final override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        final override fun onActivityPaused(activity: Activity) {}
        final override fun onActivityResumed(activity: Activity) {}
        final override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    }
}
