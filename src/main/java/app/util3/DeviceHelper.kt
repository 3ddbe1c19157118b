/*
 * Collects device and build facts: an Android ID, a UUID derived from it and from build fields,
 * the app's version name, a debuggable flag, and a distribution channel read from the installed
 * APK. Three process-wide caches hold the Android ID, the derived UUID and the channel, so each is
 * computed once and then reused; an empty or null cached value makes the next call compute it
 * again. getChannelId, isYingYongBaoOrVivo and isOppo all go through getChannel, and getDeviceUuid
 * calls getAndroidId for its inputs.
 */
package app.util3

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.tencent.vasdolly.common.V1SchemeUtil
import com.tencent.vasdolly.common.V2SchemeUtil
import com.tencent.vasdolly.common.verify.ApkSignatureSchemeV2Verifier
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * 设备帮助类
 */
object DeviceHelper {
    /**
     * 设备唯一id缓存
     */
    private var deviceIdCache = ""

    /**
     * Holds the Android ID after the first successful read; while it is empty, getAndroidId
     * queries Settings.Secure again.
     */
    private var androidIdCache = ""

    private var cachedChannel: String? = null

    /**
     * 获取Android设备ID
     */
    fun getAndroidId(context: Context): String {
        // Any exception from the lookup is printed and yields an empty string, which also leaves
        // the cache empty.
        return try {
            if (!TextUtils.isEmpty(androidIdCache)) {
                return androidIdCache
            }
            val ANDROID_ID = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            androidIdCache = ANDROID_ID
            ANDROID_ID
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取设备唯一id
     */
    fun getDeviceUuid(context: Context): String? {
        // The UUID is computed once per process; every later call returns this string even if
        // reading the Android ID would now give a different result.
        if (!TextUtils.isEmpty(deviceIdCache)) {
            return deviceIdCache
        }
        val sbSerial = StringBuilder()
        val deviceId = getAndroidId(context)
        // Concatenates a fixed prefix with several Build fields; only the hash codes of this
        // string and of Build.SERIAL reach the result, through a UUID whose dashes are stripped to
        // leave 32 hex digits.
        val buidUniTime = StringBuilder()
        buidUniTime.append("9346")
        buidUniTime.append(Build.ID)
        buidUniTime.append(Build.DEVICE)
        buidUniTime.append(Build.BOARD)
        buidUniTime.append(Build.BRAND)
        buidUniTime.append(Build.HARDWARE)
        buidUniTime.append(Build.PRODUCT)
        buidUniTime.append(Build.MODEL)
        buidUniTime.append(Build.SERIAL)
        val deviceUniqueTime = buidUniTime.toString()
        var uniqueTimeKey = UUID(
            deviceUniqueTime.hashCode().toLong(),
            Build.SERIAL.hashCode().toLong()
        ).toString()
        uniqueTimeKey = uniqueTimeKey.replace("-", "")
        // The SHA-1 input is "<androidId>|<32 hex digits>", or just the hex digits when the
        // Android ID is empty, so sbSerial is never empty here.
        if (!deviceId.isNullOrEmpty()) {
            sbSerial.append(deviceId)
            sbSerial.append("|")
        }
        if (uniqueTimeKey.isNotEmpty()) {
            sbSerial.append(uniqueTimeKey)
        }
        var serialKey: String? = null
        if (sbSerial.length > 0) {
            try {
                // If sha1 fails it returns an empty array, toHexString2 then gives an empty
                // string, and serialKey becomes null, which selects the fallback UUID below.
                serialKey = toHexString2(
                    sha1(
                        sbSerial.toString()
                    )
                )
                if (serialKey.length <= 0) {
                    serialKey = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                serialKey = null
            }
        }
        // The most significant bits come from the hash of the hex digest; the least significant
        // bits come from Build.SERIAL's hash shifted left 32 bits, combined by bitwise or with the
        // Android ID's hash.
        val serialUUID = if (!TextUtils.isEmpty(serialKey)) {
            UUID(
                serialKey.hashCode().toLong(),
                Build.SERIAL.hashCode()
                    .toLong() shl 32 or getAndroidId(context).hashCode()
                    .toLong()
            )
        } else {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Fallback: the UUID's high half is the hash of the Android ID and its low half is
            // zero.
            val deviceId2: String = "" + getAndroidId(context)
            UUID(
                deviceId2.hashCode().toLong(),
                0L
            )
        }
        deviceIdCache = serialUUID.toString()
        return deviceIdCache
    }

    /**
     * Hex-encodes the bytes in order, padding one-digit results with a leading zero, then
     * uppercases; for example, byte 10 gives "a", padded to "0a", output "0A".
     */
    fun toHexString2(byteBuffer: ByteArray): String {
        val stringBuilder = StringBuilder()
        for (b in byteBuffer) {
            val hexString = Integer.toHexString(b.toInt())
            if (hexString.length == 1) {
                stringBuilder.append("0")
            }
            stringBuilder.append(hexString)
        }
        return stringBuilder.toString().uppercase(Locale.CHINA)
    }

    /**
     * Returns the SHA-1 digest of the UTF-8 bytes of data, or an empty array if the digest cannot
     * be obtained, so callers must treat an empty result as failure.
     */
    fun sha1(data: String): ByteArray {
        val digest: MessageDigest
        var sha1: ByteArray? = null
        try {
            digest = MessageDigest.getInstance("SHA1")
            digest.reset()
            digest.update(data.toByteArray(Charset.forName("UTF-8")))
            sha1 = digest.digest()
        } catch (e: Exception) {
            sha1 = "".toByteArray()
        }
        return sha1 ?: "".toByteArray()
    }

    /**
     * Returns the package's versionName, or an empty string when the package lookup throws.
     */
    fun getVersionName(context: Context): String {
        try {
            val packInfo: PackageInfo =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            return packInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Maps a channel name to its numeric ID; getChannelId fills it on the first call that finds it
     * empty, and it is public, so other code can read or change it.
     */
    val CHANNEL_IDS: HashMap<String, Int> = HashMap()

    /**
     * 获取渠道ID，渠道为空时返回 "0"
     */
    fun getChannelId(context: Context): String? {
        // The defaults are added only while the map is empty, so entries put by other code before
        // the first call keep them from being added.
        var channelId = "0"
        if ((CHANNEL_IDS as Map<String, Int>).isEmpty()) {
            CHANNEL_IDS.put("baidu", 1503)
            CHANNEL_IDS.put("sougou", 1603)
            CHANNEL_IDS.put("meizu", 1203)
            CHANNEL_IDS.put("qh360", 1303) // 360
            CHANNEL_IDS.put("oppo", 3123) // oppo
            CHANNEL_IDS.put("yingyongbao", 3103)
            CHANNEL_IDS.put("huawei", 3113)
            CHANNEL_IDS.put("vivo", 3133) // vivo
            CHANNEL_IDS.put("xiaomi", 3143)
            CHANNEL_IDS.put("lianxiang", 3153)
            CHANNEL_IDS.put("ali", 3173)
            CHANNEL_IDS.put("anzhi", 3183)
            CHANNEL_IDS.put("mumayi", 3203)
            CHANNEL_IDS.put("yingyonghui", 3213)
            CHANNEL_IDS.put("sansung", 3223)
            CHANNEL_IDS.put("honor", 3163)
            CHANNEL_IDS.put("qdtg_1903", 1903)
        }
        // getChannel substitutes "huawei" for a missing channel, so with no channel in the APK the
        // result is "3113"; a name such as "oppo" gives "3123".
        val channel = getChannel(context)
        if (TextUtils.isEmpty(channel)) {
            return channelId
        }
        // A channel name missing from the map gives the default "0".
        return CHANNEL_IDS[channel]?.toString() ?: channelId
    }

    /**
     * 获取渠道名：先读 V2 签名块，再读 Zip 注释，读不到时返回 huawei
     */
    fun getChannel(content: Context): String {
        // cachedChannel caches the channel. A null result leaves it null, so the next call reads the
        // APK again.
        if (cachedChannel == null) {
            var mChannelName2: String? = null
            var srcdir: String? = null
            try {
                srcdir = content.applicationInfo?.sourceDir
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val sourceFile = File(srcdir)
            println("try to read channel info from apk : " + sourceFile.absolutePath)

            var channelByV2: String? = null
            if (sourceFile.exists() && sourceFile.isFile) {
                var channelBytes: ByteArray? = null
                if (sourceFile.exists() && sourceFile.isFile) {
                    var channelBuffer: ByteBuffer? = null
                    if (sourceFile.exists() && sourceFile.isFile) {
                        var idValueMap: Map<Int, ByteBuffer>? = null
                        if (sourceFile.exists() && sourceFile.isFile) {
                            try {
                                // Parses the APK signing block into a map from integer ID to value
                                // buffer; an IOException or a missing signing block is reported
                                // and leaves the map null, so the zip comment is tried next.
                                idValueMap = V2SchemeUtil.getAllIdValue(V2SchemeUtil.getApkSigningBlock(sourceFile))
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: ApkSignatureSchemeV2Verifier.SignatureNotFoundException) {
                                println("APK : " + sourceFile.absolutePath + " not have apk signature block")
                            }
                        }
                        println("getByteBufferValueById , destApk " + sourceFile.absolutePath + " IdValueMap = " + idValueMap)
                        // The channel is stored under this one fixed ID; a missing entry leaves
                        // channelBuffer null.
                        channelBuffer = idValueMap?.get(-2012129793)
                    }
                    println("getByteValueById , id = -2012129793 , value = $channelBuffer")
                    if (channelBuffer != null) {
                        // Copies only the bytes between the buffer's position and limit, shifted
                        // by arrayOffset because array() returns the whole backing array; this
                        // needs a heap buffer with an accessible array.
                        channelBytes = Arrays.copyOfRange(
                            channelBuffer.array(),
                            channelBuffer.position() + channelBuffer.arrayOffset(),
                            channelBuffer.limit() + channelBuffer.arrayOffset()
                        )
                    }
                }
                try {
                    // An empty value is skipped, leaving channelByV2 null and falling through to
                    // the zip comment.
                    if (channelBytes != null && channelBytes.size > 0) {
                        channelByV2 = String(channelBytes, Charset.forName("UTF-8"))
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = $channelByV2")

            if (channelByV2 == null) {
                var srcdir2: String? = null
                try {
                    srcdir2 = content.applicationInfo?.sourceDir
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                val sourceFile2 = File(srcdir2)
                try {
                    // Reads the channel from the APK's zip comment; any exception is reported and
                    // leaves the name null.
                    mChannelName2 = V1SchemeUtil.readChannel(sourceFile2)
                } catch (e: Exception) {
                    println("APK : " + sourceFile2.absolutePath + " not have channel info from Zip Comment")
                }
                Log.i(
                    "ChannelReaderUtil",
                    "getChannelByV1 , channel = $mChannelName2"
                )
                cachedChannel = mChannelName2
            } else {
                cachedChannel = channelByV2
            }
        }
        var value = cachedChannel
        // An empty channel, cached or not, is reported as "huawei", while the cache keeps the
        // empty value itself.
        if (TextUtils.isEmpty(value)) {
            value = "huawei"
        }
        return value!!
    }

    fun isDebuggable(context: Context): Boolean {
        try {
            // True when the FLAG_DEBUGGABLE bit is set in the application flags; any exception
            // gives false.
            return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (ex: Exception) {
        }
        return false
    }


    fun isYingYongBaoOrVivo(context: Context): Boolean {
        // Both comparisons go through getChannel, which serves the cached channel after the first
        // successful read; the "huawei" default matches neither name.
        return TextUtils.equals(getChannel(context), "yingyongbao") || TextUtils.equals(
            getChannel(context),
            "vivo"
        )
    }

    fun isOppo(context: Context): Boolean {
        // A missing channel reads as "huawei", so this is false in that case.
        return TextUtils.equals("oppo", getChannel(context))
    }
}
