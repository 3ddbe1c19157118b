/*
 * Gathers stateless helpers and a set of live-update handlers for basketball match data in one
 * singleton. The helpers cover hex and SHA-1 text encoding, length-prefixed gzip and Base64
 * packing, reflection type lookups, a UTF-8 sniff for okio buffers, and binding text and fonts
 * into MaterialDialog views. Each update handler follows one path: it casts every list element to
 * its bean type, looks up the cached cell with findCellInfoById, edits that cell's fields in
 * place, then posts the element to a LiveData on App.appViewModel. The only mutable state is
 * lastCallTime, which isRapidRepeat reads and writes under the object's lock.
 */
package app.util2

import util.CenterUtil
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean
import com.afollestad.materialdialogs.utils.MDUtil
import factory.ObjectFactory
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import logging.Logger
import okio.Buffer
import live.ExplainBean
import match.BasketMatchDetail
import match.HandicapOddsBean
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.zip.GZIPOutputStream

object AppUtils : ObjectFactory {

    /**
     * Holds the elapsedRealtime of the last call that isRapidRepeat let through. It stays -1 until
     * the first call is accepted.
     */
    var lastCallTime: Long = -1
    /**
     * 限制频繁调用
     * @return true 频繁调用 false 不频繁
     */
    @Synchronized
    fun isRapidRepeat(): Boolean {
        // A call inside the window returns early without updating the timestamp, so the 3000 ms
        // window counts from the last accepted call. Example: accepted at 10000, then a call at
        // 12000 returns true, and a call at 13500 returns false.
        val curTime = SystemClock.elapsedRealtime()
        if (curTime - lastCallTime < 3000)
            return true
        lastCallTime = curTime
        return false
    }

    /**
     * Writes each byte as two lowercase hex digits. Null or empty input gives "".
     */
    fun bytesToHex(bytes: ByteArray?): String {
        var bytes = bytes
        var sb = StringBuilder()
        if (bytes == null || bytes.isEmpty()) {
            return ""
        }
        for (byte in bytes) {
            // Masking with 0xFF treats the byte as unsigned, so -1 becomes "ff" and not a
            // sign-extended value. Single digits such as "a" are padded to "0a" below.
            val hex = Integer.toHexString(0xFF and byte.toInt())
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    // 从主题属性中解析字体
    fun resolveFont(
        dialog: MaterialDialog,
        @AttrRes font: Int?
    ): Typeface? {
        // A null attribute fails at once. The theme lookup below needs a concrete attribute ID.
        if (font == null) {
            throw IllegalArgumentException("font: You must specify a resource ID or literal value")
        }
        requireNotNull(font)
        val attrs: TypedArray = dialog.windowContext.theme
            .obtainStyledAttributes(intArrayOf(font))
        try {
            // Reads index 0 of the one-attribute array. The default 0 means the theme does not set
            // the attribute, and that path returns null.
            val fontRes = attrs.getResourceId(0, 0)
            if (fontRes != 0) {
                return try {
                    // A font that fails to load is logged and treated as absent, so the caller
                    // gets null and not an exception.
                    ResourcesCompat.getFont(dialog.windowContext, fontRes)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    null
                }
            }
        } finally {
            // The finally block releases the TypedArray on every path, including the early returns
            // inside the try.
            attrs.recycle()
        }
        return null
    }

    // 基本类型返回对应的包装类
    fun getJavaObjectType(kClass: KClass<*>): Class<*> {
        // Reads the backing Java class through the Kotlin internal container interface, then swaps
        // primitive classes for their wrappers. Example: Int::class gives int, which is returned
        // as java.lang.Integer. Non-primitive classes such as String are returned unchanged.
        var type: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
        if (!type.isPrimitive) {
            return type
        }
        when (type.name) {
            "double" -> type = java.lang.Double::class.java
            "int" -> type = java.lang.Integer::class.java
            "byte" -> type = java.lang.Byte::class.java
            "char" -> type = java.lang.Character::class.java
            "long" -> type = java.lang.Long::class.java
            "void" -> type = java.lang.Void::class.java
            "boolean" -> type = java.lang.Boolean::class.java
            "float" -> type = java.lang.Float::class.java
            "short" -> type = java.lang.Short::class.java
        }
        return type
    }

    fun bindTextView(
        dialog: MaterialDialog,
        view: TextView,
        @StringRes res: Int? = null,
        text: CharSequence? = null,
        color: Int = 0,
        font: Typeface?,
        @AttrRes colorAttr: Int? = null
    ) {
        // An explicit text argument takes precedence over the string resource. The view is shown
        // only when one of them resolves to non-null.
        val textRes = text ?: MDUtil.resolveString(dialog, res, color, false)
        if (textRes != null) {
            (view.parent as View).visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            view.text = textRes
            // A null font leaves the view's existing typeface in place.
            if (font != null) view.typeface = font
            MDUtil.run { view.maybeSetTextColor(dialog.windowContext, colorAttr, null) }
        } else {
            // 文本为空时，不显示该 TextView
            view.visibility = View.GONE
        }
    }

    /**
     * Scans the current cell list for the first cell whose id, converted to Int, equals the
     * argument. The result is null when the list has no value yet or nothing matches.
     */
    fun findCellInfoById(id: Int): BasketBallCellInfo? =
        App.appViewModel.basketballCellsLiveData.value?.firstOrNull {
            it.id?.toInt() == id
        }

    /**
     * Every element must be a HandicapOddsBean, or the cast throws. Elements with no matching cell
     * are skipped and not posted.
     */
    fun updateOdds(obj: List<Any>) {
        obj.forEach { element ->
            val o = element as HandicapOddsBean
            val cellInfo = findCellInfoById(o.id)
            if (cellInfo != null) {
                o.hp?.apply {
                    cellInfo.handicap_home = this.o1.toString()
                    // The "#.##" pattern keeps at most two decimals and drops trailing zeros. For
                    // example, 2.50 gives "2.5", 3.0 gives "3" and 1.257 gives "1.26".
                    cellInfo.handicap_goal = "" + DecimalFormat("#.##").format(this.o2)
                    cellInfo.handicap_away = this.o3.toString()
                }
                // Only o1 and o3 are copied from ep, so this block never touches a middle value.
                o.ep?.apply {
                    cellInfo.europe_home = this.o1.toString()
                    cellInfo.europe_away = this.o3.toString()
                }
                o.ou?.apply {
                    cellInfo.overunder_up = this.o1.toString()
                    cellInfo.overunder_goal = "" + DecimalFormat("#.##").format(this.o2)
                    cellInfo.overunder_down = this.o3.toString()
                }
                // Called from the live score handler on the main looper, so setValue hands every
                // element of a batch to the observers.
                App.appViewModel.cellInfoLiveData.value = o
            }
        }
    }

    fun getRawClass(ty: Type): Class<*> {
        var type: Type = ty
        while (type !is Class<*>) {
            if (type !is ParameterizedType) {
                throw IllegalArgumentException("TODO")
            }
            type = (type as ParameterizedType).rawType
        }
        return type
    }

    fun getStringOrEmpty(data: Map<String, String>?, key: String): String {
        if (data == null) return ""
        return data[key] ?: ""
    }

    fun isSimpleValueType(type: Class<*>): Boolean {
        return when {
            type.isPrimitive -> true
            type == String::class.java -> true
            type == java.lang.Integer::class.java -> true
            type == java.lang.Long::class.java -> true
            type == java.lang.Double::class.java -> true
            type == java.lang.Float::class.java -> true
            type == java.lang.Boolean::class.java -> true
            type == java.lang.Short::class.java -> true
            type == java.lang.Character::class.java -> true
            type == java.lang.Byte::class.java -> true
            type == java.lang.Void::class.java -> true
            else -> false
        }
    }

    fun sha1Hex(str: String?): String? {
        return try {
            if (isBlank(str)) return null
            val sha1Instance: MessageDigest = MessageDigest.getInstance("SHA-1")
            sha1Instance.update(str!!.toByteArray(charset("UTF-8")))
            val digestBytes = sha1Instance.digest()
            val mdStr = StringBuilder()
            for (byteStr in digestBytes) {
                mdStr.append(String.format("%02x", byteStr))
            }
            "$mdStr"
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 结果前4字节（小端）为原始字符串长度，其后为 GZIP 压缩数据，整体以 URL 安全的 Base64 编码
     */
    fun compressToBase64(text: String): String {
        return try {
            val u = ByteBuffer.allocate(Int.SIZE_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(text.length)
                .array()
            val os = ByteArrayOutputStream(text.length)
            val gos: OutputStream = GZIPOutputStream(os)
            gos.write(text.toByteArray(charset("UTF-8")))
            gos.close()
            os.close()
            val bytes = ByteArray(4 + os.toByteArray().size)
            System.arraycopy(u, 0, bytes, 0, 4)
            System.arraycopy(os.toByteArray(), 0, bytes, 4, os.toByteArray().size)
            val compressBase64 = Base64.encodeToString(bytes, Base64.URL_SAFE)
            "$compressBase64"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Every element must be a BasketMatchDetail. The handler copies its state and remaining time
     * into the matching cell and posts the bean to expertLiveData.
     */
    fun updateMatchStates(obj: List<Any>) {
        obj.forEach { element ->
            val o = element as BasketMatchDetail
            val cellInfo = findCellInfoById(o.schedule_id)
            // 找不到对应比赛时跳过该条更新
            if (cellInfo == null) return@forEach
            with(o) {
                // A product of zero or below means one side is zero or the signs differ, and that
                // flags the bean for a full update. Example: new 2 with stored 0 gives 0, which is
                // flagged. New 2 with stored 1 gives 2, which is not. A null stored state counts
                // as 0. A non-numeric stored state makes toInt throw.
                if (this.match_state * (cellInfo.match_state?.toInt() ?: 0) <= 0
                ) this.isbAllUpdate = true
                // The cell's state is overwritten only after the comparison above, because that
                // check needs the previous value.
                cellInfo.match_state = this.match_state.toString()
                cellInfo.remain_time = this.remain_time
            }
            App.appViewModel.expertLiveData.value = o
        }
    }

    /**
     * Copies each ExplainBean's explain text into its matching cell and posts the bean to
     * detailLiveData. Beans with no matching cell are dropped.
     */
    fun updateExplains(obj: List<Any>) {
        obj.forEach { element ->
            val o = element as ExplainBean
            val cellInfo = findCellInfoById(o.id)
            if (cellInfo != null) {
                with(o) {
                    cellInfo.explain = this.explain
                }
                App.appViewModel.detailLiveData.value = o
            }
        }
    }

    /**
     * The score bean chooses a field by side and type. An if_home of 1 writes the home fields, and
     * any other value writes the away fields. Types 1 to 4 map to the numbered fields, and 5 to 7
     * map to the _ot1 to _ot3 fields. Any other type only updates remain_time before the bean is
     * posted.
     */
    fun updateScores(obj: List<Any>) {
        obj.forEach { element ->
            val o = element as BasketLiveScoreBean
            val cellInfo = findCellInfoById(o.id.toInt())
            if (cellInfo != null) {
                with(o) {
                    cellInfo.remain_time = this.remain_time
                    if (this.if_home == 1) {
                        if (this.type == 1) {
                            var home = 0
                            try {
                                // A stored score that is null or not an integer is taken as 0
                                // before CenterUtil.addScore computes the new value, so a bad
                                // cached string cannot stop the update.
                                home = cellInfo.home1?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home1 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 2) {
                            var home = 0
                            try {
                                home = cellInfo.home2?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home2 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 3) {
                            var home = 0
                            try {
                                home = cellInfo.home3?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home3 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 4) {
                            var home = 0
                            try {
                                home = cellInfo.home4?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home4 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 5) {
                            var home = 0
                            try {
                                home = cellInfo.home_ot1?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home_ot1 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 6) {
                            var home = 0
                            try {
                                home = cellInfo.home_ot2?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home_ot2 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 7) {
                            var home = 0
                            try {
                                home = cellInfo.home_ot3?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.home_ot3 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        }
                    } else {
                        if (this.type == 1) {
                            // The local is named home even in the away branch; here it holds the
                            // stored away score for the same parse and fallback.
                            var home = 0
                            try {
                                home = cellInfo.away1?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away1 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 2) {
                            var home = 0
                            try {
                                home = cellInfo.away2?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away2 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 3) {
                            var home = 0
                            try {
                                home = cellInfo.away3?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away3 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 4) {
                            var home = 0
                            try {
                                home = cellInfo.away4?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away4 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 5) {
                            var home = 0
                            try {
                                home = cellInfo.away_ot1?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away_ot1 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 6) {
                            var home = 0
                            try {
                                home = cellInfo.away_ot2?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away_ot2 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        } else if (this.type == 7) {
                            var home = 0
                            try {
                                home = cellInfo.away_ot3?.toInt() ?: 0
                            } catch (e: Exception) {
                            }
                            cellInfo.away_ot3 =
                                java.lang.String.format("%d", CenterUtil.addScore(o, home))
                        }
                    }
                }
                // The bean is posted once per matched element, after its cell has been changed.
                App.appViewModel.basketLiveScoreLiveData.value = o
            }
        }
    }

    fun hexToBytes(hex: String?): ByteArray {
        // Null or empty input gives an empty array. With odd-length input, the last character is
        // ignored, because the result holds length / 2 bytes.
        if (TextUtils.isEmpty(hex)) {
            return ByteArray(0)
        }
        //将16进制的字符串转换成全大写字母的字符串
        var hex = hex
        hex = try {
            hex!!.uppercase(Locale.ENGLISH)
        } catch (e: Throwable) {
            Logger.log("HexUtil", "hex string toUpperCase exception : " + e.message)
            return ByteArray(0)
        }
        // Each output byte comes from one pair of characters. The first character is shifted into
        // the high nibble, and the second is XORed in as the low nibble. Example: "1F" gives 0x10
        // xor 0x0F = 0x1F.
        val result = ByteArray(hex.length / 2)
        try {
            val hexCharArray = hex.toByteArray(charset("UTF-8"))
            for (i in result.indices) {
                val a =
                    (java.lang.Byte.decode("0x" + String(hexCharArray.copyOfRange(i * 2, i * 2 + 1), charset("UTF-8")))
                        .toInt() shl 4).toByte()
                val b =
                    java.lang.Byte.decode("0x" + String(hexCharArray.copyOfRange(i * 2 + 1, i * 2 + 2), charset("UTF-8")))
                        .toInt()
                result[i] = (a.toInt() xor b).toByte()
            }
        } catch (e: UnsupportedEncodingException) {
            Logger.log("HexUtil", "hex string 2 byte array exception : " + e.message)
            return ByteArray(0)
        } catch (e: NumberFormatException) {
            // A character that is not a hex digit makes Byte.decode throw. The whole conversion
            // then returns an empty array and not a partial result.
            Logger.log("HexUtil", "hex string 2 byte array exception : " + e.message)
            return ByteArray(0)
        }
        return result
    }

    // 检查缓冲区前 64 字节是否像 UTF-8 文本
    fun Buffer.isProbablyUtf8(): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = size
            // Copies at most the first 64 bytes, so the sniff costs the same however large the
            // buffer is and does not consume the source.
            copyTo(prefix, 0, if (byteCount > 64) 64 else byteCount)
            // Reads up to 16 code points. A control character that is not whitespace, such as NUL,
            // marks the content as binary, while tab and newline pass. An empty buffer counts as
            // UTF-8.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (java.lang.Character.isISOControl(codePoint) && !java.lang.Character.isWhitespace(
                        codePoint
                    )
                ) {
                    return false
                }
            }
            true
        } catch (_: EOFException) {
            false // Truncated UTF-8 sequence
        }
    }

    /**
     * Exposed as a static method so Java callers can use it without going through the singleton
     * instance.
     */
    @JvmStatic
    fun isBlank(text: String?): Boolean {
        var strLen = 0
        // Null, empty and all-whitespace strings count as blank. Example: " \t\n" returns true,
        // and " a " returns false.
        if (text == null || text.length.also { strLen = it } == 0) {
            return true
        }
        for (i in 0 until strLen) {
            if (!Character.isWhitespace(text[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Two nulls compare equal. Otherwise the result matches String equality, so null against "" is
     * false.
     */
    fun isEqualNullable(text: String?, other: String?): Boolean {
        return if (text == null) {
            other == null
        } else {
            // 对于普通对象，调用内置的equals
            text == other
        }
    }

    fun isNotBlank(text: String?): Boolean {
        return !isBlank(text)
    }

    // toIndex 大于 size 时抛出越界异常
    fun checkToIndex(toIndex: Int, size: Int) {
        // toIndex is an exclusive bound, so toIndex equal to size passes and only a larger value
        // throws.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * The ObjectFactory implementation returns a new empty deque on every call, so callers never
     * share one instance.
     */
    override fun create(): ArrayDeque<Any> {
        return ArrayDeque<Any>()
    }
}
