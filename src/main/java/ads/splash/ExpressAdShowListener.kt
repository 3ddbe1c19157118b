/*
 * Interaction listener for a banner express ad in which only the show event does work, reading
 * eCPM details from the ad's mediation manager; click and render callbacks are no-ops.
 */
package ads.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

internal class ExpressAdShowListener(private val ad: TTNativeExpressAd) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) = Unit

    override fun onAdShow(view: View?, type: Int) {
        // Reads the eCPM details of the shown ad without using them.
        ad.mediationManager?.also {
            // Without a mediation manager or eCPM record, nothing is read.
            if (it.showEcpm != null) {
                val bean = it.showEcpm
                bean.ecpm
                bean.sdkName
                bean.slotId
            }
        }
    }

    override fun onRenderFail(view: View, msg: String, code: Int) = Unit

    override fun onRenderSuccess(view: View, width: Float, height: Float) = Unit

}
