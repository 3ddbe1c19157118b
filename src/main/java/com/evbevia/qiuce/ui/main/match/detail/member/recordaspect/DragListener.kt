/*
 * Implements the adapter library's item-drag callbacks with empty bodies, so drag start, movement
 * and end are received but change nothing in the list or its items.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.recordaspect

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * 拖动监听实例
 */
class DragListener : OnItemDragListener {
    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {

    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

    }
}
