/*
 * Binds a list of collapsible groups, each built from a title-and-data string, and for one fixed
 * title keeps a single ExtremeReboundPage inside the row's parentview. convert splits the item and
 * sets the title, then onCreteView finds, reuses, replaces or adds the page. Tapping item_arrow
 * runs the companion toggle, which flips parentview and the vw_spce spacer and swaps the arrow
 * icon. The expanded state is read from and written to the views themselves, so no adapter field
 * tracks it.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.member.extremerebound.ExtremeReboundPage
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import net.liangcesd.qc.R

class ExtremeReboundGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {

    /**
     * Registers item_arrow as a clickable child so the library sends its taps to the listener,
     * which passes adapter, view and position to the companion toggle.
     */
    init {
        addChildClickViewIds(R.id.item_arrow)
        setOnItemChildClickListener { adapter, view, position ->
            toggleExtremeReboundPanel(adapter, view, position)
        }
    }

    private fun onCreteView(holder: BaseViewHolder, str: String, url: String) {
        try {
            if ("极限战绩" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: ExtremeReboundPage? = null
                // Scans the existing children because a recycled holder still holds the page from
                // its previous bind; the first ExtremeReboundPage found is used.
                for (i in parentview.children) {
                    if (i is ExtremeReboundPage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    // Replaced in place only when this row's data differs from the page's.
                    if (v.objectParame != url) {
                        val index = parentview.indexOfChild(v)
                        parentview.removeView(v)
                        parentview.addView(ExtremeReboundPage(context, url), index)
                    }
                    // Returning here skips the arrow reset below, so a reused row keeps whatever
                    // icon its last toggle set.
                    return
                }
                val navigateView = ExtremeReboundPage(context, url)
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
        // contentArr[1] is read outside onCreteView's try, so every item needs at least one '##';
        // text after a second '##' is ignored.
        onCreteView(holder, contentArr[0], contentArr[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    companion object {
        // Expands or collapses the group's content when its arrow is tapped.
        fun toggleExtremeReboundPanel(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.item_arrow) {
                val parentview = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                val githubItem = adapter.getViewByPosition(position, R.id.vw_spce)
                if (githubItem != null) {
                    // The spacer copies the panel's state before the flip, so it ends up opposite
                    // to it: collapsing a VISIBLE panel leaves vw_spce VISIBLE.
                    githubItem.visibility = parentview.visibility
                }
                // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and is
                // expanded.
                if (parentview.visibility == View.VISIBLE) {
                    parentview.visibility = View.GONE
                } else {
                    parentview.visibility = View.VISIBLE
                }
                val tv_header = view as TextView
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
