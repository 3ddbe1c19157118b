/*
 * Draws a table with one row per map in ballDataList: text labels across the columns, one marked
 * column per row joined by lines, and a result text on each mark. setBallDataList stores the list,
 * works out how many label columns to draw and asks for a new layout. onMeasure then makes the
 * view rows * rowHeight tall. onDraw paints the background, grid and labels, writes each mark's
 * center back into its map as "x" and "y", then draws the connectors, marks and result text in
 * that order. Cells start at one twelfth of the screen width, setDeltaWidth and setDeltaHeight can
 * resize them, and a tap that lifts at the same y it went down calls the item listener.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import util.defaultTextSize
import util.dp2px
import util.getScreenWidth

/**
 * 号码走势视图
 */
class TrendView1 : View {
    private var bgColor = Color.parseColor("#F5F6F9")
    private var bgRectColor = Color.parseColor("#FFFFFF")

    private var bgPaint: Paint? = null
    private var gridPaint: Paint? = null
    private var textPaint: Paint? = null
    private var labelPaint: Paint? = null
    private var redPaint: Paint? = null
    private var bluePaint: Paint? = null
    private var greenPaint: Paint? = null
    private var resultTextPaint: Paint? = null
    private var linePaint: Paint? = null

    /**
     * Number of columns covered by the background bands and the vertical grid lines.
     */
    private var edgeLength = 12
    private var columnWidth = 0f
    private var rowHeight = 0f
    /**
     * Only grows: setBallDataList raises it but never lowers it, so it keeps the largest count
     * from any list set so far.
     */
    private var maxIndex = 0 // 每行号码的最大个数

    private var itemSelectedListener: OnItemSelectedListener? = null

    private var drawCircle = true

    /**
     * Each map holds labels under "num0", "num1", ..., the marked column as an Int under "red"
     * (negative for none) and the text under "redResult". onDraw adds "x" and "y" to it.
     */
    private var ballDataList: List<MutableMap<String, Any?>> = ArrayList()

    private var downY = 0f // 手指按下去时的Y坐标, 如果在抬起手指时和按下时一样, 触发选中回调

    private var show = true//是否显示号码 false 只显示红球颜色

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    interface OnItemSelectedListener {
        fun onItemSelected()
    }


    private fun initPaints() {
        //整体背景
        bgPaint = Paint()
        bgPaint!!.color = bgColor
        bgPaint!!.isAntiAlias = true
        bgPaint!!.style = Paint.Style.FILL

        //表格线
        gridPaint = Paint()
        gridPaint!!.color = bgColor
        gridPaint!!.isAntiAlias = true
        gridPaint!!.strokeWidth = context.dp2px(1f)

        //表格头
        textPaint = Paint()
        textPaint!!.color = Color.BLACK
        textPaint!!.isAntiAlias = true
        textPaint!!.strokeWidth = context.dp2px(0.5f)
        textPaint!!.textSize = context.defaultTextSize()

        //表格索引文本
        labelPaint = Paint()
        labelPaint!!.color = Color.parseColor("#333333")
        labelPaint!!.isAntiAlias = true
        labelPaint!!.strokeWidth = context.dp2px(0.5f)
        labelPaint!!.textSize = context.defaultTextSize()

        //红色圈和方块
        redPaint = Paint()
        redPaint!!.isAntiAlias = true
        redPaint!!.color = Color.RED
        redPaint!!.style = Paint.Style.FILL

        //蓝色方块
        bluePaint = Paint()
        bluePaint!!.isAntiAlias = true
        bluePaint!!.color = Color.parseColor("#007AFF")
        bluePaint!!.style = Paint.Style.FILL

        //绿色方块
        greenPaint = Paint()
        greenPaint!!.isAntiAlias = true
        greenPaint!!.color = Color.parseColor("#6FC382")
        greenPaint!!.style = Paint.Style.FILL

        //方框内字体
        resultTextPaint = Paint()
        resultTextPaint!!.color = Color.WHITE
        resultTextPaint!!.textSize = context.defaultTextSize()
        resultTextPaint!!.isAntiAlias = true
        resultTextPaint!!.strokeWidth = context.dp2px(0.5f)

        //方块之间线的颜色
        linePaint = Paint()
        linePaint!!.color = Color.parseColor("#007AFF")
        linePaint!!.isAntiAlias = true
        linePaint!!.strokeWidth = context.dp2px(1f)

        // Integer division of the screen width: 1080 px gives square 90 px cells.
        columnWidth = (getScreenWidth(this.context) / edgeLength).toFloat()
        rowHeight = (getScreenWidth(this.context) / edgeLength).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画表格背景
        for (i in ballDataList.indices) {
            // One background band per row, edgeLength columns wide.
            canvas.drawRect(
                0f, i * rowHeight, columnWidth * edgeLength, i * rowHeight + rowHeight, bgPaint!!
            )
        }



        if (show) {
            //画表格线, 先横向画, 再纵向画
            for (i in 0..ballDataList.size) {
                canvas.drawLine(
                    0f, i * rowHeight, measuredWidth.toFloat(), i * rowHeight, gridPaint!!
                )
            }
            // Lines sit on the left edges of columns 0 through 11; none is drawn at 12 *
            // columnWidth.
            for (j in 0 until edgeLength) {
                canvas.drawLine(
                    j * columnWidth, 0f, j * columnWidth, measuredHeight.toFloat(), gridPaint!!
                )
            }
        }


        //画表格头文字
        if (show) {
            for (i in ballDataList.indices) {
                val map = ballDataList[i]
                val fontMetrics = labelPaint!!.fontMetrics
                val top = abs(fontMetrics.ascent)
                val bottom = fontMetrics.descent
                // Centers text vertically: half the row plus half of (ascent - descent). With
                // ascent 30 and descent 8 in a 90 px row, this is 45 + 11 = 56.
                val baseLineY = (top - bottom) / 2 + rowHeight / 2
                // maxIndex is the first missing label index, so labels run from 0 up to it.
                for (j in 0 until maxIndex) {
                    // Each label is centered in column j by adding half the cell width the text
                    // leaves unused.
                    canvas.drawText(
                        "" + map["num$j"],
                        (0 * columnWidth + columnWidth * j + (columnWidth - labelPaint!!.measureText(
                            "" + map["num$j"]
                        )) / 2),
                        baseLineY + i * rowHeight,
                        labelPaint!!
                    )
                }
            }
        }


        //计算红球的(x, y)坐标
        for (i in ballDataList.indices) {
            val map = ballDataList[i]
            // Column 3 with 90 px cells gives a center x of 315; rows whose red is negative get no
            // new coordinates.
            val redX: Int = map["red"] as Int
            if (redX >= 0) {
                // Written into the caller's maps; the connector pass below reads these entries.
                map["x"] =
                    0 * columnWidth + columnWidth * redX + columnWidth / 2
                map["y"] = i * rowHeight + rowHeight / 2
            }
        }


        //画红球连线
        // Each ball is joined to the ball of the nearest row above it; rows without a ball are
        // passed over, also at the top.
        val first = ballDataList.indexOfFirst { it["x"] != null }
        // When no row has a center, no lines are drawn.
        if (first >= 0) {
            var x1 = ballDataList[first]["x"] as Float
            var y1 = ballDataList[first]["y"] as Float
            for (i in first + 1 until ballDataList.size) {
                val map = ballDataList[i]
                if (map["x"] == null) {
                    continue
                }
                val x2 = map["x"] as Float
                val y2 = map["y"] as Float
                // Lines are drawn before the marks, so the marks cover the line ends.
                canvas.drawLine(x1, y1, x2, y2, linePaint!!)
                x1 = x2
                y1 = y2
            }
        }


        //画红球
        for (i in ballDataList.indices) {
            val red: Int = ballDataList[i]["red"] as Int
            if (red >= 0) {
                if (drawCircle) {
                    // Radius is half a cell less 5.8 px, e.g. 39.2 px in a 90 px cell.
                    canvas.drawCircle(
                        0 * columnWidth + red * columnWidth + columnWidth / 2, i * rowHeight + rowHeight / 2, columnWidth / 2 - 5.8f, redPaint!!
                    )
                } else {
                    // Color follows the column: 0 red, 1 blue, any other green. Each rectangle is
                    // inset 10 px left and right and 20 px top and bottom, with 5 px corners.
                    when (red) {
                        0 -> {
                            canvas.drawRoundRect(
                                0 * columnWidth + red * columnWidth + 10,
                                i * rowHeight + 20,
                                0 * columnWidth + (red + 1) * columnWidth - 10,
                                i * rowHeight + rowHeight - 20,
                                5f,
                                5f,
                                redPaint!!
                            )
                        }
                        1 -> {
                            canvas.drawRoundRect(
                                0 * columnWidth + red * columnWidth + 10,
                                i * rowHeight + 20,
                                0 * columnWidth + (red + 1) * columnWidth - 10,
                                i * rowHeight + rowHeight - 20,
                                5f,
                                5f,
                                bluePaint!!
                            )
                        }
                        else -> {
                            canvas.drawRoundRect(
                                0 * columnWidth + red * columnWidth + 10f,
                                i * rowHeight + 20f,
                                0 * columnWidth + (red + 1) * columnWidth - 10f,
                                i * rowHeight + rowHeight - 20,
                                5f,
                                5f,
                                greenPaint!!
                            )
                        }
                    }
                }
            }
        }


        //画结果文字
        for (i in ballDataList.indices) {
            val resultStr: String? = ballDataList[i]["redResult"] as String?
            val red: Int = ballDataList[i]["red"] as Int
            val len = resultTextPaint!!.measureText("" + resultStr)
            val fontMetrics = resultTextPaint!!.fontMetrics
            val height =
                (rowHeight / 2 + (abs(fontMetrics.ascent) - fontMetrics.descent) / 2).toFloat()
            // Drawn last, so the white text lies on top of the mark, centered in column red with
            // the same baseline formula as the labels.
            canvas.drawText(
                resultStr!!,
                (columnWidth - len) / 2 + (0 * columnWidth + red * columnWidth),
                height + i * rowHeight,
                resultTextPaint!!
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is rows * rowHeight, e.g. 20 rows of 90 px give 1800 px; an empty list gives 0.
        setMeasuredDimension((widthMeasureSpec), (ballDataList.size * rowHeight).toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                val y = event.y
                // Exact equality: any vertical movement between down and up means no selection.
                if (downY == y) {
                    val totalHeight = rowHeight * ballDataList.size
                    val selectRow = (totalHeight - height) * ((y / height).toInt())
                    //获取选中的那个item
                    if (itemSelectedListener != null) {
                        // The listener gets no row; it is only told that a tap happened.
                        itemSelectedListener!!.onItemSelected()
                    }
                }
            }
        }
        // True so that the up event arrives after the down.
        return true
    }

    /**
     * 设置号码数据
     * @param ballList 号码数据List集合
     * num 号码
     * red 红球所在列
     * redResult 结果文字
     */
    fun setBallDataList(ballList: List<MutableMap<String, Any?>>) {
        ballDataList = ballList

        for (i in ballDataList.indices) {
            val map = ballDataList[i]
            // Scans num0, num1, ... up to the first missing key; a row with num0 to num4 stops at
            // j = 5.
            for (j in 0..Int.MAX_VALUE) {
                val num = map["num$j"] as String?
                if (num == null) {
                    if (maxIndex < j) {
                        maxIndex = j
                    }
                    break
                }
            }
        }



        // The height follows the number of rows, so a new list is measured again.
        requestLayout()
        invalidate()
    }

    fun setDeltaHeight(dp:Float) {
        // dp converted to pixels and truncated: 30 dp at density 2.75 is 82.5, stored as 82. Only
        // a redraw follows, so the measured height changes at the next layout pass.
        rowHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            this.context.resources.displayMetrics
        ).toInt().toFloat()
        invalidate()
    }

    fun setDeltaWidth(dp:Float) {
        // Same truncation as setDeltaHeight; every column, label and mark moves with it.
        columnWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            this.context.resources.displayMetrics
        ).toInt().toFloat()

        invalidate()
    }

    fun setItemSelectedListener(listener: OnItemSelectedListener?) {
        itemSelectedListener = listener
    }

    /**
     * 设置是画圆还是矩形
     * @param draw true为圆形 false矩形
     */
    fun setDrawCircle(draw: Boolean) {
        drawCircle = draw
        if (draw) {
            // Only true changes the connector color; false leaves it as it was.
            linePaint!!.color = Color.RED
        }
        invalidate()
    }

    /**
     * false hides the grid lines and labels; the background, connectors, marks and result text are
     * still drawn.
     */
    fun setShow(show: Boolean) {
        this.show = show
        invalidate()
    }
}
