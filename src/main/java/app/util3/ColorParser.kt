package app.util3

import android.graphics.Color

/**
 * League and label colours: the server sends them as "#RRGGBB" text; HTML text needs them back.
 */
object ColorParser {
    private const val DEFAULT_COLOR = 0xFF333333.toInt()

    /** The colour of a "#RRGGBB" (or "#AARRGGBB") text; empty or bad text gives dark grey. */
    @JvmStatic
    fun parse(color: String?): Int =
        try {
            if (color.isNullOrEmpty()) DEFAULT_COLOR else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            DEFAULT_COLOR
        }

    /** "#RRGGBB" of a colour, for <font color> in HTML text. */
    @JvmStatic
    fun toHex(color: Int): String = String.format("#%06X", 0xFFFFFF and color)
}
