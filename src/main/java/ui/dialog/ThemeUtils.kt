package ui.dialog

import android.content.Context
import android.graphics.Color
import androidx.annotation.CheckResult
import utils.resolveColor

@CheckResult
fun isLightTheme(context: Context) = resolveColor(context, attr = android.R.attr.textColorPrimary).let {
    // Zero counts as not light. Black text gives darkness 1 and white text gives 0.
    if (it == 0) return@let false
    // A dark primary text colour means a light theme.
    val darkness = 1 -
        (0.299 * Color.red(it) + 0.587 * Color.green(it) + 0.114 * Color.blue(it)) / 255
    darkness >= 0.5
}
