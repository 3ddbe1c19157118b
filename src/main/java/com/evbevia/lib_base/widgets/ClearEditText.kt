/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when a touch is released over that icon. The view registers itself as its own
 * focus listener and text watcher. Both callbacks call setDrawableVisible, which swaps the right
 * compound drawable between the stored icon and null. Because the hidden state is a null right
 * drawable, onTouchEvent only reacts while the icon is showing.
 */
package com.evbevia.lib_base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.evbevia.lib_base.R

/**
 * 功能描述 ： 带有删除功能的EditText
 */
class ClearEditText : AppCompatEditText, View.OnFocusChangeListener, TextWatcher {
    //删除按钮的引用
    private var clearDrawable: Drawable? = null

    //控件是否有焦点
    private var focused = false

    /**
     * Delegates to the two-argument constructor, so initView runs once for every constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        // Index 2 is the right drawable, so an icon set in XML is kept; otherwise the fallback
        // resource is used.
        clearDrawable = compoundDrawables[2]
        if (clearDrawable == null) {
            clearDrawable = resources.getDrawable(R.drawable.ic_back)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size.
        clearDrawable?.setBounds(
            0, 0, clearDrawable?.intrinsicWidth ?: 0, clearDrawable?.intrinsicHeight ?: 0
        )
        // Because the view is assigned as its own listener, any listener set later replaces it and
        // the icon stops following focus.
        onFocusChangeListener = this
        addTextChangedListener(this)
        // 默认设置不可见
        setDrawableVisible(false)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.focused = hasFocus
        if (focused) {
            val content = text.toString()
            if (hasFocus && content.isNotEmpty()) {
                //有焦点且内容不为空，显示按钮
                setDrawableVisible(true)
            } else {
                //没有焦点时隐藏
                setDrawableVisible(false)
            }
        } else {
            //没有焦点时隐藏
            setDrawableVisible(false)
        }
    }

    /**
     * 内容改变时
     *
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text set while unfocused leaves the icon as it is. Clearing through the icon fires this
        // with empty text and hides the icon.
        if (this.focused) {
            setDrawableVisible(s.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    /**
     * 当手指抬起的位置在在drawable区域里面的话
     * 认为是点击了删除图标
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val actionId = event.action
        if (actionId == MotionEvent.ACTION_UP
            && compoundDrawables[2] != null
        ) {
            // The band between the text area's right edge and the inner padding is the icon plus
            // its drawable padding. For example, width 600, totalPaddingRight 80 and paddingRight
            // 20 give a hit range of 520 to 580 px, with both ends excluded.
            if (event.x > width - totalPaddingRight && event.x < width - paddingRight) {
                setText("")
            }
        }
        // The event is still passed on, so normal cursor and focus handling also happens.
        return super.onTouchEvent(event)
    }

    /**
     * 设置删除图标的显示和隐藏
     */
    fun setDrawableVisible(visible: Boolean) {
        val rightDrawable: Drawable? = if (visible) {
            clearDrawable
        } else {
            null
        }
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], rightDrawable, compoundDrawables[3]
        )
    }
}
