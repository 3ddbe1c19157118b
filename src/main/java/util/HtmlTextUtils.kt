package util

import android.text.Html
import android.text.Spanned
import app.bean.typeref.JsonUtils

/**
 * Text helpers for answers and forms. A response's data comes either as JSON text or as the
 * object the converter already parsed; toText gives the JSON text in both cases.
 */
object HtmlTextUtils {
    private val specialChar = Regex("[^A-Za-z0-9]")

    @JvmStatic
    fun toText(data: Any?): String = data as? String ?: JsonUtils.toJson(data)

    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)

    /** True when the text holds anything but letters and digits. */
    @JvmStatic
    fun hasSpecialChar(text: String): Boolean = specialChar.containsMatchIn(text)
}
