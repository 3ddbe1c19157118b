package com.evbevia.qiuce.ui.main.basketball.recycleview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The outer list of the basketball live page, whose rows hold lists of their own; it scrolls as a
 * plain RecyclerView, and its nested rows scroll with it.
 */
class NestedParentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
