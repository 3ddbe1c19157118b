package helper

import android.view.View
import com.evbevia.qiuce.ui.splash.SplashActivity

/**
 * Mode 0 (the third text over the ad) leaves the ad for main, as the skip text does. Any other
 * mode is the decline button of the agreement panel: nothing is saved and the app closes, so the
 * panel shows again on the next start.
 */
internal class SplashAltClickListener(private val activity: SplashActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.initSdksAndEnterMain(false)
            else -> activity.finish()
        }
    }
}
