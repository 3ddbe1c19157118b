/*
 * Draws a vertical strip of index letters and reports which one a finger is over. onDraw splits
 * the height into equal slots, one per entry of the shared letters array, and highlights the slot
 * at selectedIndex. onTouchEvent maps the touch y to the same slot, stores it, calls the listener
 * and shows or hides the optional TextView from setTextDialog, so a listener has to be set before
 * touches land on letters.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SideBar : View {
    private val normalTextColor: Int = Color.parseColor("#ff333333")
    private val selectTextColor: Int = Color.parseColor("#2DB7E1")
    private val normalBgColor: Int = Color.parseColor("#ffbbbbbb")
    /**
     * Used as pixels, because Paint.textSize takes pixels.
     */
    private val textSize: Int = 24

    private var paint: Paint? = null

    /**
     * -1 means nothing is highlighted; onDraw colors only the entry whose index equals this value.
     */
    private var selectedIndex = -1

    private var listener: OnTouchingLetterChangedListener? = null

    private var textDialog: TextView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint!!.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters == null || letters.size == 0) return
        val height = height
        val width = width

        // Integer division: a 540 px height with 27 letters gives 20 px slots, and letter i gets
        // its baseline at the slot bottom, 20 * (i + 1).
        val singleHeight = height / letters.size

        for (i in letters.indices) {
            if (i == selectedIndex) {
                paint!!.color = selectTextColor
            } else {
                paint!!.color = normalTextColor
            }

            paint!!.textSize = textSize.toFloat()

            // Writes into the companion array, so the replacement is seen by every SideBar and by
            // later touches.
            if ("" == letters[i]) {
                letters[i] = "★"
            }

            val startX = width / 2 - paint!!.measureText(letters[i]) / 2
            canvas.drawText(
                letters[i],
                startX.toFloat(),
                (singleHeight * i + singleHeight).toFloat(),
                paint!!
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y//点击y坐标
        // Uses the same slot size as onDraw: y = 45 with 20 px slots gives 2.25, truncated to 2,
        // which is "B".
        val newSelectedIndex = (y / (height / letters.size)).toInt()
        // Stored even when out of range; such a value matches no index in onDraw, so nothing is
        // highlighted.
        selectedIndex = newSelectedIndex
        if (newSelectedIndex >= 0 && newSelectedIndex < letters.size) {
            listener!!.onTouchingLetterChanged(selectedIndex, letters[selectedIndex])
            when (action) {
                // Lifting the finger still reports the letter, then clears the highlight and hides
                // the dialog.
                MotionEvent.ACTION_UP -> {
                    setBackgroundColor(Color.TRANSPARENT)
                    selectedIndex = -1
                    invalidate()
                    if (textDialog != null) {
                        textDialog!!.visibility = INVISIBLE
                    }
                }
                else -> {
                    invalidate()
                    if (textDialog != null) {
                        textDialog!!.text = letters[selectedIndex]
                        textDialog!!.visibility = VISIBLE
                    }
                }
            }
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            if (textDialog != null) {
                textDialog!!.visibility = INVISIBLE
            }
        }
        // Returning true keeps the move and up events coming after the down.
        return true
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: Int, letter: String?)
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    fun setTextDialog(textDialog: TextView?) {
        this.textDialog = textDialog
    }

    companion object {
        var letters: Array<String> = arrayOf(
            "★", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"
        )
    }
}
