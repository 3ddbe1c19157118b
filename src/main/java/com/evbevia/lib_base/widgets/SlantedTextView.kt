package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A corner label: its text is drawn turned 45 degrees about the view's centre.
 */
class SlantedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(-45f, width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
