/*
 * Text view that keeps its text and a left or right compound drawable centred as one group by
 * shifting the canvas before the normal draw. Each onDraw measures the text and sets gravity
 * according to which side has a drawable.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * @Description: 自定义TextView,让文字大小不定时能够居中于TextView中
 */
class EmailCenterTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        //获取左右两侧的图片资源
        val drawableLeft = drawables[0]
        val drawableRight = drawables[2]
        val textWidth: Float = paint.measureText(text.toString())
        if (null != drawableLeft) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // For example, width 300, text 100, drawable padding 8, icon 24 and 10 px side
            // paddings give a bodyWidth of 132 and a shift of (300-132-20)/2 = 74 px to the right.
            val bodyWidth = textWidth + compoundDrawablePadding + drawableLeft.intrinsicWidth

            //移动画布，实现居中
            if (width - bodyWidth > 0) {
                canvas.translate(((width - bodyWidth - paddingRight - paddingLeft) / 2), 0f)
            }
        }
        if (null != drawableRight) {
            // With drawables on both sides, both shifts apply and this END gravity overrides the
            // START gravity set above.
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            val bodyWidth =
                textWidth + compoundDrawablePadding + drawableRight.intrinsicWidth
            //移动画布，实现居中
            if (width - bodyWidth > 0) {
                canvas.translate(-((width - bodyWidth - paddingRight - paddingLeft) / 2), 0f)
            }
        }
        // Without drawables, plain CENTER gravity centres the text with no translation.
        if (null == drawableRight && null == drawableLeft) {
            gravity = Gravity.CENTER
        }
        canvas.save()
        super.onDraw(canvas)
    }
}
