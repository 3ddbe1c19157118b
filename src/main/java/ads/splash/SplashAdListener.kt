/*
 * Reacts to splash ad loading and rendering. A load or render failure moves the activity on
 * through initSdksAndEnterMain(false). A successful render whitens the root layout, stores the ad,
 * attaches SplashAdEventListener and shows the ad in the test layout, so the later close event
 * continues the flow.
 */
package ads.splash

import android.graphics.Color
import android.util.Log
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.evbevia.qiuce.ui.splash.SplashActivity

internal class SplashAdListener(private val activity: SplashActivity) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadSuccess(ad: CSJSplashAd) {
        // Load success only logs; showing waits for onSplashRenderSuccess.
        Log.d(activity.mSimpleName, "splash load success")
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        Log.d(
            activity.mSimpleName, "splash load fail, errCode: ${error.code}, errMsg: ${error.msg}"
        )
        activity.initSdksAndEnterMain(false)
    }

    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
        Log.d(
            activity.mSimpleName, "splash render fail, errCode: ${error.code}, errMsg: ${error.msg}"
        )
        activity.initSdksAndEnterMain(false)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        Log.d(activity.mSimpleName, "splash render success")
        activity.mBinding.rootLayout.setBackgroundColor(Color.WHITE)
        activity.splashAd = ad
        activity.apply {
            // A null test layout leaves the ad stored but never shown.
            mBinding.testLayout?.also {
                ad.setSplashAdListener(SplashAdEventListener(ad, this))
                ad.showSplashView(it)
            }
        }
    }
}
