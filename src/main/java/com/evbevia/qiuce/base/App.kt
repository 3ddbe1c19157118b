/*
 * Sets up the whole process when the application is created. It makes sure the external files
 * directory exists, clears MatchinfoUtils, installs a single CrashHandler that keeps the previous
 * default handler, and builds the app-wide AppViewModel that the base activities and fragments
 * read through App.appViewModel. It then fills QyHelper.options and passes them to Unicorn.config,
 * registers ActivityCounter, and pre-initializes analytics. AppInitializer runs on a background
 * thread only when the privacy agreement is accepted and this is the main process.
 */
package com.evbevia.qiuce.base

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.SDKEvents
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import config.QyHelper
import app.core.ActivityCounter
import app.core.AppInitializer
import app.core.CrashHandler
import java.io.File
import net.liangcesd.qc.R
import app.ui.dialog2.GlideImageLoader
import app.ui.dialog2.TargetDispatcher
import app.util3.DeviceHelper

class App : BaseApp() {
    companion object {
        lateinit var appViewModel: AppViewModel
    }

    override fun onCreate() {
        super.onCreate()
        // 创建外部文件目录
        val path = BaseApp.appContext.getExternalFilesDir(null)?.path
        val file = path?.let { File(it) }
        if (file != null && !file.exists()) {
            try {
                file.mkdir()
                Log.d("PictureUtils", "mkdir success")
            } catch (e: Exception) {
                Log.e("PictureUtils", "exception->$e")
            }
        }
        MatchinfoUtils.clean()
        // 设置全局的异常捕获
        if (CrashHandler.instance == null) {
            // Checking again inside the lock means only one CrashHandler is created, even if two
            // threads reach this point together.
            synchronized(CrashHandler::class.java) {
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = CrashHandler()
                }
            }
        }
        val crashHandler = CrashHandler.instance
        if (crashHandler != null) {
            // The previous default handler is stored before the new one is installed, so it stays
            // reachable through defaultHandler.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            crashHandler.context = applicationContext
        }
        // 初始化公共ViewModel
        if (appViewModelFactory == null) {
            // An existing factory is reused. With the application as the store owner, the
            // AppViewModel lives as long as the process rather than any one screen.
            appViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        appViewModel = ViewModelProvider(
            this, appViewModelFactory as ViewModelProvider.Factory
        )[AppViewModel::class.java]
        // 初始化七鱼
        if (QyHelper.options == null) {
            // The options object is created only once and then reused, so settings applied
            // elsewhere beforehand are kept and overwritten field by field below.
            QyHelper.options = YSFOptions()
        }
        QyHelper.options!!.apply {
            // 通知栏样式配置
            statusBarNotificationConfig = StatusBarNotificationConfig().apply {
                // 点击通知栏后会进入此入口 Class
                notificationEntrance = MainActivity::class.java
                // Tapping the notification opens MainActivity.
                notificationExtraType = NotificationExtraTypeEnum.MESSAGE
            }
            uiCustomization = UICustomization().apply {
                statusBarColor = resources.getColor(R.color._D31611)
                titleBackgroundColor = resources.getColor(R.color._D31611)
                msgBackgroundColor = Color.parseColor("#EEEEEE")
                titleCenter = true
                titleBarStyle = 1
                rightAvatar = "android.resource://$packageName/2131165269"
            }
            sdkEvents = SDKEvents()
            // sdkEvents is replaced with a new SDKEvents before its factory is set, so any event
            // settings made earlier on the options are discarded.
            sdkEvents.eventProcessFactory = TargetDispatcher(this@App, 0)
        }
        // 初始化sdk
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", QyHelper.options, GlideImageLoader(this))
        // The counter receives lifecycle callbacks for every activity started from now on.
        registerActivityLifecycleCallbacks(ActivityCounter(null))
        //日志开关 （Debug和Release版本自动控制）
        UMConfigure.setLogEnabled(DeviceHelper.isDebuggable(BaseApp.appContext))
        // The process check is read before pre-initialization and is used below to keep the full
        // startup work out of secondary processes.
        val mainProgress = UMUtils.isMainProgress(this)
        //申明调用友盟统计SDK
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "QIUCE")
        // 是否同意隐私政策
        if (CacheManager.isAgreePrivacyAgreement() && mainProgress) {
            // The heavy startup runs off the main thread. Without privacy consent it does not
            // start here at all.
            Thread(AppInitializer(this)).start()
        }
    }



}
