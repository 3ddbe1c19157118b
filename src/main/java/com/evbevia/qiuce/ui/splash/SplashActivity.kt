/*
 * Runs the launch screen. On first use it shows a notice with tappable service-agreement and
 * privacy-policy links and hands the accept and decline buttons to click listeners. Later launches
 * load the cached background, then either go straight on or, once ten minutes have passed since
 * the stored launch time, start the ad SDK with a callback that holds this activity. The splash-ad
 * dismiss and no-ad callbacks lead to initSdksAndEnterMain, which sets up the SDKs, opens the main
 * screen if needed and finishes this activity. splashAd and expressAd are released in onDestroy.
 */
package com.evbevia.qiuce.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.ActivitySplashBinding
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.web.WebActivity
import com.qiyukf.unicorn.api.Unicorn
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.tencent.bugly.Bugly
import app.util3.DeviceHelper
import ads.splash.BackgroundTarget
import ads.splash.SpanBuilder
import ads.splash.SplashAdCallback
import helper.SplashAltClickListener
import ads.splash.SplashClickListener
import app.observer2.ActivityRegistry
import net.liangcesd.qc.R
import sdk.ThirdPartySdk
import app.log.ScreenUtil
import common.getPrivacyUrl
import java.util.Date

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashViewModel,ActivitySplashBinding>(R.layout.activity_splash),SplashADListener {
    /**
     * The observer body is empty, so login sign updates reach this screen but trigger nothing.
     */
    override fun createObserve() {
        App.appViewModel.loginSignLiveData.observe(this) {
        }
    }
    /**
     * Nothing in this class assigns it; onDestroy destroys its mediation manager when it is
     * non-null.
     */
    var splashAd: CSJSplashAd? = null
    var expressAd: TTNativeExpressAd? = null
    override fun setFullScreen(): Boolean {
        return true
    }
    companion object {
        const val zeroValue = 0
    }
    /**
     * Three drawable resource IDs, passed to the adapter below.
     */
    val bannerImages = listOf(
        R.drawable.ic_splash, R.drawable.ic_splash2, R.drawable.ic_splash3
    )
    /**
     * Built only on the first read of bannerAdapter.
     */
    val bannerAdapter by lazy { SplashBannerAdapter(bannerImages) }
    /**
     * The SDKs are set up here rather than at launch, after the notice or ad step. MainActivity is
     * launched with poll only when ActivityRegistry holds no instance under its class name, which
     * avoids a second copy. The splash is finished in either case.
     */
    fun initSdksAndEnterMain(poll: Boolean){
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
        Unicorn.initSdk()
        ThirdPartySdk.init(application)

        val mainActivity = (ActivityRegistry.findActivity(MainActivity::class.java.name))
        if (mainActivity == null){
            MainActivity.launch(this, poll)
        }
        finish()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 移除窗口背景
        window.setBackgroundDrawable(null)
        // Drawn bar backgrounds, translucent navigation and a transparent status bar let the
        // layout extend under both system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT

        // 按状态栏高度设置顶部边距，取不到时使用 45dp
        val statusBarHeight = ScreenUtil.statusBarHeight(this).let { if (it > 0) it else ScreenUtil.dpToPx(this, 45f) }
        val layoutParams = mBinding.skipText.layoutParams as ConstraintLayout.LayoutParams
        // This keeps the skip text below the status bar and 8dp in from the right edge.
        layoutParams.setMargins(0, statusBarHeight, ScreenUtil.dpToPx(this, 8f), 0)

        mBinding.noticeLayout.visibility = View.GONE

        // On first use, the mask background replaces the cached image and the skip and countdown
        // texts stay hidden, so the notice buttons are the only way forward.
        if (CacheManager.isFirstUse()){
            mBinding.rootLayout.background = resources.getDrawable(R.drawable.mask)
            mBinding.skipText.visibility = View.GONE
            mBinding.threeText.visibility = View.GONE
            mBinding.noticeLayout.visibility = View.VISIBLE
            //设置协议文本
            val agreementText = mBinding.agreementText
            val text: CharSequence = agreementText.text
            // The styling and click calls after each highlightLast belong to that phrase. The
            // service agreement opens LoginProtocolActivity, and the privacy policy opens a web
            // page at getPrivacyUrl.
            val ssb = SpanBuilder(this, text).apply {
                highlightLast("服务协议")
                smallText()
                clickable(agreementText){
                    LoginProtocolActivity.start(this@SplashActivity)
                }
                colored(R.color._D31611)
                underline()
                highlightLast("隐私政策")
                smallText()
                clickable(agreementText){
                    WebActivity.startWithBanner(
                        this@SplashActivity,
                        Banner(title = "隐私策略", url = getPrivacyUrl(this@SplashActivity))
                    )
                }
                colored(R.color._D31611)
                underline()
            }
            agreementText.text = ssb
            // A TextView shows highlightColor behind a link while it is pressed.
            agreementText.highlightColor = Color.parseColor("#4fb0ff")
            // Accept and decline use different listener classes, both with mode 1. The skip and
            // countdown texts below reuse the same classes with mode 0.
            mBinding.posButton.setOnClickListener(SplashAltClickListener(this,1))
            mBinding.negButton.setOnClickListener(SplashClickListener(this, 1))
            
        }else{
            // The mask drawable covers both the loading state and a failed load of the cached
            // background.
            Glide.with(this).load(CacheManager.splashBg).placeholder(R.drawable.mask).error(R.drawable.mask).into(BackgroundTarget(mBinding.rootLayout))
            mBinding.skipText.visibility = View.GONE
            mBinding.threeText.visibility = View.GONE
            val currentTime = Date().time
            // The window is 10*60*1000 = 600000 ms. If the last ad attempt was 599999 ms ago, the
            // app enters directly; at 600000 ms it shows an ad. launchTime is updated only on the
            // ad branch, so the window counts from the last ad attempt.
            if (currentTime - BaseApp.launchTime < 10 * 60 * 1000){
                initSdksAndEnterMain(false)
            }else{
                BaseApp.launchTime = currentTime
                val myVmHold = App.appViewModel
                val appVM = App.appViewModel
                // Init runs only when the SDK is not ready yet, but start runs on every ad branch.
                if (!TTAdSdk.isSdkReady()) {
                    val config = TTAdConfig.Builder()
                        .appId("YOUR_CSJ_APP_ID")
                        .appName("球策")
                        .useMediation(true)
                        .debug(DeviceHelper.isDebuggable(this)) // debug开关
                        .build()
                    TTAdSdk.init(this, config)
                }
                TTAdSdk.start(SplashAdCallback(this))
            }
        }
        mBinding.skipText.setOnClickListener(SplashClickListener(this,0))
        mBinding.threeText.setOnClickListener(SplashAltClickListener(this,0))
    }

    /**
     * A dismissed ad and a missing ad both continue to the main screen with poll false.
     */
    override fun onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed")
        initSdksAndEnterMain(false)
    }

    override fun onNoAD(adError: AdError?) {
        Log.i("AD_DEMO", "SplashADonNoAD")
        initSdksAndEnterMain(false)
    }

    /**
     * The remaining listener callbacks only log.
     */
    override fun onADLoaded(expireTime: Long) {
        Log.i("AD_DEMO", "SplashADLoaded")
    }

    override fun onADTick(millisUntilFinished: Long) {
        Log.i("AD_DEMO", "SplashADTick ${millisUntilFinished}ms")
    }

    override fun onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked")
    }

    override fun onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent")
    }
    override fun onADExposure() {
        Log.i("onADExposure", "SplashADExposure")
    }

    /**
     * The ads are destroyed before super.onDestroy, and each is checked for null first because
     * either may never have been set.
     */
    override fun onDestroy() {
        if (expressAd != null) {
            expressAd!!.destroy()
        }
        if (splashAd != null){
            splashAd!!.mediationManager.destroy()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1024 with no denied entry shows the splash ad in testLayout and
        // returns. An empty grantResults also passes, because all() is true on an empty array.
        if (requestCode == 1024){
            if (grantResults.all { it != PackageManager.PERMISSION_DENIED }){
                SplashAD(this, "YOUR_GDT_POS_ID",this, 3500).showAd(mBinding.testLayout)
                    return
            }
        }
        // Any other result shows a toast, tries to open this app's settings page, ignores a
        // failure to start it, then finishes.
        Toast.makeText(BaseApp.appContext.applicationContext,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_SHORT).show()
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(Uri.parse("package:$packageName"))
            startActivity(intent)
        } catch (e: Exception) {
        }

        finish()
    }

}
