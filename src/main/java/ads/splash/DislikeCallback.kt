/*
 * Dislike handler that empties the given container once the user picks a dislike option, which
 * removes the ad view; showing or cancelling changes nothing.
 */
package ads.splash

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike

internal class DislikeCallback(private val container: ViewGroup) : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() = Unit

    override fun onCancel() = Unit

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        container.removeAllViews()
    }

}
