package sdk

import android.app.Application
import com.umeng.commonsdk.UMConfigure

/**
 * The statistics SDK after the user has accepted the privacy agreement (App.onCreate only
 * pre-initialises it).
 */
object ThirdPartySdk {
    @JvmStatic
    fun init(application: Application) {
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "QIUCE", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
