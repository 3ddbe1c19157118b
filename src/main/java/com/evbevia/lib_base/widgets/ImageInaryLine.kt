/*
 * Draws one dashed line through the middle of the view. The line is vertical when the orientation
 * attribute is 1 and horizontal otherwise. The style attributes are read once at construction into
 * a stroked, anti-aliased Paint with a DashPathEffect. The Path is built lazily in onDraw from the
 * measured size and emptied on each layout, so it is rebuilt for a new size. setLineColor changes
 * only the paint color and requests a redraw.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Px
import com.evbevia.lib_base.R

class ImageInaryLine : View {

    private lateinit var paint: Paint
    private var path: Path? = null
    private var orientation = 0 ///  1 竖向  其他 横向

    constructor(context: Context?, attrs: AttributeSet?)
            : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initAttributes(attrs)
    }

    private fun initAttributes(
        attrs: AttributeSet?
    ) {

        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageInaryLine)
        val lineColor: Int = array.getColor(R.styleable.ImageInaryLine_lineColor, Color.parseColor("#CACACA"))
        // These defaults are raw pixels: a 10px stroke with 5px dashes and 5px gaps.
        val lineWidth: Float = array.getDimension(R.styleable.ImageInaryLine_lineWidth, 10f)
        val imaginaryWidth: Float = array.getDimension(R.styleable.ImageInaryLine_imaginary_width, 5f)
        val intervalWidth: Float = array.getDimension(R.styleable.ImageInaryLine_interval_width, 5f)
        // The default of 2 falls into the horizontal branch in onDraw.
        orientation = array.getInteger(R.styleable.ImageInaryLine_lineOrientation, 2)
        array.recycle()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = lineColor
        paint.style = Paint.Style.STROKE //线式虚线
        paint.strokeWidth = lineWidth //线宽
        //设置虚线效果--注意数组的个数必须是2个，否则会抛出异常
        val pathEffect = DashPathEffect(floatArrayOf(imaginaryWidth, intervalWidth), 0f)
        paint.pathEffect = pathEffect
    }


    override fun layout(@Px l: Int, @Px t: Int, @Px r: Int, @Px b: Int) {
        super.layout(l, t, r, b)
        path?.reset()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        if (null == path) {
            path = Path()
        }
        // Only an empty path is rebuilt, so the coordinates are computed once per layout; for
        // example, a 300×20 view gets a line from (0,10) to (300,10).
        if (path!!.isEmpty) {
            if (orientation == 1) {
                path!!.moveTo((measuredWidth / 2).toFloat(), 0f)
                path!!.lineTo((measuredWidth / 2).toFloat(), measuredHeight.toFloat())
            } else {
                path!!.moveTo(0f, (measuredHeight / 2).toFloat())
                path!!.lineTo(measuredWidth.toFloat(), (measuredHeight / 2).toFloat())
            }
        }
        //绘制线条
        canvas.drawPath(path!!, paint)
    }

    fun setLineColor(lineColor: Int) {
        paint.color = lineColor
        invalidate()
    }

}
