/*
 * Shows a bottom-sheet dialog that shares a title, text, link and image through the WeChat SDK.
 * The companion's show2 packs the values into fragment arguments and shows the dialog on the most
 * recently registered activity. onCreate copies them into fields, onViewCreated shows or hides the
 * share rows, and onClick builds the WeChat message. When an image or thumbnail is involved, the
 * message and API handle go to a Glide target instead of being sent here. The cancel and screen
 * rows ask optional companion listeners whether to close the dialog.
 */
package app.share

import com.bumptech.glide.Glide
import android.app.Activity
import android.app.DialogFragment
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.observer2.ActivityRegistry
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.databinding.PopupShareLayoutBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import net.liangcesd.qc.R

/**
 * Implements OnClickListener itself, so one onClick serves every row registered in onViewCreated.
 */
class ShareDialog : DialogFragment(), View.OnClickListener {
    private var binding: PopupShareLayoutBinding? = null
    /**
     * These defaults only survive when the dialog has no arguments; onCreate overwrites all of
     * them from the bundle.
     */
    private var shareTitle: String? = "我在测试"
    private var shareContent: String? = "测试内容,测试内容,测试内容"
    private var shareLinkUrl: String? = "http://www.baidu.com/"
    private var shareImageUrl: String? = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif"
    private var shareThumbRes: String? = ""
    private var wxApi: IWXAPI? = null
    /**
     * Visibility flags by index: 0 is the WeChat-friends row, 1 the friends row, 2 the screen row.
     */
    private var showGroups: BooleanArray? = booleanArrayOf(true, true, false)

    interface ShareActionListener {
        fun shouldDismiss(): Boolean
    }

    /**
     * Everything here is static, so the listeners are shared by every dialog instance and stay set
     * until replaced.
     */
    companion object ShareDialogLauncher {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private var negativeButtonListener: ShareActionListener? = null
        private var screenButtonListener: ShareActionListener? = null

        /**
         * Needs at least one activity in ActivityRegistry; with an empty registry the non-null
         * assertion below throws before anything is shown.
         */
        fun show2(
            title: String,
            content: String,
            linkUrl: String,
            imageUrl: String,
            thumbRes: String? = null
        ) {

            val dialog = ShareDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("linkUrl", linkUrl)
            args.putString("imageUrl", imageUrl)
            args.putString("thumbRes", thumbRes)
            // Storing null makes onCreate fall back to the default row visibility of true, true,
            // false.
            args.putBooleanArray("showgroup", null)
            dialog.arguments = args

            // Takes the last registered activity, the newest entry in the registry list.
            var activity: Activity? = null
            if (ActivityRegistry.activities.size > 0) {
                activity =
                    ActivityRegistry.activities[ActivityRegistry.activities.size - 1]
            }
            val manager = activity!!.fragmentManager
            dialog.show(manager, "share")
        }

        fun setNegativeButtonListener(listener: ShareActionListener) {
            negativeButtonListener = listener
        }

        fun setScreenButtonListener(listener: ShareActionListener) {
            screenButtonListener = listener
        }
    }

    /**
     * Both share branches dismiss the dialog right after starting any image load, whether or not
     * WeChat is installed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_share_friends -> {
                val shareTitle = shareTitle
                val shareContent = shareContent
                val shareLinkUrl = shareLinkUrl
                val shareImageUrl = shareImageUrl
                val thumbRes = shareThumbRes

                // The API handle is created and registered here only if onCreate did not already
                // create it.
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID)
                    wxApi!!.registerApp(WECHAT_APP_ID)
                }
                // Without WeChat installed nothing is built; only the not-installed toast appears
                // before dismissal.
                if (wxApi!!.isWXAppInstalled) {
                    val wxWebpage = WXWebpageObject()
                    wxWebpage.webpageUrl = shareLinkUrl
                    val msg = WXMediaMessage(wxWebpage)
                    msg.title = shareTitle
                    msg.description = shareContent

                    // A non-empty image URL is loaded with the application context. Otherwise the
                    // thumbnail path is loaded with the activity.
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        val request = Glide.with(BaseApp.appContext).asBitmap().load(shareImageUrl)
                        request.into(
                            ShareTimelineImageTarget(
                                msg,
                                wxApi!!
                            )
                        )
                    } else {
                        // An empty thumbRes, which is the onCreate default, falls back to the
                        // bundled about_pic1 drawable.
                        val thumb: Any = if (!TextUtils.isEmpty(thumbRes)) thumbRes!! else R.drawable.about_pic1
                        val request = Glide.with(activity).asBitmap().load(thumb)
                        request.into(
                            ShareTimelineWebpageTarget(
                                activity,
                                msg,
                                wxApi!!
                            )
                        )
                    }
                    // This toast appears as soon as loading starts, before the target has the
                    // bitmap.
                    Toast.makeText(
                        BaseApp.appContext.applicationContext,
                        "即将进入分享界面",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        BaseApp.appContext.applicationContext,
                        "您尚未安装微信",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dismiss()
            }
            R.id.ll_share_wx_friends -> {
                val shareTitle = shareTitle
                val shareContent = shareContent
                val shareLinkUrl = shareLinkUrl
                val shareImageUrl = shareImageUrl
                val thumbRes = shareThumbRes

                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID)
                    wxApi!!.registerApp(WECHAT_APP_ID)
                }
                if (wxApi!!.isWXAppInstalled) {
                    // An empty link switches to a plain-text message: the content becomes both the
                    // text body and the description, and no title or image is used.
                    if (TextUtils.isEmpty(shareLinkUrl)) {
                        // 纯文本
                        val textObj = WXTextObject()
                        textObj.text = shareContent
                        val msg = WXMediaMessage()
                        msg.mediaObject = textObj
                        msg.description = shareContent

                        val req = SendMessageToWX.Req()
                        // Each request gets a transaction tag from ShareUtils, built from the
                        // "text" type name.
                        req.transaction = ShareUtils.createTransaction("text")
                        req.message = msg
                        // WXSceneSession targets a WeChat chat conversation. The webpage path
                        // below leaves the scene to its Glide targets.
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        wxApi!!.sendReq(req)
                    } else {
                        // 网页
                        val wxWebpage = WXWebpageObject()
                        wxWebpage.webpageUrl = shareLinkUrl
                        val msg = WXMediaMessage(wxWebpage)
                        msg.title = shareTitle
                        msg.description = shareContent

                        // The webpage branch mirrors the friends branch but uses the session
                        // targets, and it also passes the activity with the image URL.
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            val request = Glide.with(BaseApp.appContext).asBitmap().load(shareImageUrl)
                            request.into(
                                ShareSessionImageTarget(
                                    activity, msg, wxApi!!
                                )
                            )
                        } else {
                            val thumb: Any = if (!TextUtils.isEmpty(thumbRes)) thumbRes!! else R.drawable.about_pic1
                            val request = Glide.with(activity).asBitmap().load(thumb)
                            request.into(
                                ShareSessionWebpageTarget(activity, msg, wxApi!!)
                            )
                        }
                    }
                    Toast.makeText(
                        BaseApp.appContext.applicationContext,
                        "即将进入分享界面",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        BaseApp.appContext.applicationContext,
                        "您尚未安装微信",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dismiss()
            }
            // Without a listener the row simply closes the dialog. With one, the dialog stays open
            // when shouldDismiss returns false.
            R.id.ll_share_screen ->
                if (screenButtonListener == null) {
                    dismiss()
                } else {
                    if (screenButtonListener!!.shouldDismiss()) {
                        dismiss()
                    }
                }
            // Cancel follows the same rule with its own listener.
            R.id.tv_cancel -> if (negativeButtonListener == null) {
                dismiss()
            } else {
                if (negativeButtonListener!!.shouldDismiss()) {
                    dismiss()
                }
            }
            else -> {}
        }
    }

    /**
     * The fields keep their constructor defaults if the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            shareTitle = args.getString("title")
            shareContent = args.getString("content")
            shareLinkUrl = args.getString("linkUrl")
            shareImageUrl = args.getString("imageUrl")
            // A missing thumbRes key becomes the empty string, which later triggers the bundled
            // drawable fallback. An explicit null stored by show2 is returned as null and takes
            // the same fallback.
            shareThumbRes = args.getString("thumbRes", "")
            showGroups = args.getBooleanArray("showgroup")
            // For example, show2's null array becomes true, true, false, so the screen row is
            // hidden.
            if (showGroups == null) {
                showGroups = booleanArrayOf(true, true, false)
            }
            // The handle is created here but registered only in onClick, when onClick itself
            // creates it.
            wxApi = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.popup_share_layout, container, false
        )
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val lp = window!!.attributes
        // Pinning the window to the bottom at full width makes the dialog behave as a bottom
        // sheet.
        lp.gravity = Gravity.BOTTOM // push onto bottom
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.dialogWindowAnim
        window.attributes = lp
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only indices 0 to 2 have rows. Extra entries are ignored, and a shorter array leaves the
        // remaining rows at their layout visibility.
        for (i in showGroups!!.indices) {
            val isShow = showGroups!![i]
            when (i) {
                0 -> binding!!.shareWxFriendsLayout
                    .visibility = if (isShow) View.VISIBLE else View.GONE
                1 -> binding!!.shareFriendsLayout
                    .visibility = if (isShow) View.VISIBLE else View.GONE
                2 -> binding!!.shareScreenLayout
                    .visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }

        // Listeners are attached even to hidden rows; a GONE view simply cannot be tapped.
        binding!!.shareFriendsLayout.setOnClickListener(this)
        binding!!.shareWxFriendsLayout.setOnClickListener(this)
        binding!!.shareScreenLayout.setOnClickListener(this)
        binding!!.cancelText.setOnClickListener(this)
    }
}
