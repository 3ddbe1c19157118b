/*
 * Hosts the app's main screen: a bottom navigation bar with four tabs that swaps lazily created
 * fragments inside one container, hiding the old fragment rather than removing it. Setup starts a
 * login check. Its callback triggers an update check, drains queued record requests and then
 * routes any notification payload in the launch Intent; onNewIntent repeats that routing for later
 * Intents. Results posted to the shared application view model drive several things: the sign-in
 * dialog, the visibility of the second tab, the update dialog, a once-per-day renewal dialog and
 * an optional jump to the member page. A device-identifier record is sent either at once or after
 * a one-minute delayed permission request.
 */
package com.evbevia.qiuce.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.Banner
import com.evbevia.qiuce.data.bean.ExtraBean
import com.evbevia.qiuce.data.bean.LoginSignBean
import com.evbevia.qiuce.data.bean.UserInfoDataBean
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.databinding.ActivityMainBinding
import com.evbevia.qiuce.ui.download.DownLoadDialog
import com.evbevia.qiuce.ui.examples.popwidows.NewPeopleDialog
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.decision.DecisionFragment
import com.evbevia.qiuce.ui.main.match.MatchCenterFragment
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.evbevia.qiuce.ui.main.mine.MineFragment
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.ui.web.WebActivity
import com.evbevia.qiuce.ui.worldcup.WorldCupFragment
import com.evbevia.qiuce.utils.MatchBannerInfoUtils
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.evbevia.qiuce.webscoket.bean.CheckUpdateBean
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import app.observer2.ActivityRegistry
import util.HtmlTextUtils
import net.liangcesd.qc.R
import org.json.JSONObject
import app.util3.DeviceHelper
import app.core.SignDispatcher
import v4.DeviceIdCache
import v4.DeviceIdUtils
import v4.OaidListener
import app.bean.typeref.JsonUtils

class MainActivity :
    BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    companion object {

        /**
         * Bundle key for the selected tab index, which is 0 to 3 in the order square, project,
         * wechat, mine.
         */
        private const val CURRENT_NAV_POSITION = "currentNavPosition"

        /**
         * Intent extra that, when true, makes the next user-info emission open the member page or
         * the login screen.
         */
        private const val JUMPTOMEMBER = "jumpToMember"


        /**
         * 启动器
         */
        fun launch(context: Context?, jumpToMember: Boolean = false) {
            // A null context makes launch a no-op.
            context ?: return
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(JUMPTOMEMBER, jumpToMember)
                // NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP removes
                // activities stacked above an existing instance in the task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }

    private var bUpdateApp = false
    private var jumpToMember = false
    /**
     * Time of the last back press that showed the exit toast, used for the two-second double-press
     * exit.
     */
    private var lastBackMills = 0L
    /**
     * Kept in fields so onDestroy can cancel the delayed permission request; both are assigned
     * together in initView.
     */
    private var delayedHandler: Handler? = null
    private var delayedRunnable: Runnable? = null
    /**
     * Each tab fragment is built on first access only, so tabs never selected are never created.
     */
    private val mMatchFragment by lazy { MatchCenterFragment.newInstance() }
    private val mWorldCupFragment by lazy { WorldCupFragment() }
    private val mDecisionFragment by lazy { DecisionFragment.newInstance() }
    private val mMineFragment by lazy { MineFragment.newInstance() }
    /**
     * Initialising from mMatchFragment creates the first tab at once; switchFragment compares
     * against this reference by identity.
     */
    private var mCurrentFragment: Fragment = mMatchFragment
    private var mCurrentNavPosition = 0
    /**
     * One dialog instance is reused across every showSignInWindows call.
     */
    private var userWelfareSignInDialog: UserWelfareSignInDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Launch counter read later by onLoginSignChanged (sign-in dialog only above 1) and
        // onUpdateChecked (compared with cliparam.times).
        CacheManager.starAppCount++
        val window = window
        // Drawing system bar backgrounds and clearing the translucent-status flag are both needed
        // for the transparent statusBarColor below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT

        // The first tab is added on every creation under its simple class name, the same tag
        // scheme switchFragment uses for the other tabs.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, mCurrentFragment, mCurrentFragment.javaClass.simpleName)
            .commitAllowingStateLoss()

        // On restore the saved index maps back to a menu id; for example 2 selects menu_wechat and
        // shows the decision fragment, and any unknown value falls through to the mine tab.
        if (savedInstanceState != null) {
            val mCurrentNavPosition = savedInstanceState.getInt(CURRENT_NAV_POSITION)
            val menuId = when (mCurrentNavPosition) {
                0 -> R.id.menu_square
                1 -> R.id.menu_project
                2 -> R.id.menu_wechat
                else -> R.id.menu_mine
            }
            mBinding.bottomNavigationView.selectedItemId = menuId
            // The selection listener is attached only further down, so the fragment switch has to
            // be called directly here.
            onNavBarItemSelected(menuId)
        }

        // A null tint list keeps the menu icons in their own colours.
        mBinding.bottomNavigationView.itemIconTintList = null
        // Child 0 of the navigation view is the menu view, whose children follow the same order as
        // menuIds.
        val navMenuView = mBinding.bottomNavigationView.getChildAt(0) as ViewGroup
        val menuIds = arrayOf(R.id.menu_square, R.id.menu_project, R.id.menu_wechat, R.id.menu_mine)
        // Returning true consumes each long press, so the default long-press handling never runs.
        menuIds.forEachIndexed { index, id ->
            navMenuView.getChildAt(index).findViewById<View>(id).setOnLongClickListener { true }
        }
        mBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            onNavBarItemSelected(item.itemId)
        }

        // On a fresh start this goes through the listener to tab 0; switchFragment returns early
        // because the match fragment is already current.
        if (savedInstanceState == null) {
            mBinding.bottomNavigationView.selectedItemId = R.id.menu_square
        }

        // Read here and consumed once in onUserInfoChanged.
        jumpToMember = intent.getBooleanExtra(JUMPTOMEMBER, false)

// 设备信息
        DeviceHelper.getDeviceUuid(BaseApp.appContext)
        DeviceHelper.getVersionName(BaseApp.appContext)
        // The update check, the queue flush and the notification routing all wait for the login
        // check to finish.
        App.appViewModel.fetchLoginCheck {
            MatchinfoUtils.getInstance().checkUpdate()
            //判断队列是否有请求
            if (SignDispatcher.pendingSigns.size != 0) {
                // Draining from the front keeps queue order; three pending entries give three
                // record calls, first element first, each with empty extra strings.
                while (SignDispatcher.pendingSigns.size > 0) {
                    App.appViewModel.featchAppCoolRecord(SignDispatcher.pendingSigns[0], "", "")
                    SignDispatcher.pendingSigns.removeAt(0)
                }
            }
            jumpActivity()
        }
        // Unlike jumpActivity, the customer-service notification is handled immediately, without
        // waiting for the login check.
        parseIntent()
        // Without the phone-state permission the request is delayed by 1 × 60 × 1000 = 60000 ms;
        // with it the record request goes out now.
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            delayedRunnable = Runnable { getPhoneState() }
            // The no-argument Handler binds to the looper of the calling thread, here the main
            // thread.
            delayedHandler = Handler()
            delayedHandler!!.postDelayed(
                delayedRunnable!!,
                1  * 60L * 1000L
            )
        } else {
            sendRecordRequest()
        }
    }

    @SuppressLint("CheckResult")
    private fun getPhoneState() {
        // For this one channel value the permission prompt is skipped and this path sends no
        // record request.
        if ("huawei" == DeviceHelper.getChannel(this)) {
            return
        }

        XXPermissions.with(this)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                // The record request is sent on denial and on a full grant; a partial grant sends
                // nothing.
                override fun onDenied(permissions: MutableList<String>, quick: Boolean) {
                    sendRecordRequest()
                }
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        sendRecordRequest()
                    }
                }
            })
    }

    /**
     * Each observer is tied to this activity's lifecycle, so the handlers only run while it is
     * active.
     */
    override fun createObserve() {
        super.createObserve()
        App.appViewModel.loginSignLiveData.observe(this) {
            onLoginSignChanged(this, it)
        }
        App.appViewModel.checkUpdateLiveData.observe(this) {
            onUpdateChecked(this, it)
        }
        App.appViewModel.vipRenewLiveData.observe(this) {
            onDailyLoginCheck(this, it)
        }
        App.appViewModel.userInfoLiveData.observe(this) {
            onUserInfoChanged(this, it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replacing the stored Intent lets parseIntent and jumpActivity read the new extras; here
        // jumpActivity runs without waiting for a login check.
        this.intent = intent

        parseIntent()
        jumpActivity()
    }

    private fun sendRecordRequest() {
        // The result arrives in DeviceIdCallback, which combines it with the cached device id.
        DeviceIdUtils.requestOaid(this, DeviceIdCallback())
    }

    /**
     * Always returns true so the navigation view marks the item as selected; any unmatched id
     * selects the mine tab at position 3.
     */
    fun onNavBarItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.menu_square -> {
                mCurrentNavPosition = 0
                switchFragment(mMatchFragment)
            }

            R.id.menu_project -> {
                mCurrentNavPosition = 1
                switchFragment(mWorldCupFragment)
            }

            R.id.menu_wechat -> {
                mCurrentNavPosition = 2
                switchFragment(mDecisionFragment)
            }

            else -> {
                mCurrentNavPosition = 3
                switchFragment(mMineFragment)
            }
        }
        return true
    }

    //根据启动 Intent 中的 bean 跳转到指定页面
    private fun jumpActivity(){
        // The payload is read from the activity's current Intent and must be an ExtraBean when
        // present.
        val bean = intent.getSerializableExtra("bean")
        if (bean == null) {
            return
        }
         val exBean = bean as ExtraBean
        val type = exBean.type
        val id = exBean.id
        val url = exBean.url
        // Football event types open the match detail, the same types with the "bsk." prefix open
        // basketball detail, and "match.expert" opens match detail with the extra argument "2".
        if ("match.start" == type
            || "match.end" == type
            || "match.half" == type
            || "event.goal" == type
        ) {
            MatchDetailActivity.launch(this, id)
        }else if ("bsk.match.start" == type
            || "bsk.match.end" == type
            || "bsk.match.half" == type
            || "bsk.event.goal" == type
        ) {
            MatchBasketBallDetailActivity.launch(this, id)
        } else if ("match.expert" == type) {
            MatchDetailActivity.launch(this, id,"2")
        } else if ("free.cfg" == type) {
            // Content type 2 opens the target in WebActivity through a Banner carrying ctarget,
            // type 3 offers a browser chooser for it, and any other type does nothing.
            if (exBean.ctype == 2) {
                val ctarget = exBean.ctarget
                val banner = Banner(null,0, null,0,0,"",0,ctarget)
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("extra_banner", banner)
                startActivity(intent)
            }else if (exBean.ctype == 3){
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(exBean.ctarget)
                startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else if (exBean.ctype == 4){
            }
        }
        // Removing the extra from the activity Intent, not the local one, stops the same
        // notification being routed twice.
        this.intent.removeExtra("bean")
    }

    //点击客服消息通知时打开客服页面
    private fun parseIntent() {
        // Because the whole Intent is replaced, any "bean" extra it carried is gone before
        // jumpActivity runs in onNewIntent.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            consultService(this, null, null, null)
            setIntent(Intent())
        }
    }

    /**
     * 联系客服
     */
    fun consultService(
        context: Context?,
        sourceId: String?,
        sourceLabel: String?,
        detail: ProductDetail?
    ) {
        // Only the source id and label are passed on; the third argument is null.
        val source = ConsultSource(sourceId, sourceLabel, null)
        Unicorn.openServiceActivity(context, "示例客服", source)
    }

    override fun onBackPressed() {
        // A first press, or any press more than 2000 ms after the last toast, only shows the
        // toast; a second press within two seconds finishes every registered activity that is not
        // already finishing.
        if (System.currentTimeMillis() - lastBackMills > 2 * 1000) {
            lastBackMills = System.currentTimeMillis()
            Toast.makeText(
                applicationContext,
                getString(R.string.toast_double_back_exit),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        for (activity in ActivityRegistry.activities) {
            if (!activity.isFinishing) {
                activity.finish()
            } else {
                Log.e("ActivityCollector", "finishAll:$activity")
            }
        }
    }



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
        // Read back by initView to restore the selected tab.
        outState.putInt(CURRENT_NAV_POSITION, mCurrentNavPosition)
    }


    override fun onDestroy() {
        // Cancelling the runnable stops the delayed permission request from firing after the
        // activity is gone.
        UserManager.customState = false
        if (delayedHandler != null) {
            delayedHandler!!.removeCallbacks(delayedRunnable!!)
            delayedRunnable = null
        }
        // Resets the shared launch time together with the rest of the teardown.
        BaseApp.launchTime = 0L
        super.onDestroy()
    }

    private fun switchFragment(targetFragment: Fragment) {
        // Reselecting the current tab does nothing, since the check is by identity.
        if (targetFragment === mCurrentFragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding instead of removing keeps each fragment's views and state while another tab is
        // shown.
        transaction.hide(mCurrentFragment)
        if (!targetFragment.isAdded) {
            transaction
                .add(R.id.fl_container, targetFragment, targetFragment.javaClass.simpleName)
                .show(targetFragment)
        } else {
            transaction.show(targetFragment)
        }
        // Allowing state loss lets the switch commit even after state is saved, but such a
        // transaction may be lost on restore.
        transaction.commitAllowingStateLoss()
        mCurrentFragment = targetFragment
    }

    private fun showSignInWindows() {
        // Only shows the dialog when superpage exists and is_open is above 0; when is_open is 0 or
        // less an open dialog is dismissed, and a missing superpage leaves everything as is.
        val cfgAlertMultiBean =
            MatchBannerInfoUtils.instance.cfgAlertMulti
        val superPage = cfgAlertMultiBean?.superpage
        if (superPage != null) {
            if (superPage.is_open > 0) {
                val list = superPage.list
                for (item in list) {
                    val extraBean = item.extraBean
                    if (extraBean != null) {
                        val page = extraBean.page
                        // Only these two page values open the sign-in dialog, and the page value
                        // is handed to it as signInMessage.
                        if ("user.new.signin.login" == page || "user.all.signin.login" == page) {
                            if (userWelfareSignInDialog == null) {
                                userWelfareSignInDialog = UserWelfareSignInDialog()
                            }
                            userWelfareSignInDialog!!.setGravity(Gravity.CENTER)
                            // The tag lookup skips showing when a dialog with this tag is already
                            // in the fragment manager.
                            if (supportFragmentManager.findFragmentByTag(UserWelfareSignInDialog::class.java.simpleName) == null) {
                                val dialog = userWelfareSignInDialog!!
                                dialog.signInMessage = page
                                dialog.show(
                                    supportFragmentManager,
                                    UserWelfareSignInDialog::class.java.simpleName
                                )
                            }
                        }
                    }
                }
                return
            }
            userWelfareSignInDialog?.dismiss()
        }
    }

    /**
     * Confirm-button handler for the renewal dialog, opening the member page.
     */
    private class NewPeopleClickListener constructor(
        private val activity: MainActivity
    ) : NewPeopleDialog.SureButtonListener{
        override fun setOnItemClick() {
            UserMemberActivity.launch(activity)
        }

    }

    private fun onLoginSignChanged(activity: MainActivity, it: LoginSignBean) {
        // On the first counted launch the sign-in dialog is skipped.
        if (CacheManager.starAppCount > 1) {
            activity.showSignInWindows()
        }
        val matchBannerInfoUtils =
            MatchBannerInfoUtils.instance
        var worldCupInfo = false
        // The second tab is shown only when worldcupInfo exists and isopen equals 1; otherwise it
        // is hidden.
        if (null != matchBannerInfoUtils.worldcupInfo) {
            worldCupInfo = matchBannerInfoUtils.worldcupInfo!!.isopen == 1
        }
        val menu: Menu = activity.mBinding.bottomNavigationView.menu
        // Index 1 is the menu_project item, the second entry in the menu order.
        val item = menu.getItem(1)
        item.isVisible = worldCupInfo
        // If the hidden tab was selected, the selection falls back to tab 0 so no hidden tab stays
        // on screen.
        if (!worldCupInfo && activity.mBinding.bottomNavigationView.selectedItemId == R.id.menu_project) {
            activity.mBinding.bottomNavigationView.selectedItemId = R.id.menu_square
            activity.onNavBarItemSelected(R.id.menu_square)
        }
    }

    private fun onUpdateChecked(activity: MainActivity, it: CheckUpdateBean?) {
        // A null bean shows nothing.
        if (null != it) {
            if (null != it.cliparam) {
                val timerStarApp: Int = it.cliparam.times
                // The dialog waits until enough launches have been counted; with times 3, launches
                // 1 and 2 return here and launch 3 shows it.
                if (CacheManager.starAppCount < timerStarApp) {
                    if (!activity.bUpdateApp) {
                        activity.bUpdateApp = true
                    }
                    return
                }
            }
            // Non-cancelable single-button dialog; with apkinfo the title includes its version and
            // the body is its note, otherwise the body is the bean's title.
            val fragment = DownLoadDialog()
            val args = Bundle(2)
            args.putSerializable("my_boolean", it)
            fragment.arguments = args
            val title = if (null != it.apkinfo){
                "发现新版本${it.apkinfo.version}"

            }else{
                "发现新版本"
            }
            fragment.showTitle = true
            fragment.title = title
            val desc: String = if (null != it.apkinfo) {
                it.apkinfo.note
            } else {
                it.title
            }
            val buttonListener = View.OnClickListener { view -> onUpdateClick(it, activity, view) }
            fragment.showContent = true
            fragment.content = desc
            fragment.singleButton = true
            fragment.confirmText = "立即更新"
            fragment.clickListener = buttonListener
            fragment.isCancelable = false
            fragment.dismissible = false
            fragment.showSafely(activity.supportFragmentManager)
            return
        }

    }

    private fun onUpdateClick(it: CheckUpdateBean, activity: MainActivity, view: View) {
        // The browser chooser for the android URL opens only when apkinfo is null; otherwise the
        // click does nothing here.
        if (null != it.apkinfo) {
            return
        }
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(it.android)
        activity.startActivity(Intent.createChooser(intent, "请选择浏览器"))
    }

    @SuppressLint("SimpleDateFormat")
    private fun onDailyLoginCheck(activity: MainActivity, it: Boolean?) {
        // The renewal dialog is only considered for a logged-in user.
        if (!UserManager.isLogin) {
            return
        }
        val customUserData: String? = UserManager.customUserData
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val nTime = sdf.format(date)
        // customUserData holds the last time the check passed, in the same pattern as nTime.
        if (!TextUtils.isEmpty(customUserData)) {
            //距上次记录不足一天时不再弹窗
            val days: Long = if (nTime != null && "" != nTime && customUserData != null && "" != customUserData) {
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                var nowDate: Date? = null
                var savedDate: Date? = null
                try {
                    nowDate = format.parse(nTime)
                    savedDate = format.parse(customUserData)
                } catch (e: Exception) {
                    // 解析失败时日期保持为空
                }
                (nowDate!!.time - savedDate!!.time) / 86400000L
            } else {
                0L
            }
            if (days <= 0L) {
                return
            }
        }

        // The timestamp is stored before the request, so this day counts as handled whatever the
        // response is.
        UserManager.customUserData = nTime
        App.appViewModel.featchVipRenewalRequest {
            val json = JSONObject(HtmlTextUtils.toText(it))
            // A missing is_use_renew counts as 0, which selects the configured new-user dialog.
            // Any other value selects the dialog without a banner.
            val second = if (json.has("is_use_renew")) json.getInt("is_use_renew") else 0

            // With 0, the body is read as a MatchBean and a dialog built from its first list entry
            // is shown only when is_open is above 0; any other value shows the plain dialog.
            val newPeopleDialog: NewPeopleDialog? =
                if (second == 0) {
                    val contentList: LoginSignBean.CfgAlertMulitBean.MatchBean =
                        JsonUtils.fromJson<LoginSignBean.CfgAlertMulitBean.MatchBean>(
                            HtmlTextUtils.toText(it),
                            LoginSignBean.CfgAlertMulitBean.MatchBean::class.java
                        )
                    if (contentList.is_open > 0) {
                        // Relies on the list holding at least one entry whenever is_open is above
                        // 0.
                        val bannerBean = contentList.list[0]
                        NewPeopleDialog(false, bannerBean)
                    } else {
                        null
                    }
                } else {
                    NewPeopleDialog(false)
                }
            newPeopleDialog?.apply {
                show(activity.supportFragmentManager, "newPeopleDialog")
                setSureButtonListener(NewPeopleClickListener(activity))
            }
        }
    }

    private fun onUserInfoChanged(activity: MainActivity, it: UserInfoDataBean?) {
        // The flag is cleared on the first emission, so the jump happens at most once per flag
        // set.
        if (activity.jumpToMember) {
            activity.jumpToMember = false
            if (UserManager.isLogin) {
                UserMemberActivity.launch(activity)
            } else {

                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("USER_LOGIN_TYPE", 0)
                intent.putExtra("USER_LOGIN_PHONE", "")
                intent.putExtra("USER_LOGIN_FROM", "")
                // Request code 10 pairs with onActivityResult, which opens the member page after a
                // successful login.
                activity.startActivityForResult(intent, 10)
            }
        }
    }

    /**
     * Loads the device id into the shared cache at most once using double-checked locking, then
     * turns null into an empty string so the later non-null assertion holds.
     */
    class DeviceIdCallback : OaidListener {
        override fun onOAIDGetComplete(result: String) {
            val context = BaseApp.appContext
            if (DeviceIdCache.imei == null) {
                synchronized(DeviceIdCache::class.java) {
                    if (DeviceIdCache.imei == null) {
                        DeviceIdCache.imei = DeviceIdUtils.loadDeviceId(context)
                    }
                }
            }
            if (DeviceIdCache.imei == null) {
                DeviceIdCache.imei = ""
            }
            val imeiStr = DeviceIdCache.imei
            Log.w("DeviceID", "$result:$imeiStr")
            // A record with code 88 is sent if either the OAID result or the device id is
            // non-empty; when both are empty nothing is sent.
            if (!TextUtils.isEmpty(result) || !TextUtils.isEmpty(imeiStr)) {
                val model = App.appViewModel
                model.featchAppCoolRecord(88, imeiStr!!, result)
            }

        }

        override fun onOAIDGetError(error: Exception) {
            Log.e("DeviceID", error.toString())
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code -100 from the login screen, together with a logged-in user, opens the member
        // page that was requested through the jumpToMember extra.
        if (requestCode == 10 && resultCode == -100) {
            if (UserManager.isLogin) {
                UserMemberActivity.launch(this)
            }
        }
    }

    override fun setFullScreen(): Boolean {
        return true
    }
}
