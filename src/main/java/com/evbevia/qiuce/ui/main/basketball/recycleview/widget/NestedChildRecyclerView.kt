package com.evbevia.qiuce.ui.main.basketball.recycleview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list inside a row of the basketball live page; it scrolls as a plain RecyclerView within
 * its NestedParentRecyclerView.
 */
class NestedChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
