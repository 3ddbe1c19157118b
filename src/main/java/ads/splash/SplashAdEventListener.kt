/*
 * Handles events of a shown splash ad. It reads eCPM details when the ad appears, and when the ad
 * closes it calls the activity's initSdksAndEnterMain(false); clicks are ignored.
 */
package ads.splash

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.evbevia.qiuce.ui.splash.SplashActivity

internal class SplashAdEventListener(private val splashAd: CSJSplashAd, private val activity: SplashActivity) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) {
        // Reads the eCPM details of the shown ad without using them.
        splashAd.mediationManager?.also {
            // Without a mediation manager and eCPM record, nothing is read.
            if (it.showEcpm != null) {
                val bean = it.showEcpm
                bean.ecpm
                bean.sdkName
                bean.slotId
            }
        }
    }

    override fun onSplashAdClick(ad: CSJSplashAd) = Unit

    override fun onSplashAdClose(ad: CSJSplashAd, type: Int) {
        activity.initSdksAndEnterMain(false)
    }
}
