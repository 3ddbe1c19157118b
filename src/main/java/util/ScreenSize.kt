package util

import android.content.Context
import android.util.TypedValue

/** dp in pixels on this screen. */
fun Context.dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/** The drawn views' text size: 12sp in pixels. */
fun Context.defaultTextSize(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)

/** The screen's width in pixels. */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
