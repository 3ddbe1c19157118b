/*
 * Tracks how many activities are started to detect foreground and background transitions,
 * notifying the optional listener and dispatching numeric signs through SignDispatcher.
 */
package app.core

import android.app.Activity
import com.evbevia.qiuce.ui.splash.SplashActivity

class ActivityCounter(
    val listener: SignDispatcher.ForegroundListener?
) : SignDispatcher.LifecycleAdapter() {

    var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (activity is SplashActivity) {
            // Sent on every splash start, before the count changes.
            SignDispatcher.dispatchSign(1)
        }
        startedCount++
        if (startedCount == 1) {
            listener?.onForeground()
            SignDispatcher.dispatchSign(4)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            listener?.onBackground()
            SignDispatcher.dispatchSign(3)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (startedCount == 0) {
            SignDispatcher.dispatchSign(2)
        }
    }
}
