/*
 * Exposes methods that a WebView page calls by name through @JavascriptInterface, turning page
 * requests into native actions. Most methods take string arguments and return early when
 * TextUtils.isEmpty reports null or empty. Match methods open football or basketball detail
 * screens with a mode flag. Tab methods forward an index to JumpListener.onJumpTab. The remaining
 * methods download and share images, open a customer-service screen, or return identity strings
 * joined with "@@". The field bonusOptParams is shared state: memberGetDjplInfo and
 * getBonusOptParams read it.
 */
package app.jsbridge

import app.share.ShareDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.net.toFile
import androidx.fragment.app.FragmentActivity
import app.buffer.ArrayUtils
import app.util3.DeviceHelper
import app.util3.PictureChooser
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.ui.main.basketball.detail.MatchBasketBallDetailActivity
import com.evbevia.qiuce.ui.main.match.detail.MatchDetailActivity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import net.liangcesd.qc.R
import s4.DownloadRequest
import s4.Downloader
import s4.ShareTransactions
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * H5交互
 */
class JsBridge(private var activity: FragmentActivity, private var jumpListener: JumpListener) {
    /**
     * Optional suffix for memberGetDjplInfo and the raw value of getBonusOptParams; while it is
     * null, no suffix is added.
     */
    private var bonusOptParams: String? = null


    /**
     * Logs the four arguments joined without separators and passes them to ArrayUtils.wrap in
     * parameter order; a null argument becomes the text "null", so configId "7" with optId null
     * logs as "7null…".
     */
    @JavascriptInterface
    fun jumpBonusOptController(configId: String?, optId: String?, isScar: String?, isLucktime: String?) {
        if (jumpListener != null) {
            Log.e("jsInterfaceListener", configId + optId + isScar + isLucktime)
            ArrayUtils.wrap(arrayOf(configId, optId, isScar, isLucktime))
        }
    }

    @JavascriptInterface
    fun jumpBuyVipController(isScar: String?) {
        if (TextUtils.isEmpty(isScar)) {
            return
        }
    }


    /**
     * 跳转足球比赛详情的分析页
     */
    @JavascriptInterface
    fun jumpMatchAnalysisController(args: String?) {
        // TextUtils.isEmpty is true for both null and "", so the args!! below cannot throw.
        if (TextUtils.isEmpty(args)) {
            return
        }
        // The analysis variants pass mode "1", while the plain detail jumps at 84 and 95 pass "0"
        // to the same launch methods.
        MatchDetailActivity.launch(activity, args!!, "1")
    }

    /**
     * 跳转篮球比赛详情的分析页
     */
    @JavascriptInterface
    fun jumpMatchBSKAnalysisController(args: String?) {
        if (TextUtils.isEmpty(args)) {
            return
        }
        MatchBasketBallDetailActivity.launch(activity, args!!, "1")
    }

    /**
     * 跳转篮球比赛详情
     */
    @JavascriptInterface
    fun jumpMatchBSKController(args: String?) {
        if (TextUtils.isEmpty(args)) {
            return
        }
        MatchBasketBallDetailActivity.launch(activity, args!!, "0")
    }

    /**
     * 跳转足球比赛详情
     */
    @JavascriptInterface
    fun jumpMatchController(matchNo: String?) {
        if (TextUtils.isEmpty(matchNo)) {
            return
        }
        MatchDetailActivity.launch(activity, matchNo!!, "0")
    }

    @JavascriptInterface
    fun jumpPointsShopController(isH5: String?) {
        if (TextUtils.isEmpty(isH5)) {
            return
        }
    }

    @JavascriptInterface
    fun jumpPointsToShopController(isH5: String?) {
        if (TextUtils.isEmpty(isH5)) {
            return
        }
    }

    /**
     * 打开七鱼客服
     */
    @JavascriptInterface
    fun jumpQykf() {
        // One title, the app name plus a fixed suffix, serves as both the screen title and the
        // consult source title.
        val title = activity.getString(R.string.app_name) + "客服"
        val source = ConsultSource("https://www.service-site.example/", title, "custom information string")
        Unicorn.openServiceActivity(activity, title, source)
    }

    /**
     * 下载图片并保存到相册
     */
    @JavascriptInterface
    fun jumpSaveCupImageController(imageUrl: String?) {
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }

        // The fixed name means each save replaces the previous cup.jpg in the picture directory.
        val cup = File(PictureChooser.imageDir, "cup.jpg")
        // Deletes and recreates the file so the download starts from an empty file; failures are
        // only printed, and the exists() check below decides what happens next.
        try {
            if (cup.exists()) {
                cup.delete()
            }
            cup.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The downloader is initialised with the application context before a request is created
        // from it.
        Downloader.init(BaseApp.appContext)
        val request = DownloadRequest.create(Downloader.appContext)
        // 文件无法创建时不设置保存路径
        var fileReady = true
        // This second attempt also creates missing parent directories; if it throws IOException,
        // fileReady stays false and the request gets no target file.
        if (!cup.exists()) {
            try {
                val parentFile = cup.parentFile
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                cup.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                fileReady = false
            }
        }
        if (fileReady) {
            request.options.file = cup
        }
        // Safe because of the empty check at 127.
        request.options.url = imageUrl!!
        request.start(object : ShareTransactions {
            // On error nothing is saved; otherwise the image is inserted into the gallery from the
            // file path of the returned Uri.
            override fun onResult(error: Throwable?, path: Uri, url: String?) {
                Log.i("downloaded", "downloaded onResult isSuccess:" + (error == null) + " url:" + url + " Thread:" + Thread.currentThread().name + " uri:" + path)
                if (error != null) {
                    return
                }
                try {
                    MediaStore.Images.Media.insertImage(activity.contentResolver, path.path, "cup.jpg", null)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // A missing file ends the callback before the scan broadcast and the success
                    // toast.
                    return
                }

                // androidx toFile accepts only file-scheme URIs, so this step expects the
                // downloader to report a file Uri.
                val uri = Uri.fromFile(path.toFile())
                // Asks the media scanner to index the saved file so that it appears in the
                // gallery.
                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                Toast.makeText(activity, "图片下载成功，请去相册查看", Toast.LENGTH_SHORT).show()
            }

            override fun onStart(url: String) {
            }

        })
    }

    /**
     * 分享图片
     */
    @JavascriptInterface
    fun jumpShareCupImageController(imageUrl: String?) {
        if (TextUtils.isEmpty(imageUrl)) {
            return
        }

        // The first two arguments are empty, and the image URL is passed twice.
        ShareDialog.show2("", "", imageUrl!!, imageUrl)
    }


    @JavascriptInterface
    fun jumpVipExampleController(kind: String?) {

        // A null kind skips the dispatch completely.
        kind?.run {
            when (this) {
                "BetFa" -> {

                }
                "Warning" -> {

                }
                "Forecast" -> {

                }
                "Trade" -> {

                }
                "getStaticPredict" -> {

                }
                "getJcSame" -> {

                }
                "getFeature" -> {

                }
                "PlayerValue" -> {

                }
                "getBaccara" -> {

                }
                "getRebound" -> {

                }
                "GetDiscrete" -> {

                }
                "getValreZa" -> {

                }
                else -> {

                }
            }
        }
    }

    @JavascriptInterface
    fun jumpBallCoinController() {

    }

    @JavascriptInterface
    fun jumpLoginController() {
        // Tab indices sent from this class are 0, 1, 2, 3 and 5; jumpListener is a non-null type,
        // so ?. acts here as a plain call.
        jumpListener?.onJumpTab(0)
    }

    @JavascriptInterface
    fun jumpColorfulKingController() {

    }


    @JavascriptInterface
    fun jumpMatchVipController(matchNo: String?, lotId: String?) {
        if (TextUtils.isEmpty(matchNo)) {
            return
        }
    }

    @JavascriptInterface
    fun jumpMatchVipValreZaController(matchNo: String?) {
        if (TextUtils.isEmpty(matchNo)) {
            return
        }
    }

    @JavascriptInterface
    fun jumpPlanDetails(orderItemInfo: String?) {
        if (TextUtils.isEmpty(orderItemInfo)) {
            return
        }
    }


    @JavascriptInterface
    fun jumpCouponController() {

    }

    @JavascriptInterface
    fun jumpExChangePointController() {

    }


    @JavascriptInterface
    fun jumpSilkBagController() {

    }


    @JavascriptInterface
    fun jumpTickController() {

    }


    @JavascriptInterface
    fun jumpBuyCoinsController() {


    }

    @JavascriptInterface
    fun jumpBuyVipController() {

    }


    @JavascriptInterface
    fun jumpPlanMarketController() {
        jumpListener?.onJumpTab(1)
    }

    @JavascriptInterface
    fun jumpRankWcupController() {
        jumpListener?.onJumpTab(2)
    }

    @JavascriptInterface
    fun jumpRankWcupCGController() {
        jumpListener?.onJumpTab(3)
    }

    @JavascriptInterface
    fun jumpPointsShopController() {

    }


    @JavascriptInterface
    fun jumpToArenaController() {
        jumpListener?.onJumpTab(5)
    }


    @JavascriptInterface
    fun jumpToSignInController() {

    }

    /**
     * The two-argument overload also passes an empty string and the page-supplied index to the
     * launch method.
     */
    @JavascriptInterface
    fun jumpMatchBSKController(args: String?, index: Int) {
        if (TextUtils.isEmpty(args)) {
            return
        }
        MatchBasketBallDetailActivity.launch(activity, args!!, "0", "", index)
    }

    @JavascriptInterface
    fun jumpMatchController(matchNo: String?, index: Int) {
        if (TextUtils.isEmpty(matchNo)) {
            return
        }
        MatchDetailActivity.launch(activity, matchNo!!, "0", "", index)
    }

    @JavascriptInterface
    fun universityGetDevid(deviceSign: String?): String? {
        // Returns the device UUID from DeviceHelper; the deviceSign argument does not change the
        // result.
        return DeviceHelper.getDeviceUuid(activity)

    }

    @JavascriptInterface
    fun interfaceGetSign(deviceSign: String?): String? {
        // 设备唯一标识@token@渠道@应用
        val signBuilder = StringBuilder(DeviceHelper.getDeviceUuid(activity)).apply {
            append("@@")
            append(CacheManager.lastSign)
            append("@@")
            append(DeviceHelper.getChannelId(activity))
            append("@@")
        }

        // Takes the last dot-separated segment of the package name, after dropping trailing empty
        // segments; for example, "net.liangcesd.qc" gives "qc", so the sign ends in "@@qc".
        val applicationId = BaseApp.appContext.packageName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()

        val sign = signBuilder.append(applicationId).toString()

        return sign
    }

    @JavascriptInterface
    fun memberGetDjplInfo(): String? {
        var sign = CacheManager.lastSign
        // The result is lastSign alone, or lastSign@@bonusOptParams when the field is set.
        return StringBuilder(sign).apply {
            if (bonusOptParams != null) {
                append("@@")
                append(bonusOptParams)
            }
        }.toString()
    }

    @JavascriptInterface
    fun getBonusOptParams(): String? {
        return bonusOptParams
    }

    @JavascriptInterface
    fun getClient(str: String) {
        // Only logs the page's message and returns nothing to the page.
        Log.i("robin", "html调用客户端:$str")
    }
}
