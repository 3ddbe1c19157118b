/*
 * Runs after the ad SDK initialises. On success it starts a splash ad load and a banner express-ad
 * load for the splash activity, handing their results to SplashAdListener and BannerAdListener; on
 * failure nothing happens.
 */
package ads.splash

import android.util.TypedValue
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evbevia.qiuce.ui.splash.SplashActivity

class SplashAdCallback internal constructor(private val activity: SplashActivity) : TTAdSdk.Callback {

    override fun success() {
        // The splash image is sized to the full screen width and to the screen height minus 130dp,
        // the height the banner request asks for. For example, at density 3 on a 1080x2340 screen,
        // 130dp is 390px, which gives 1080x1950.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(
                    activity.resources.displayMetrics.widthPixels,
                    activity.resources.displayMetrics.heightPixels - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        130f,
                        activity.resources.displayMetrics
                    ).toInt()
                )
                .build(),
            SplashAdListener(activity),
            4000
        )
        // The banner is requested at full screen width and 130dp high.
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(
            AdSlot.Builder()
                .setCodeId("YOUR_BANNER_AD_CODE_ID")
                .setImageAcceptedSize(
                    activity.resources.displayMetrics.widthPixels,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        130f,
                        activity.resources.displayMetrics
                    ).toInt()
                )
                .build(),
            BannerAdListener(activity, activity)
        )
    }

    override fun fail(i: Int, s: String) = Unit

}
