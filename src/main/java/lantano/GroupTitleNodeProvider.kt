/*
 * Draws the collapsible group header in the same node list: the title text plus an arrow whose end
 * drawable reflects the node's expanded state. A full bind sets both. A partial bind carrying
 * payload 110, which `onClick`'s `expandOrCollapse` call sends, redraws only the arrow, so the
 * title is not rebound on each toggle.
 */
package lantano

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import node.FirstNode
import net.liangcesd.qc.R

class GroupTitleNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fenxi_group_title_event

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as FirstNode
        helper.setText(R.id.tv_group_title, entity.title)
        val textView = helper.getView<TextView>(R.id.item_arrow)
        // `setArrowSpin` runs right after, so the arrow finally shown depends only on isExpanded.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_prodcatelist, 0)
        setArrowSpin(helper, data, false)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // Payloads other than the Int 110 are ignored, so other partial updates leave the row
            // untouched.
            if (payload is Int && payload == 110) {
                // 增量刷新，更新箭头
                setArrowSpin(helper, data, true)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position, true, true, 110)
    }

    /**
     * Expanded shows the up arrow and collapsed the down arrow; only the end (right) drawable is
     * set, and start, top and bottom are cleared to 0.
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val entity = data as FirstNode
        val textView = helper.getView<TextView>(R.id.item_arrow)
        if (entity.isExpanded) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_up_prodcatelist,
                0
            )
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_down_prodcatelist,
                0
            )
        }
    }
}
