/*
 * Drives the app's login screens under Robolectric against the backend that AppRun provides, and
 * checks both what a user sees and what the app stores. Each test starts from loggedOutMain, which
 * clears UserManager and the cached sign before the main screen opens, then reaches LoginActivity
 * through the mine tab with openLogin. Text goes in through type, and login attempts go through
 * passwordLogin; both idle the looper so the screen reacts before the next assertion. Server work
 * is waited for with AppRun.await, and SMS codes are read back from the backend rather than known
 * in advance.
 */
package net.liangcesd.qc

import android.app.Activity
import android.os.Looper
import android.os.Process
import android.widget.EditText
import com.evbevia.lib_base.data.local.IpManager
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.ui.ip.ChangeIpActivity
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.login.other.SetPasswordActivity
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.mine.forget.ForgetPasswordActivity
import com.evbevia.qiuce.ui.main.mine.setting.UserSettingActivity
import net.liangcesd.qc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J10 login by SMS code and by password, set and forgotten password; J18 the server address screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so each use asks AppRun for the backend afresh instead of keeping one from
     * construction.
     */
    private val backend get() = AppRun.backend()

    @Test
    fun newPhoneLogsInByCodeSetsPasswordLogsOutResetsItAndLogsInByPassword() {
        // A phone number that differs per run: with a positive nanoTime the remainder is 0..899,
        // so the suffix is 100..999, e.g. 13900000 + 523 gives 13900000523, eleven digits.
        val phone = "13900000" + (100 + (System.nanoTime() % 900))
        val main = loggedOutMain()
        val login = openLogin(main)
        login.mBinding.linearClearName.performClick() // 验证码登录: the same screen by code
        // The click opens a second LoginActivity on top of login, which stays beneath it; that is
        // why both must be finishing once the password is set.
        val byCode = AppRun.follow(login, LoginActivity::class.java)
        type(byCode.mBinding.etUsername, phone)
        byCode.mBinding.cbConsent.isChecked = true
        AppRun.click(byCode.mBinding.root, "获取验证码")
        // Waits until the backend holds a code for this phone and linearClearBePassword has turned
        // disabled, so both server and screen have reacted before the code is typed.
        assertTrue(AppRun.await({ backend.smsCode(phone) != null && !byCode.mBinding.linearClearBePassword.isEnabled }, 10000))
        type(byCode.mBinding.etVerifyCode, backend.smsCode(phone))
        AppRun.click(byCode.mBinding.root, "登录")
        val setPassword = awaitStarted(byCode, SetPasswordActivity::class.java)
        type(setPassword.mBinding.passwordInput, "pass1234")
        type(setPassword.mBinding.verifyInput, "pass1235")
        setPassword.mBinding.confirmButton.performClick()
        // A mismatched confirmation is refused on the spot with a toast, and the screen stays open
        // for a second try.
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast())
        type(setPassword.mBinding.verifyInput, "pass1234")
        AppRun.tap(setPassword.mBinding.confirmButton)
        // Setting the password completes the login: both LoginActivity instances finish and
        // UserManager reports a user.
        assertTrue(AppRun.await({ UserManager.isLogin && login.isFinishing && byCode.isFinishing }, 10000))
        assertEquals(phone, UserManager.getUser()!!.phone)
        // The default name is 用户 plus the phone's last four digits, e.g. 13900000523 shows 用户0523.
        assertEquals("用户" + phone.takeLast(4), mine(main).mBinding.userNameText.text.toString())

        // log out in the settings, then reset the forgotten password and log in with the new one
        mine(main).mBinding.tvSettings.performClick()
        val settings = AppRun.follow(main, UserSettingActivity::class.java)
        settings.mBinding.logout.performClick()
        assertTrue(AppRun.await({ !UserManager.isLogin }, 5000))
        val again = openLogin(main)
        AppRun.click(again.mBinding.root, "忘记密码")
        val forget = AppRun.follow(again, ForgetPasswordActivity::class.java)
        type(forget.mBinding.etInputPhone, phone)
        AppRun.click(forget.mBinding.root, "下一步")
        // After 下一步 the number is shown masked, keeping the first three and last four digits:
        // 13900000523 becomes 139****0523.
        assertEquals(phone.take(3) + "****" + phone.takeLast(4), forget.mBinding.tvPhone.text.toString())
        AppRun.labels(forget.window.decorView, listOf("手机号"), listOf("textView22", "phone"))
        // A code was already sent at sign-up, so the wait compares against it to be sure a fresh
        // one arrived.
        val before = backend.smsCode(phone)
        AppRun.click(forget.mBinding.root, "获取验证码")
        assertTrue(AppRun.await({ backend.smsCode(phone) != before }, 10000))
        type(forget.mBinding.etInputVerify, backend.smsCode(phone))
        type(forget.mBinding.etInputPassword, "newpass99")
        forget.mBinding.btnConfirm.performClick()
        assertTrue(AppRun.await({ forget.isFinishing }, 10000))
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())

        // The old password must now be refused, which shows the reset reached the server; the same
        // login screen serves both attempts.
        passwordLogin(again, phone, "pass1234")
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "账号或密码错误" }, 10000))
        passwordLogin(again, phone, "newpass99")
        assertTrue(AppRun.await({ UserManager.isLogin && again.isFinishing }, 10000))
        assertEquals(phone, UserManager.getUser()!!.phone)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun loginChecksGiveTheirMessagesAndSendNothing() {
        val login = openLogin(loggedOutMain())
        // its back button and word links are a finger's size
        val links = listOf(R.id.iv_back, R.id.tv_user_code, R.id.tv_forget, R.id.tv_user_agreement, R.id.tv_privacy).map { login.findViewById<android.view.View>(it) }
        // Heights are in pixels, so 48 dp is scaled by density; on failure the message lists every
        // measured height.
        assertTrue(links.map { it.height }.toString(), links.all { it.height >= 48 * login.resources.displayMetrics.density })
        AppRun.picture(login, "login-password")
        // Each bad phone gets its own toast: an empty one, one of ten digits, and 12800000001,
        // eleven digits yet refused.
        passwordLogin(login, "", "abc12345")
        assertEquals("手机号为空!", ShadowToast.getTextOfLatestToast())
        passwordLogin(login, "1380000000", "abc12345")
        assertEquals("手机号错误!", ShadowToast.getTextOfLatestToast())
        passwordLogin(login, "12800000001", "abc12345")
        assertEquals("手机号不正确!", ShadowToast.getTextOfLatestToast())
        // With the consent box cleared, the click only toasts and no login happens.
        login.mBinding.cbConsent.isChecked = false
        login.mBinding.linearVisible.performClick()
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLogin)

        // a code that the server did not send is refused; the seeded user's password logs in
        login.mBinding.linearClearName.performClick()
        val byCode = AppRun.follow(login, LoginActivity::class.java)
        AppRun.picture(byCode, "login-code")
        assertEquals(login.mBinding.linearVisible.background.javaClass, byCode.mBinding.linearClearPwd.background?.javaClass) // its 登录 a button as the password's
        type(byCode.mBinding.etUsername, "13800000001")
        type(byCode.mBinding.etVerifyCode, "000000")
        byCode.mBinding.cbConsent.isChecked = true
        // 000000 was never sent by the server, so the code login fails with 验证码错误.
        byCode.mBinding.linearClearPwd.performClick()
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "验证码错误" }, 10000))
        assertFalse(UserManager.isLogin)
        CacheManager.lastSign = "unknown" // a sign the server no longer knows: code 1001 hands out a new one
        passwordLogin(login, "13800000001", "abc12345")
        // The first attempt with the unknown sign does not log in; it only replaces
        // CacheManager.lastSign with one that must match App.appViewModel's, so a second attempt
        // is needed.
        assertTrue(AppRun.await({ CacheManager.lastSign != "unknown" && App.appViewModel.loginSignLiveData.value?.sign == CacheManager.lastSign }, 10000))
        assertFalse(UserManager.isLogin)
        passwordLogin(login, "13800000001", "abc12345")
        assertTrue(AppRun.await({ UserManager.isLogin && login.isFinishing }, 10000))
        assertEquals("13800000001", UserManager.getUser()!!.phone)
    }

    @Test
    fun fiveTapsOnTheLogoOpenTheAddressScreenWhichStoresTheAddress() {
        val login = openLogin(loggedOutMain())
        // Four taps on tvGetCode start nothing; only the fifth opens ChangeIpActivity.
        repeat(4) { login.mBinding.tvGetCode.performClick() }
        assertNull(shadowOf(login.application).nextStartedActivity)
        login.mBinding.tvGetCode.performClick()
        val change = AppRun.follow(login, ChangeIpActivity::class.java)
        val address = backend.baseUrl().replace("127.0.0.1", "localhost")
        type(change.mBinding.ipEdit, address)
        assertTrue(change.mBinding.button.isEnabled)
        // Robolectric remembers killed processes, so the record is cleared first to make wasKilled
        // depend on this confirmation alone.
        ShadowProcess.clearKilledProcesses()
        change.mBinding.button.performClick()
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen ends the process 500 ms later
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Read straight from IpManager's MMKV store under the key the screen writes.
        assertEquals(address, IpManager.mmkv.decodeString("data_default_ip_and_port"))
        // the next start lists the address among those used before
        val next = AppRun.start(ChangeIpActivity::class.java, null)
        AppRun.idle()
        assertTrue(AppRun.texts(next.mBinding.recyclerView).contains(address))
        assertTrue(next.mBinding.recyclerView.getChildAt(0).height >= 48 * next.resources.displayMetrics.density) // a row a finger can pick
        assertEquals("更改地址", AppRun.texts(next.window.decorView).first())
        AppRun.backend()
    }

    private fun loggedOutMain(): MainActivity {
        UserManager.logout()
        // Also resets the cached sign so no earlier test's session carries into the login.
        CacheManager.lastSign = " "
        return AppRun.main()
    }

    /** The mine tab's 登录/注册 opens the login screen by password. */
    private fun openLogin(main: MainActivity): LoginActivity {
        val mine = mine(main)
        assertEquals("登录/注册", mine.mBinding.userNameText.text.toString())
        mine.mBinding.rlUser.performClick()
        // The label check above confirms nobody is logged in before the click on rlUser starts
        // LoginActivity from the main screen.
        return AppRun.follow(main, LoginActivity::class.java)
    }

    private fun passwordLogin(login: LoginActivity, phone: String, password: String) {
        type(login.mBinding.etUsername, phone)
        type(login.mBinding.etPassword, password)
        // Consent is ticked on every call, so a test of the unticked case clears the box and
        // clicks linearVisible itself.
        login.mBinding.cbConsent.isChecked = true
        login.mBinding.linearVisible.performClick()
        AppRun.idle()
    }

    private fun type(edit: EditText, text: String?) {
        // Idling after setText lets the screen's text listeners run before the next step.
        edit.setText(text)
        AppRun.idle()
    }

    private fun <T : Activity> awaitStarted(from: Activity, type: Class<T>): T {
        val app = shadowOf(from.application)
        var next: android.content.Intent? = null
        // nextStartedActivity hands each started intent out only once, so the lambda keeps the one
        // it got; the wait ends when any activity has been started.
        assertTrue(AppRun.await({ next = app.nextStartedActivity; next != null }, 10000))
        // The class is checked, then the activity is started with that intent, since Robolectric
        // does not launch started activities by itself.
        assertEquals(type.name, next!!.component!!.className)
        return AppRun.start(type, next)
    }
}
