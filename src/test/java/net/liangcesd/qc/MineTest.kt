/*
 * Drives the app's "mine" area end to end under Robolectric, against the backend that
 * AppRun.backend() exposes. Each test begins with start(), which clears the stored user; it then
 * logs in or registers through the login screen and walks into the profile, phone, password,
 * feedback, complaint, settings, delete-account, member, fan and followed-expert screens. A screen
 * is reached by a tap, and AppRun.follow then picks up the activity that was started. Results are
 * checked in three places: the views and toasts, UserManager's stored user, and direct requests to
 * the backend. Asynchronous work is polled with AppRun.await, and slid() advances the main looper
 * so that slides can finish.
 */
package net.liangcesd.qc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.data.local.UserManager
import com.evbevia.qiuce.ui.integral.rank.IntegralRankActivity
import com.evbevia.qiuce.ui.login.LoginActivity
import com.evbevia.qiuce.ui.login.other.LoginProtocolActivity
import com.evbevia.qiuce.ui.login.other.SetPasswordActivity
import com.evbevia.qiuce.ui.main.MainActivity
import com.evbevia.qiuce.ui.main.mine.aboutus.AboutUsActivity
import com.evbevia.qiuce.ui.main.mine.attend.UserAttendExpertActivity
import com.evbevia.qiuce.ui.main.mine.complaints.ComplaintsReportActivity
import com.evbevia.qiuce.ui.main.mine.delete.UserDeleteAccountActivity
import com.evbevia.qiuce.ui.main.mine.fans.UserFansActivity
import com.evbevia.qiuce.ui.main.mine.feedback.FeedBackActivity
import com.evbevia.qiuce.ui.main.mine.helpcenter.UserHelpCenterActivity
import com.evbevia.qiuce.ui.main.mine.nick.UpdateUserNameActivity
import com.evbevia.qiuce.ui.main.mine.password.UpdatePasswordActivity
import com.evbevia.qiuce.ui.main.mine.phone.ChangePhoneActivity
import com.evbevia.qiuce.ui.main.mine.profile.UpdateUserProfileActivity
import com.evbevia.qiuce.ui.main.mine.setting.UserSettingActivity
import com.evbevia.qiuce.ui.main.mine.userinfo.UserInfoEditActivity
import com.evbevia.qiuce.ui.member.UserMemberActivity
import com.evbevia.qiuce.ui.web.WebActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** J11 mine and profile, J12 help centre, feedback, complaints, delete account, J14 followed experts and fans. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class MineTest {

    /**
     * Registers a fresh user, changes the nickname, introduction and avatar, then restarts and
     * expects each value back as the server stored it.
     */
    @Test
    fun nickSignatureAndAvatarChangeAndComeBackAfterARestart() {
        // A var, because restart() later replaces it with a new MainActivity whose mine fragment
        // is checked again.
        var main = start()
        register(main, "13900000011", "start123")
        // The expected default nickname ends with the phone number's last four digits.
        assertEquals("用户0011", mine(main).mBinding.userNameText.text.toString())
        val edit = infoEdit(main)
        AppRun.picture(edit, "j11-profile")
        // Besides the title bar, the five profile rows passed to bar() must each be at least 48dp
        // tall.
        bar(edit, "个人资料", edit.mBinding.btnPicture, edit.mBinding.btnCamera, edit.mBinding.llUpdateProfile, edit.mBinding.llUpdatePhone, edit.mBinding.llUpdatePassword)

        // Going by the follow call, this control opens UpdateUserNameActivity and not a camera.
        AppRun.tap(edit.mBinding.btnCamera)
        val nick = AppRun.follow(edit, UpdateUserNameActivity::class.java)
        AppRun.picture(nick, "j11-nick")
        // its own bar: a back arrow, the title and 保存, finger-sized
        assertTrue(AppRun.texts(nick.mBinding.ivToolbarBack.parent as View).containsAll(listOf("修改昵称", "保存"))
                && listOf(nick.mBinding.ivToolbarBack, nick.mBinding.tvToolbarMenu).all { it.width >= 48 * nick.resources.displayMetrics.density && it.height >= 48 * nick.resources.displayMetrics.density })
        nick.mBinding.etUserName.setText("看球阿明")
        AppRun.tap(nick.mBinding.tvToolbarMenu)
        // The save completes asynchronously, so the test polls for up to 10000 ms until the screen
        // finishes.
        assertTrue(AppRun.await({ nick.isFinishing }, 10000))
        assertEquals("看球阿明", UserManager.getUser()!!.nick)

        AppRun.tap(edit.mBinding.llUpdateProfile)
        val profile = AppRun.follow(edit, UpdateUserProfileActivity::class.java)
        // A newly registered user starts with an empty introduction.
        assertEquals("", profile.mBinding.etPersonalIntroduce.text.toString())
        AppRun.picture(profile, "j11-profile-text")
        AppRun.labels(profile.window.decorView, listOf("简介", "保存"), listOf())
        // The save control carries no binding field here, so it is found as the TextView whose
        // text is 保存 inside titleLayout.
        bar(profile, "简介", AppRun.views(profile.mBinding.titleLayout, TextView::class.java).first { it.text.toString() == "保存" })
        profile.mBinding.etPersonalIntroduce.setText("周末必看英超")
        AppRun.click(profile.window.decorView, "保存")
        assertTrue(AppRun.await({ profile.isFinishing }, 10000))
        // opened again, each waits for the next change
        edit.mBinding.btnCamera.performClick()
        assertFalse(AppRun.follow(edit, UpdateUserNameActivity::class.java).isFinishing)
        edit.mBinding.llUpdateProfile.performClick()
        assertFalse(AppRun.follow(edit, UpdateUserProfileActivity::class.java).isFinishing)

        // the avatar: the album entry of the popup, a picture file from the gallery, then the crop screen
        val picture = pictureFile("i14-avatar", Color.RED)
        // Storage write permission and a mounted external storage are set before the album path is
        // taken.
        shadowOf(edit.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        AppRun.tap(edit.mBinding.btnPicture)
        // The popup sits behind a Kotlin lazy delegate, so reflection reads the backing field
        // mPhotoPopupWindow$delegate. Reading the Lazy's value then yields the PopupWindow.
        val popup = UserInfoEditActivity::class.java.getDeclaredField("mPhotoPopupWindow\$delegate").apply { isAccessible = true }
        val menu = (popup.get(edit) as Lazy<*>).value as android.widget.PopupWindow
        AppRun.picture(menu.contentView.rootView, "j11-avatar-menu")
        // 48dp rows at the bottom over a dimmed screen; 取消 closes the menu
        val rows = listOf("相册", "拍照", "取消").map { word -> AppRun.views(menu.contentView, TextView::class.java).first { it.text.toString() == word } }
        // at receives the 取消 row's position in its window, with at[1] as the y coordinate.
        val at = IntArray(2).also { rows.last().getLocationInWindow(it) }
        // The last row must end in the bottom quarter: with an 800 px root, at[1] + height must
        // exceed 600. An alpha of 1..254 means the background is neither clear nor opaque, which
        // is the dimmed backdrop.
        assertTrue(rows.all { it.height >= 48 * edit.resources.displayMetrics.density } && at[1] + rows.last().height > menu.contentView.rootView.height * 3 / 4
                && (menu.contentView.background as android.graphics.drawable.ColorDrawable).alpha in 1..254)
        // Tapping 取消 must close the menu before it is opened again for the album entry.
        AppRun.tap(rows.last())
        assertFalse(menu.isShowing)
        AppRun.tap(edit.mBinding.btnPicture)
        AppRun.click(menu.contentView, "相册")
        // nextStartedActivityForResult removes the recorded request, so the next read returns the
        // crop request.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivers the picked file's URI as a successful result, and the app answers by starting
        // the crop.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(edit).nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        // The app names where the crop should write through EXTRA_OUTPUT. The test reads that URI
        // back so it can serve the picture from it.
        val cropped = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // When the app opens the cropped URI through its ContentResolver, it receives the bytes of
        // the PNG written earlier.
        shadowOf(edit.contentResolver).registerInputStream(cropped, FileInputStream(picture))
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        // The upload counts as done once the stored user's headimg points under the backend's
        // avatar/ path.
        assertTrue(AppRun.await({ UserManager.getUser()?.headimg?.startsWith(AppRun.backend().baseUrl() + "avatar/") == true }, 10000))
        val stored = URL(UserManager.getUser()!!.headimg).readBytes()
        assertEquals(0xFF.toByte(), stored[0])
        // The picture sent was a PNG, so a stored file starting FF D8 shows the app encoded it
        // again.
        assertEquals(0xD8.toByte(), stored[1]) // the JPEG the app made of the chosen picture

        // a restart: the stale local copy is replaced by what the server stored
        UserManager.saveUser(UserManager.getUser()!!.also { it.nick = "旧的"; it.profile = "旧的" })
        main = restart()
        val m = mine(main)
        // the check-in and the user's data may come one after the other: each field as the server stored it
        assertTrue(AppRun.await({ m.mBinding.userNameText.text.toString() == "看球阿明" && m.mBinding.tvProfile.text.toString() == "周末必看英超" }, 10000))
        // The server's avatar name contains the phone number followed by a dash.
        assertTrue(UserManager.getUser()!!.headimg!!.contains("avatar/13900000011-"))
    }

    /**
     * Changes the phone number by verifying the old one and then the new one, changes the
     * password, and checks which credentials can still log in.
     */
    @Test
    fun phoneAndPasswordChangeAndTheNewOnesLogIn() {
        val main = start()
        register(main, "13900000021", "start123")
        val edit = infoEdit(main)

        AppRun.tap(edit.mBinding.llUpdatePhone)
        val phone = AppRun.follow(edit, ChangePhoneActivity::class.java)
        assertEquals("13900000021", phone.mBinding.etOldPhone.text.toString())
        // Keeps the code issued at registration, so the await below can tell when a fresh code
        // arrives for the old number.
        val loginCode = AppRun.backend().smsCode("13900000021")
        AppRun.tap(phone.mBinding.tvGetOldCode)
        assertTrue(AppRun.await({ AppRun.backend().smsCode("13900000021") != loginCode }, 10000))
        AppRun.picture(phone, "j11-phone-old")
        AppRun.labels(phone.window.decorView, listOf("修改手机号", "当前手机号", "13900000021"), listOf("include new 1", "include new 2", "old phone", "main"))
        // the labels off the edge, 下一步 a 48dp button and 获取验证码 40dp high
        bar(phone, "修改手机号", phone.mBinding.tvNextStep)
        // The label's left offset within its parent must be at least 16dp, and the code button at
        // least 40dp high.
        assertTrue(phone.findViewById<View>(R.id.textView32).left >= 16 * phone.resources.displayMetrics.density && phone.mBinding.tvGetOldCode.height >= 40 * phone.resources.displayMetrics.density)
        phone.mBinding.etOldCode.setText(AppRun.backend().smsCode("13900000021"))
        AppRun.tap(phone.mBinding.tvNextStep)
        // slid() runs inside the predicate, so each poll advances the main clock by 500 ms and
        // lets the slide to the new-number step finish.
        assertTrue(AppRun.await({ slid(); phone.mBinding.llNewNum.isShown && !phone.mBinding.llOldNum.isShown }, 10000))
        phone.mBinding.etNewPhone.setText("13900000022")
        AppRun.tap(phone.mBinding.tvGetNewCode)
        // The new number has no code until it is requested, so a non-null code is enough to know
        // the request went through.
        assertTrue(AppRun.await({ AppRun.backend().smsCode("13900000022") != null }, 10000))
        phone.mBinding.etNewCode.setText(AppRun.backend().smsCode("13900000022"))
        AppRun.picture(phone, "j11-phone-new")
        assertTrue(phone.mBinding.tvSubmit.height >= 48 * phone.resources.displayMetrics.density && phone.mBinding.tvGetNewCode.height >= 40 * phone.resources.displayMetrics.density)
        AppRun.tap(phone.mBinding.tvSubmit)
        // The server itself must hold an account under the new number before the success page is
        // checked.
        assertTrue(AppRun.await({ serverKnows("13900000022") }, 10000))
        assertTrue(AppRun.await({ slid(); phone.mBinding.tvJumpLogin.isShown }, 10000))
        // The success page stays open, so the test closes it itself.
        phone.finish()

        AppRun.tap(edit.mBinding.llUpdatePassword)
        val password = AppRun.follow(edit, UpdatePasswordActivity::class.java)
        password.mBinding.etOriginalPsd.setText("wrong999")
        AppRun.tap(password.mBinding.tvNextOld)
        // A wrong original password is refused with a toast, and the screen stays on its first
        // step.
        assertTrue(AppRun.await({ ShadowToast.getTextOfLatestToast() == "原密码错误" }, 10000))
        password.mBinding.etOriginalPsd.setText("start123")
        AppRun.tap(password.mBinding.tvNextOld)
        assertTrue(AppRun.await({ slid(); password.mBinding.tvPreserver.isShown }, 10000))
        AppRun.picture(password, "j11-password")
        bar(password, "修改密码", password.mBinding.tvPreserver)
        AppRun.labels(password.window.decorView, listOf("修改密码", "新密码", "确认新密码", "密码不能包含特殊符号"), listOf("main", "include new 1", "include new 2", "textView16"))
        password.mBinding.etNewPsd.setText("better456")
        password.mBinding.etReinputPsd.setText("better456")
        AppRun.tap(password.mBinding.tvPreserver)
        // Saving a new password ends the session, and the user is logged out.
        assertTrue(AppRun.await({ !UserManager.isLogin }, 10000))

        // The old number with the old password fails. Only the new number with the new password
        // logs in, and it becomes the stored user's phone.
        assertFalse(login(main, "13900000021", "start123"))
        assertTrue(login(main, "13900000022", "better456"))
        assertEquals("13900000022", UserManager.getUser()!!.phone)
    }

    /**
     * Feeds each edit screen empty, unchanged or malformed input and expects a specific toast each
     * time, without anything being saved.
     */
    @Test
    fun profileScreensRefuseEmptyOrInvalidInput() {
        val main = start()
        // A seeded account whose introduction is 只看比赛, as the check below expects.
        assertTrue(login(main, "13800000001", "abc12345"))
        val edit = infoEdit(main)

        edit.mBinding.btnCamera.performClick()
        val nick = AppRun.follow(edit, UpdateUserNameActivity::class.java)
        for ((input, message) in listOf("" to "昵称为空", "看球\uD83D\uDE00" to "禁止输入Emoji类型", UserManager.getLastUserName() to "请输入新的昵称")) {
            nick.mBinding.etUserName.setText(input)
            nick.mBinding.tvToolbarMenu.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the refused inputs closes the screen. Only the back arrow does.
        assertFalse(nick.isFinishing)
        AppRun.tap(nick.mBinding.ivToolbarBack)
        assertTrue(nick.isFinishing)

        edit.mBinding.llUpdateProfile.performClick()
        val profile = AppRun.follow(edit, UpdateUserProfileActivity::class.java)
        assertEquals("只看比赛", profile.mBinding.etPersonalIntroduce.text.toString())
        // Saving the unchanged introduction is refused in the same way as saving an empty one.
        for ((input, message) in listOf("" to "简介内容为空", "只看比赛" to "请输入新的简介")) {
            profile.mBinding.etPersonalIntroduce.setText(input)
            AppRun.click(profile.window.decorView, "保存")
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }

        edit.mBinding.llUpdatePassword.performClick()
        val password = AppRun.follow(edit, UpdatePasswordActivity::class.java)
        // The first case is an empty password, and the second contains the symbol #.
        for ((input, message) in listOf("" to "密码为空", "abc#123" to "不允许输入特殊符号!")) {
            password.mBinding.etOriginalPsd.setText(input)
            password.mBinding.tvNextOld.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // The new-password fields are filled directly while the screen is still on its first step.
        // Pressing save still compares them, and the last characters differ.
        password.mBinding.etNewPsd.setText("better456")
        password.mBinding.etReinputPsd.setText("better457")
        password.mBinding.tvPreserver.performClick()
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast())
        // This screen's back arrow is found as iv_back inside titleLayout, not through a binding
        // field.
        AppRun.tap(password.findViewById<View>(R.id.titleLayout).findViewById<View>(R.id.iv_back)) // the bar's back arrow closes the screen
        assertTrue(password.isFinishing)

        edit.mBinding.llUpdatePhone.performClick()
        val phone = AppRun.follow(edit, ChangePhoneActivity::class.java)
        // With no code entered, the next step is refused with 验证码错误.
        phone.mBinding.tvNextStep.performClick()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        phone.mBinding.etOldCode.setText("000000")
        phone.mBinding.etNewCode.setText("000000")
        // With both code fields filled, the four-digit number is refused as an invalid phone
        // number.
        phone.mBinding.etNewPhone.setText("1234")
        phone.mBinding.tvSubmit.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
    }

    /**
     * As a guest, sends feedback with one picture and then a complaint, and checks the fields the
     * backend recorded for each.
     */
    @Test
    fun feedbackWithAPictureAndAComplaintReachTheServer() {
        val main = start()
        // No login happens first, so the help centre and feedback are open to a guest.
        AppRun.tap(mine(main).mBinding.tvHelp)
        val help = AppRun.follow(main, UserHelpCenterActivity::class.java)

        AppRun.tap(help.mBinding.tvFeedBack)
        val feedback = AppRun.follow(help, FeedBackActivity::class.java)
        AppRun.labels(feedback.window.decorView, listOf("意见反馈", "添加图片", "联系方式", "提交"), listOf("titleLayout", "textView31"))
        AppRun.picture(feedback, "j12-feedback")
        bar(feedback, "意见反馈", feedback.mBinding.tvPublish, feedback.mBinding.tvChoosepic)
        feedback.mBinding.etContent.setText("比分刷新太慢")
        feedback.mBinding.etPhone.setText("fan@example")
        // Validation order as observed here: a malformed contact gives 联系方式有误!, and an empty
        // contact gives 未填写联系方式!. Once the content is also empty, its own message wins.
        feedback.mBinding.tvPublish.performClick()
        assertEquals("联系方式有误!", ShadowToast.getTextOfLatestToast())
        feedback.mBinding.etPhone.setText("")
        feedback.mBinding.tvPublish.performClick()
        assertEquals("未填写联系方式!", ShadowToast.getTextOfLatestToast())
        feedback.mBinding.etContent.setText("")
        feedback.mBinding.tvPublish.performClick()
        assertEquals("未填写反馈意见!", ShadowToast.getTextOfLatestToast())

        // Storage permission is granted before the add-picture control. That control raises a
        // MaterialDialog, and its positive button leads to the gallery pick.
        shadowOf(feedback.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        AppRun.tap(feedback.window.decorView, "添加图片") // a touch on the word reaches the control under it
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val pick = shadowOf(feedback).nextStartedActivityForResult
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pictureFile("i14-feedback", Color.BLUE))))
        // One item in the adapter means the chosen picture is now attached to the form.
        assertTrue(AppRun.await({ feedback.mBinding.recycler.adapter!!.itemCount == 1 }, 10000))
        feedback.mBinding.etContent.setText("比分刷新太慢")
        feedback.mBinding.etPhone.setText("13912345678")
        // Picks the 功能建议 category, which the backend then records as type 2.
        AppRun.tap(feedback.window.decorView, "功能建议")
        // The backend's list holds both feedback and complaints, so its size is snapshotted before
        // sending.
        val before = AppRun.backend().feedback().size
        AppRun.tap(feedback.mBinding.tvPublish)
        assertTrue(AppRun.await({ AppRun.backend().feedback().size > before }, 10000))
        val sent = AppRun.backend().feedback().last()
        assertEquals("比分刷新太慢", sent["feedback"])
        assertEquals("13912345678", sent["contact"])
        // files counts the attached pictures, which is exactly one here.
        assertEquals(1, sent["files"])
        assertEquals(2, sent["type"])
        // the thank-you page slides over the form once the app has the answer (the server may count the feedback first)
        assertTrue(AppRun.await({ slid(); !feedback.mBinding.tvPublish.isShown }, 10000))
        AppRun.picture(feedback, "j12-feedback-sent")
        AppRun.labels(feedback.window.decorView, listOf("意见反馈", "提交成功", "后自动返回"), listOf("textView44", "count", "textView45"))

        AppRun.tap(help.mBinding.tvReport)
        val report = AppRun.follow(help, ComplaintsReportActivity::class.java)
        // Choosing 类别四 makes the complaint arrive with type 103.
        AppRun.tap(report.window.decorView, "类别四")
        AppRun.picture(report, "j12-complaint")
        AppRun.labels(report.window.decorView, listOf("投诉举报", "添加图片", "联系方式", "提交"), listOf("titleLayout", "textView31"))
        bar(report, "投诉举报", report.mBinding.tvPublish, report.mBinding.tvChoosepic)
        report.mBinding.etProblemDes.setText("有人冒充客服")
        report.mBinding.etContactWay.setText("fan@example.com")
        AppRun.tap(report.mBinding.tvPublish)
        // before + 1, because the feedback above has already added one entry.
        assertTrue(AppRun.await({ AppRun.backend().feedback().size > before + 1 }, 10000))
        val complaint = AppRun.backend().feedback().last()
        assertEquals("有人冒充客服", complaint["feedback"])
        assertEquals("fan@example.com", complaint["contact"])
        assertEquals(103, complaint["type"])
    }

    /**
     * Checks the mine screen for a guest, including entry sizes, where each entry leads, and cache
     * clearing. It then registers, deletes the account through the reading countdown, and confirms
     * the account is gone.
     */
    @Test
    fun aGuestIsSentToLoginAndDeletingTheAccountLogsOut() {
        val main = start()
        // start() has logged out, and the await confirms that no session is left.
        assertTrue(AppRun.await({ !UserManager.isLogin }, 10000))
        val m = mine(main)
        assertEquals("登录/注册", m.mBinding.userNameText.text.toString())
        AppRun.picture(main, "j11-mine")
        AppRun.labels(m.requireView(), listOf("当前积分", "我的收藏", "文章", "网址"),
                listOf("view subscribe point dot", "viplimit", "profile", "pointsNum", "currentPoints", "article", "web"))
        // each entry a touch-sized row, its figure at the row's end on the entry's line
        val b = m.mBinding
        // Some entries are parents of the bound views and have the type ViewParent, so each is
        // cast to View when measured.
        val entries = listOf(b.rlUser, b.tvMemberCheck.parent, b.llAttch, b.llFans, b.tvPrivacy, b.tvHelp, b.tvAgreement, b.tvSettings, b.tvCustom,
                b.tvPoints, b.tvPointsNum.parent, b.tvCollect, b.root.findViewById(R.id.tv_order), b.root.findViewById(R.id.tv_article), b.root.findViewById<View>(R.id.tv_web))
        assertTrue(entries.all { (it as View).height >= 48 * m.resources.displayMetrics.density })
        assertTrue(b.ivUserSign.height >= 40 * m.resources.displayMetrics.density) // the 签到 entry a small strip
        // Each figure must end at its row's padded right edge, and its bottom must lie below the
        // top of the row's first child, which keeps it on the entry's line.
        for (value in listOf(b.userAttachText, b.userFanText, b.tvPointsNum, b.tvMember))
            (value.parent as android.view.ViewGroup).let { assertTrue(value.right == it.width - it.paddingEnd && value.bottom > it.getChildAt(0).top) }
        // A guest touching the 签到 entry is sent to LoginActivity, which the test closes at once.
        AppRun.tap(m.mBinding.ivUserSign)
        AppRun.follow(main, LoginActivity::class.java).finish()
        // For a guest, the member and collection entries open LoginActivity. The other four open
        // their own screens.
        for ((entry, screen) in listOf(m.mBinding.tvPrivacy to WebActivity::class.java, m.mBinding.tvAgreement to LoginProtocolActivity::class.java,
                m.mBinding.tvSettings to UserSettingActivity::class.java, m.mBinding.tvPoints to IntegralRankActivity::class.java,
                m.mBinding.tvMember to LoginActivity::class.java, m.mBinding.tvCollect to LoginActivity::class.java)) {
            AppRun.tap(entry)
            val opened = AppRun.follow(main, screen)
            if (opened is UserSettingActivity) {
                AppRun.picture(opened, "j11-settings")
                AppRun.labels(opened.window.decorView, listOf("设置", "消息推送", "清理缓存", "注册时间"), listOf("titleLayout", "push swicth", "cacheNum", "item17", "app version"))
                // 清理缓存 with the storage mounted, a phone's usual state: the external cache goes and the screen says so
                ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
                File(opened.externalCacheDir, "old.tmp").writeText("x")
                AppRun.tap(opened.mBinding.clearCache)
                // Clearing only starts after the confirmation dialog's positive button is pressed.
                AppRun.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
                assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast())
                assertFalse(File(opened.externalCacheDir, "old.tmp").exists())
                AppRun.tap(opened.mBinding.aboutUs)
                val about = AppRun.follow(opened, AboutUsActivity::class.java)
                AppRun.picture(about, "j11-about")
                AppRun.labels(about.window.decorView, listOf("关于我们"), listOf())
            }
            if (opened is LoginProtocolActivity) AppRun.labels(opened.window.decorView, listOf("用户协议"), listOf())
            opened.finish()
        }
        AppRun.tap(m.mBinding.tvHelp)
        val help = AppRun.follow(main, UserHelpCenterActivity::class.java)
        AppRun.picture(help, "j12-help")
        AppRun.labels(help.window.decorView, listOf("帮助中心", "热门问题"), listOf("titleLayout", "sv first", "textView29"))
        AppRun.tap(help.mBinding.tvDeletelogin)
        AppRun.follow(help, LoginActivity::class.java).finish()
        AppRun.tap(m.mBinding.llAttch)
        val attend = AppRun.follow(main, UserAttendExpertActivity::class.java)
        // The followed-experts screen starts a further activity for a guest. The test waits for
        // it, and follow then expects LoginActivity.
        assertTrue(AppRun.await({ shadowOf(attend.application).peekNextStartedActivity() != null }, 10000))
        AppRun.follow(attend, LoginActivity::class.java).finish()

        // Registers now, while the help screen opened as a guest is still kept and reused below.
        register(main, "13900000041", "start123")
        help.mBinding.tvDeletelogin.performClick()
        val delete = AppRun.follow(help, UserDeleteAccountActivity::class.java)
        AppRun.picture(delete, "j12-delete")
        AppRun.labels(delete.window.decorView, listOf("注销账号"), listOf("titleLayout", "imageView7", "read rule"))
        // the rules leave the title bar shown
        assertTrue(delete.mBinding.flReadRule.top >= delete.findViewById<View>(R.id.titleLayout).bottom)
        // during the reading countdown the rules cover the button: a touch there deletes nothing
        AppRun.tap(delete.mBinding.btDelete)
        // While the rules are showing, a touch on the button must leave the user logged in for the
        // whole 2000 ms.
        assertFalse(AppRun.await({ !UserManager.isLogin }, 2000))
        assertTrue(serverKnows("13900000041"))
        // Ten seconds of main-clock time run the countdown out, so that 确定 can close the rules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        AppRun.tap(delete.window.decorView, "确定")
        AppRun.picture(delete, "j12-delete-read")
        bar(delete, "注销账号")
        AppRun.tap(delete.mBinding.btDelete)
        assertTrue(AppRun.await({ !UserManager.isLogin }, 10000))
        assertTrue(AppRun.await({ m.mBinding.userNameText.text.toString() == "登录/注册" }, 10000))
        // After deletion the server no longer has the number, so a login with it fails.
        assertFalse(serverKnows("13900000041"))
        assertFalse(login(main, "13900000041", "start123"))
    }

    /**
     * With a seeded account, checks the member screen's title and back arrow, lists two fans,
     * follows the first back, and then unfollows the expert this creates.
     */
    @Test
    fun fansAreListedAndFollowingOneBackMakesAnExpertToUnfollow() {
        val main = start()
        assertTrue(login(main, "13800000001", "abc12345"))
        val m = mine(main)
        // The seeded account starts with 2 fans and follows no one.
        assertTrue(AppRun.await({ m.mBinding.userFanText.text.toString() == "2" }, 10000))
        assertEquals("0", m.mBinding.userAttachText.text.toString())

        AppRun.tap(m.mBinding.tvMember)
        val shop = AppRun.follow(main, UserMemberActivity::class.java)
        assertTrue(AppRun.await({ shop.mBinding.tvPayGold.text.isNotEmpty() }, 10000))
        (shop.mBinding.llLayoutPrice.parent.parent as View).scrollTo(0, shop.mBinding.llLayoutPrice.top - 200)
        AppRun.picture(shop, "j11-shop")
        // A top of 0 after the scroll shows the title is outside the scrolled container.
        assertEquals(0, shop.findViewById<View>(net.liangcesd.qc.R.id.layout_title).top) // the title heads the screen, above the scrolled cards
        AppRun.labels(shop.window.decorView, listOf("会员中心", "已选"), listOf("layout title", "match count", "ns price", "right 1", "pay gold", "endtime", "textView13"))
        assertTrue(AppRun.titleBar(shop.findViewById(R.id.layout_title), "会员中心"))
        AppRun.tap(shop.findViewById<View>(R.id.layout_title).findViewById(R.id.iv_back)) // the bar's back arrow closes the screen
        assertTrue(shop.isFinishing)

        AppRun.tap(m.mBinding.llFans)
        val fans = AppRun.follow(main, UserFansActivity::class.java)
        // The list loads asynchronously, so the test waits for both fans before checking their
        // order.
        assertTrue(AppRun.await({ fans.nodeAdapter.data.size == 2 }, 10000))
        assertEquals(listOf("老周看盘", "篮球阿杰"), fans.nodeAdapter.data.map { it.nick })
        AppRun.picture(fans, "j14-fans")
        // a pull on the list's upper half starts a refresh (the refresh layout holds the list), and a touch there follows back
        AppRun.pull(fans.mBinding.swipeRefreshLayout, 400f)
        assertTrue(fans.mBinding.swipeRefreshLayout.isRefreshing)
        // A lambda fetches the button again on each call, because the row's view holder can be
        // rebound after the list updates.
        val follow = { fans.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.check_atten) }
        assertEquals("回关", follow().text.toString())
        // the word button ends its own row, level with the fan's avatar
        val avatar = fans.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_avater1)
        // The button lies right of the avatar and overlaps it vertically.
        assertTrue(follow().left > avatar.right && follow().top < avatar.bottom && follow().bottom > avatar.top)
        // The button's right edge must equal its parent's width minus the end padding.
        assertEquals((follow().parent as View).width - (follow().parent as View).paddingEnd, follow().right)
        val colour = follow().currentTextColor
        AppRun.tap(follow())
        // Following back changes the word to 互关, and the text colour changes with it.
        assertTrue(AppRun.await({ follow().text.toString() == "互关" }, 10000))
        assertTrue(colour != follow().currentTextColor)
        fans.finish()

        m.mBinding.llAttch.performClick()
        val attend = AppRun.follow(main, UserAttendExpertActivity::class.java)
        // Following the fan back made that fan the one followed expert.
        assertTrue(AppRun.await({ attend.nodeAdapter.data.size == 1 }, 10000))
        assertEquals("老周看盘", rowText(attend.mBinding.recyclerView, 0, R.id.tv_expert_name))
        assertEquals("专注英超与德甲", rowText(attend.mBinding.recyclerView, 0, R.id.tv_expert_prefio))
        assertEquals("已关注", rowText(attend.mBinding.recyclerView, 0, R.id.check_atten))
        // Unfollowing must empty the list without reopening the screen.
        row(attend.mBinding.recyclerView, 0, R.id.check_atten).performClick()
        assertTrue(AppRun.await({ attend.nodeAdapter.data.isEmpty() }, 10000))
        attend.finish()

        m.mBinding.llAttch.performClick()
        val again = AppRun.follow(main, UserAttendExpertActivity::class.java)
        // A fresh screen after unfollowing finishes its refresh with no rows.
        assertTrue(AppRun.await({ !again.mBinding.swipeRefreshLayout.isRefreshing }, 10000))
        assertEquals(0, again.nodeAdapter.data.size)
    }

    // ---------------------------------------------------------------- helpers

    /** The screen's title bar shows the title and a back arrow; it and each control are finger-sized. */
    private fun bar(screen: Activity, title: String, vararg controls: View) {
        // Every screen passed to bar() is expected to have a titleLayout view.
        val bar = screen.findViewById<View>(R.id.titleLayout)
        // The bar itself counts as one of the views that must be at least 48dp tall.
        assertTrue(AppRun.titleBar(bar, title) && (listOf(bar) + controls).all { it.height >= 48 * screen.resources.displayMetrics.density })
    }

    /** From the launcher with no user stored (the app's store outlives a test). */
    private fun start(): MainActivity {
        // The logout comes first, because a user stored by an earlier test would otherwise already
        // be logged in.
        UserManager.logout()
        // Returns the main screen that AppRun.main() starts.
        return AppRun.main()
    }

    /** Mine -> settings -> the profile row. */
    private fun infoEdit(main: MainActivity): UserInfoEditActivity {
        // The profile editor is reached only through the settings screen.
        AppRun.tap(mine(main).mBinding.tvSettings)
        val settings = AppRun.follow(main, UserSettingActivity::class.java)
        AppRun.tap(settings.mBinding.userInfo)
        return AppRun.follow(settings, UserInfoEditActivity::class.java)
    }

    /** Mine -> 登录/注册 -> the login screen's password login; true once logged in. */
    private fun login(main: MainActivity, phone: String, password: String): Boolean {
        // The wait's result is ignored. A login is attempted even if no sign arrives within 10000
        // ms.
        AppRun.await({ CacheManager.lastSign.trim().isNotEmpty() }, 10000) // after a logout the app fetches a new sign
        mine(main).mBinding.rlUser.performClick()
        val login = AppRun.follow(main, LoginActivity::class.java)
        login.mViewModel.username.set(phone)
        login.mViewModel.password.set(password)
        // The consent box must be checked, or the login does not proceed.
        login.mBinding.cbConsent.isChecked = true
        // Going by the wait that follows, this control submits the password login.
        login.mBinding.linearVisible.performClick()
        // Uses 8000 ms and returns false instead of failing, so that tests can assert that a login
        // is refused.
        val ok = AppRun.await({ UserManager.isLogin && UserManager.getUser()?.phone == phone }, 8000)
        // The login screen is closed whether or not the login worked.
        login.finish()
        return ok
    }

    /** A new user the way the app makes one: code login with the SMS code, then a password. */
    private fun register(main: MainActivity, phone: String, password: String) {
        mine(main).mBinding.rlUser.performClick()
        val login = AppRun.follow(main, LoginActivity::class.java)
        login.mViewModel.username.set(phone)
        login.mBinding.cbConsent.isChecked = true
        // Going by the wait below, this control requests an SMS code for the phone.
        login.mBinding.linearClearBePassword.performClick()
        assertTrue(AppRun.await({ AppRun.backend().smsCode(phone) != null }, 10000))
        // The code is read back from the backend, since no real SMS is involved.
        login.mViewModel.verifyCode.set(AppRun.backend().smsCode(phone))
        // This control submits the code login, after which a new user is sent on to set a
        // password.
        login.mBinding.linearClearPwd.performClick()
        // The wait is only for some activity to start. follow then requires SetPasswordActivity.
        assertTrue(AppRun.await({ shadowOf(login.application).peekNextStartedActivity() != null }, 10000))
        val set = AppRun.follow(login, SetPasswordActivity::class.java)
        AppRun.picture(set, "j11-set-password")
        AppRun.labels(set.window.decorView, listOf("设置密码", "新密码", "确认密码"), listOf("textView46", "textView2", "textView47"))
        set.mBinding.passwordInput.setText(password)
        set.mBinding.verifyInput.setText(password)
        set.mBinding.confirmButton.performClick()
        // Registration ends when the stored user is logged in with this phone.
        assertTrue(AppRun.await({ UserManager.isLogin && UserManager.getUser()?.phone == phone }, 10000))
        set.finish()
        login.finish()
    }

    /**
     * The main screen started again with the session the app keeps (it checks in and fetches the
     * user).
     */
    private fun restart(): MainActivity {
        // Empties the app's activity registry before starting MainActivity again, while the stored
        // session stays in place.
        app.observer2.ActivityRegistry.activities.clear()
        return AppRun.start(MainActivity::class.java, null)
    }

    /** Whether the server still has an account for phone: a password login with a wrong password is told so, not "no such user". */
    private fun serverKnows(phone: String): Boolean {
        // The code and the password are dummy values. Only whether the phone is registered
        // matters.
        val body = "phone=$phone&code=x&password=x"
        // Posts a form request straight to the backend's api/setResetPassword.
        val c = URL(AppRun.backend().baseUrl() + "api/setResetPassword").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
        // Any answer without 未注册 counts as the server still knowing the phone.
        return !c.inputStream.readBytes().toString(Charsets.UTF_8).contains("未注册")
    }

    private fun pictureFile(name: String, color: Int): File {
        // A 40x40 bitmap filled with one colour, written as a PNG to a temporary file.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val file = File.createTempFile(name, ".png")
        // Quality 100 is passed, which the PNG encoding does not use.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Lets the screen's slides run their course (they go by the main clock). */
    private fun slid() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Returns a view from the row at position in a RecyclerView.
     */
    private fun row(list: RecyclerView, position: Int, id: Int): View {
        // Measures and lays out the list at exactly 720x1280 px, so the view holder at position
        // exists even if the list had not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /**
     * The row view at id must be a TextView. Its text is returned as a String.
     */
    private fun rowText(list: RecyclerView, position: Int, id: Int) = (row(list, position, id) as TextView).text.toString()
}
