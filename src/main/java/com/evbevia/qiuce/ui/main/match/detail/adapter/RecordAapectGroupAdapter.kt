/*
 * Binds collapsible groups from title-and-data strings and, for one fixed title, keeps a single
 * RecordAapectPage in the row's parentview. convert sets the title and passes both parts to
 * onCreteView, which reuses, replaces or adds the page. Taps on item_arrow go through the
 * companion toggle, which flips parentview and the vw_spce spacer together and swaps the arrow
 * icon. Expanded state is read from and written to the views themselves, so no adapter field
 * tracks it.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import net.liangcesd.qc.R

class RecordAapectGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {

    init {
        // Unless item_arrow is registered as a child click view, the library never calls the
        // listener below.
        addChildClickViewIds(R.id.item_arrow)
        setOnItemChildClickListener { adapter, view, position ->
            toggleRecordAspectPanel(adapter, view, position)
        }
    }

    private fun onCreteView(holder: BaseViewHolder, str: String, url: String) {
        try {
            // Other titles get no page but still reach the arrow reset.
            if ("赛事特征" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: RecordAapectPage? = null
                // Holders are recycled with their children, so an existing page is replaced in
                // place with one for this row's data rather than added again.
                for (i in parentview.children) {
                    if (i is RecordAapectPage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    // Replaced in place only when this row's data differs from the page's.
                    if (v.objectParame != url) {
                        // Inserting at the saved index puts the new page in the old one's slot
                        // among parentview's children.
                        val index = parentview.indexOfChild(v)
                        parentview.removeView(v)
                        parentview.addView(RecordAapectPage(context, url), index)
                    }
                    // This return also skips the arrow reset, so a reused row keeps the icon its
                    // last toggle left.
                    return
                }
                val navigateView = RecordAapectPage(context, url)
                parentview.addView(navigateView)
            }

            val tv_header = holder.getView<TextView>(R.id.item_arrow)
            tv_header.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
        } catch (e: Exception) {
            Log.e("ddddd---$str", e.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Item format: "<title>##<data>"
        val contentArr = item.split("##")
        holder.setText(R.id.tv_group_title, contentArr[0])
        // Items must hold at least one '##', because contentArr[1] is read outside the try; any
        // later fields are ignored.
        onCreteView(holder, contentArr[0], contentArr[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    companion object {
        // Expands or collapses the group's content when its arrow is tapped.
        fun toggleRecordAspectPanel(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.item_arrow) {
                // getViewByPosition looks views up by adapter position, so the tapped position
                // must belong to a row that is currently bound.
                val parentview = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                val githubItem = adapter.getViewByPosition(position, R.id.vw_spce)
                if (githubItem != null) {
                    // The spacer takes the panel's state before the flip, so it ends opposite to
                    // the panel: collapsing a VISIBLE panel leaves vw_spce VISIBLE, and expanding
                    // a GONE one hides it.
                    githubItem.visibility = parentview.visibility
                }
                // Any state other than VISIBLE, such as INVISIBLE, is treated as collapsed and
                // gets expanded.
                if (parentview.visibility == View.VISIBLE) {
                    parentview.visibility = View.GONE
                } else {
                    parentview.visibility = View.VISIBLE
                }
                val tv_header = view as TextView
                // The down arrow marks an open panel and the up arrow a closed one, matching the
                // down icon that onCreteView sets on bind.
                val id = if (parentview.visibility == View.VISIBLE) {
                    R.drawable.arrow_down_prodcatelist
                } else {
                    R.drawable.arrow_up_prodcatelist
                }
                tv_header.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
            }
        }
    }
}
