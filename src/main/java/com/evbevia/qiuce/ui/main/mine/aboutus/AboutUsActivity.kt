/*
 * Shows the About screen: the static launch helper starts it, and initView fills in the app label
 * and a version line.
 */
package com.evbevia.qiuce.ui.main.mine.aboutus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityAboutUsBinding
import net.liangcesd.qc.R
import app.util3.DeviceHelper

class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>(R.layout.activity_about_us) {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Application label as declared in the manifest, or null when it cannot be read
        val appName = synchronized(DeviceHelper) {
            try {
                // The label resource id is read from this package's own ApplicationInfo and
                // resolved through the activity's resources. Any exception is printed and gives
                // null, so the name view gets no text.
                val labelRes = packageManager.getPackageInfo(packageName, 0).applicationInfo.labelRes
                resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        mBinding.tvAppName.text = appName
        // The version name comes from DeviceHelper and is put after a fixed "version number"
        // prefix.
        mBinding.tvAppVersion.text = String.format("版本号 %s", DeviceHelper.getVersionName(this))
    }
}
