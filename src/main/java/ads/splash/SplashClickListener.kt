package ads.splash

import android.view.View
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.splash.SplashActivity
import sdk.ThirdPartySdk

internal class SplashClickListener(private val activity: SplashActivity, private val mode: Int) : View.OnClickListener {

    /**
     * Mode 0 calls initSdksAndEnterMain(false). Any other mode saves privacy consent and first
     * use, hides e, initialises the third-party SDKs, opens MainActivity and finishes.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.initSdksAndEnterMain(false)
            }
            else -> {
                CacheManager.saveAgreePrivacyAgreement(true)
                activity.mBinding.noticeLayout.visibility = View.GONE
                ThirdPartySdk.init(activity.application)
                CacheManager.saveFirstUse(false)
                MainActivity.launch(activity)
                activity.finish()
            }
        }
    }

}
