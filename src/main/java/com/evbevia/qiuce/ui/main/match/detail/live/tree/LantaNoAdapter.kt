/*
 * Shows a tree list of group titles, event timelines and milestones by registering one node
 * provider per kind in init. getItemType maps each node's class to a view type (1, 2 or 3), which
 * must match the itemViewType of the provider meant to draw it.
 */
package com.evbevia.qiuce.ui.main.match.detail.live.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.evbevia.qiuce.ui.main.match.detail.live.tree.provider.LiveMilestoneProvider
import lantano.EventTimelineProvider
import lantano.GroupTitleNodeProvider
import livenode.EventTimelineNode
import livenode.GroupTitleNode
import livenode.MilestoneNode

class LantaNoAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(GroupTitleNodeProvider())

        addNodeProvider(EventTimelineProvider())

        addNodeProvider(LiveMilestoneProvider())
    }

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    /**
     * Any other node class yields -1, which matches none of the view types listed here.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is GroupTitleNode               ->  1
            is EventTimelineNode            ->  2
            is MilestoneNode             ->  3

            else                            -> -1
        }
    }
}
