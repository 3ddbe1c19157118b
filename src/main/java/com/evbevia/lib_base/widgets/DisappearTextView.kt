package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that marks a change for a moment (a live score that moved): a change background or
 * colour shows at once and gives way to what the view held before after [showMillis]; a change
 * text (a score difference, the view's only text) shows and is cleared after [showMillis].
 */
class DisappearTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var showMillis = 3000L

    var changeBackground: Drawable? = null
        set(value) {
            field = value
            val before = background
            background = value
            postDelayed({ background = before }, showMillis)
        }

    var changeTextInfo: String? = null
        set(value) {
            field = value
            text = value
            postDelayed({ text = "" }, showMillis)
        }

    var changeTextColor: Int = 0
        set(value) {
            field = value
            val before = textColors
            setTextColor(value)
            postDelayed({ setTextColor(before) }, showMillis)
        }
}
