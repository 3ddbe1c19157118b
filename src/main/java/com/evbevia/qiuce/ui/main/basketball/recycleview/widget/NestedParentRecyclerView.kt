package com.evbevia.qiuce.ui.main.basketball.recycleview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Outer list of the basketball live page (fragment_lq_md_zb); holds rows that carry a NestedChildRecyclerView.
 */
class NestedParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
