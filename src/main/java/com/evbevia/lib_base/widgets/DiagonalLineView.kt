/*
 * View that draws one anti-aliased line in a fixed light grey from its bottom-right corner to its
 * top-left corner, using a paint built in every constructor.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Description :带有斜杠的view
 */
class DiagonalLineView : View {
    private var linePaint: Paint? = null

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initPaint(context)
    }

    private var lineColor: Int = 0

    //初始化画笔
    fun initPaint(context: Context) {
        context.resources
        //paint的颜色
        lineColor = Color.parseColor("#EEEEEE")
        val paint = Paint()
        paint.isAntiAlias = true //抗锯齿
        linePaint = paint
        // No stroke width is set, so the paint keeps width 0, which Android draws as a one-pixel
        // hairline.
        linePaint!!.color = lineColor
    }

    //绘制斜线
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The line reads width and height at draw time, so it stays corner to corner after any
        // resize.
        canvas.drawLine(
            width.toFloat(),
            height.toFloat(),
            0f,
            0f,
            linePaint!!
        ) //右下角到左上角的线


    }
}
