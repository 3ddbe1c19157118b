/*
 * Builds a title bar from XML attributes. The init block reads the background color, the back icon
 * and whether it shows, and the title color, size and text, each with a default. It then recycles
 * the attribute array, inflates the bar layout into this view through data binding and applies the
 * values. Afterwards the chaining setters put either an icon or a text in the right slot, and
 * setTitle replaces the title.
 */
package com.evbevia.lib_base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.belrotec.score.module.mine.model.signin.ClickActionRouter
import com.evbevia.lib_base.R
import com.evbevia.lib_base.databinding.LayoutTitleBinding

/**
 * 标题layout view
 */
@SuppressLint("Recycle")
class TitleLayout constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var binding: LayoutTitleBinding

    companion object{
        val defaultValue = Color.TRANSPARENT
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)

        val titleBackgroundColor =
            typedArray.getColor(R.styleable.TitleLayout_titleBackgroundColor, ContextCompat.getColor(context,R.color.purple_500))
        val backIconRes = typedArray.getResourceId(R.styleable.TitleLayout_backIconRes, R.drawable.ic_back)
        val showBackIcon = typedArray.getBoolean(R.styleable.TitleLayout_isShowBack, true)


        val titleTextColor =
            typedArray.getColor(R.styleable.TitleLayout_titleTextColor, ContextCompat.getColor(context,R.color._ffffff))
        // getDimensionPixelSize returns pixels; the default is 20 sp converted with the display
        // metrics, e.g. 55 px at a scaled density of 2.75.
        val titleTextSize =
            typedArray.getDimensionPixelSize(
                R.styleable.TitleLayout_titleTextSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    20f,
                    context.resources.displayMetrics
                ).toInt()
            )
        val titleText = typedArray.getString(R.styleable.TitleLayout_titleText)


        // Every attribute is read before this; the array must not be used after recycle.
        typedArray.recycle()



        // Attached to this layout (last argument true), so the bar's views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_title, this, true
        )

        //重新设置标题栏背景色
        binding.clTitle.setBackgroundColor(titleBackgroundColor)

        //重新设置标题返回图标
        val ivBack = binding.ivBack
        ivBack.visibility = if (showBackIcon) VISIBLE else GONE
        ivBack.setImageResource(backIconRes)
        ivBack.setOnClickListener(ClickActionRouter(context, 2))

        //重新设置标题文字颜色及大小
        val tvTitle = binding.tvTitle
        tvTitle.setTextColor(titleTextColor)
        // The size is already in pixels, so the pixel unit keeps it from being scaled a second
        // time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        tvTitle.text = titleText
        // A TextView with marquee ellipsizing scrolls only while selected.
        tvTitle.isSelected = true

    }

    /**
     * The right slot shows one view at a time: this hides the text action and shows the icon, and
     * apply returns this layout so calls chain.
     */
    fun setRightIcon(@DrawableRes drawableRes: Int, onClickListener: OnClickListener?) = apply{
        binding.tvRightAction.visibility = GONE
        val ivRightActionIcon = binding.ivRightActionIcon
        ivRightActionIcon.visibility = VISIBLE
        ivRightActionIcon.setImageResource(drawableRes)
        ivRightActionIcon.setOnClickListener(onClickListener)
    }

    /**
     * Mirror of setRightIcon: hides the icon and shows the text.
     */
    fun setRightText(title:String?,onClickListener: OnClickListener?) = apply{
        binding.ivRightActionIcon.visibility = GONE
        val tvRightAction = binding.tvRightAction
        tvRightAction.visibility = VISIBLE
        tvRightAction.text = title
        tvRightAction.setOnClickListener(onClickListener)
    }

    /**
     * Replaces the text taken from the titleText attribute.
     */
    fun setTitle(title:String?) = apply {
        binding.tvTitle.text = title
    }

}
