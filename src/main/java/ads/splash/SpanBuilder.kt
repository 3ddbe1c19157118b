/*
 * Chainable helper that builds styled text by adding spans over selected ranges of a fixed string.
 * The range list starts as the whole text, and highlight or highlightLast replace it with one
 * occurrence of a target. Every later styling call applies to the current ranges, so the range
 * must be chosen before styling; spans already set stay on their old range.
 */
package ads.splash

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal class SpanBuilder(private val context: Context, charSequence: CharSequence): SpannableString(charSequence) {

    /**
     * Holds (start, end) pairs with an exclusive end; for "abc" it starts as (0, 3).
     */
    private val ranges: ArrayList<Pair<Int, Int>> = arrayListOf(
        0 to charSequence.length
    )
    private val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    private var color = 0

    fun highlight(target: String): SpanBuilder {
        ranges.clear()
        // The first occurrence is used: in "a-b-a", highlight("a") gives (0, 1), while
        // highlightLast("a") gives (4, 5).
        with (toString().indexOf(target)) {
            ranges.add(Pair(this, this + target.length))
        }
        return this
    }

    fun highlightLast(target: String): SpanBuilder {
        ranges.clear()
        with (toString().lastIndexOf(target)) {
            ranges.add(Pair(this, this + target.length))
        }
        return this
    }

    fun clickable(view: TextView, callback: () -> Unit): SpanBuilder {
        for (range in ranges) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) = callback()
            }
            setSpan(clickableSpan, range.first, range.second, flags)
        }
        // A transparent highlight colour removes the tap flash, and LinkMovementMethod is needed
        // for ClickableSpan to receive taps.
        view.highlightColor = Color.TRANSPARENT
        view.movementMethod = LinkMovementMethod.getInstance()

        return this
    }

    fun smallText(): SpanBuilder {
        for (range in ranges) {
            setSpan(
                AbsoluteSizeSpan(15, true),
                range.first,
                range.second,
                flags
            )
        }
        return this
    }

    fun colored(@ColorRes colorRes: Int): SpanBuilder {
        // The resource is resolved to a colour int once and shared by every range's span.
        color = ContextCompat.getColor(context, colorRes)
        for (range in ranges) {
            setSpan(
                ForegroundColorSpan(color),
                range.first,
                range.second,
                flags
            )
        }
        return this
    }

    fun underline(): SpanBuilder {
        for (range in ranges) {
            setSpan(
                UnderlineSpan(),
                range.first,
                range.second,
                flags
            )
        }
        return this
    }
}
