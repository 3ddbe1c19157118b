/*
 * Receives the result of a banner express-ad load and mounts the first returned ad into the splash
 * screen's banner container. The ad is stored on the splash activity and gets a show listener and
 * a dislike callback that clears the container. Its view then replaces whatever the container
 * held.
 */
package ads.splash

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.evbevia.qiuce.ui.splash.SplashActivity

internal class BannerAdListener(
    private val splashActivity: SplashActivity,
    private val hostActivity: Activity,
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, errorMsg: String) {
        Log.d(splashActivity.mSimpleName, "banner load fail: errCode: $code, errMsg: $errorMsg")
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        // Only the first ad is used, and an empty list is only logged.
        if (ads.isNotEmpty()) {
            Log.d(splashActivity.mSimpleName, "banner load success")
            splashActivity.expressAd = ads[0]
            splashActivity.apply {
                expressAd!!.apply {
                    // A null banner container skips listener setup and display, though the ad
                    // stays stored on the activity.
                    mBinding.bannerLayout?.also {
                        setExpressInteractionListener(ExpressAdShowListener(this))
                        setDislikeCallback(
                            hostActivity,
                            DislikeCallback(it)
                        )
                        expressAdView?.also { view ->
                            it.removeAllViews()
                            it.addView(view)
                        }
                    }
                }
            }
        } else {
            Log.d(splashActivity.mSimpleName, "banner load success, but list is null")
        }
    }
}
