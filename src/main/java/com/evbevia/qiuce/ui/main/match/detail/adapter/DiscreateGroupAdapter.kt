/*
 * Binds each row of a grouped discrete-index list from a "title##param" string and lets the user
 * collapse or expand a row with its arrow. On bind, onCreteView reuses any existing page of the
 * title's class by assigning the new param to its objectParame and returning. Otherwise it clears
 * the three page classes and adds a new page. The reuse path returns before the final reset, so a
 * rebound row keeps whatever visibility and arrow the click handler last set, while a newly built
 * page always starts expanded.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteAnalysis
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.DiscreteExponent
import com.evbevia.qiuce.ui.main.match.detail.member.discrete.TrendDiscrete
import net.liangcesd.qc.R

class DiscreateGroupAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event),
    DraggableModule {

    init {
        // Registering item_arrow as a child click id is what routes its clicks to the listener
        // below.
        addChildClickViewIds(R.id.item_arrow)
        // Arrow click toggles the group's content and flips the arrow icon
        setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.item_arrow) {
                val linParent =
                    adapter.getViewByPosition(i, R.id.parentview) as LinearLayout
                val parentVisibility = linParent.visibility
                // parentGone is true when the container was visible before the click, so it marks
                // a collapse. Traced: with a visible container, vw_spce becomes VISIBLE, the
                // container GONE and the arrow up. With a gone container, vw_spce becomes GONE,
                // the container VISIBLE and the arrow down.
                val parentGone = parentVisibility == View.VISIBLE
                // The spacer copies the container's old visibility. When the two started opposite,
                // exactly one of them is shown after the click.
                adapter.getViewByPosition(i, R.id.vw_spce)?.visibility = parentVisibility
                linParent.visibility = if (parentGone) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                val tvArrow = view as TextView
                val index = if (parentGone) {
                    R.drawable.arrow_up_prodcatelist
                } else {
                    R.drawable.arrow_down_prodcatelist
                }
                tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, index, 0)
            }
        }
    }


    override fun convert(baseViewHolder: BaseViewHolder, s: String) {
        // A string without "##" throws on arr[1] here, outside the try. Any third part is ignored.
        val arr = s.split("##")
        baseViewHolder.setText(R.id.tv_group_title, arr[0])
        onCreteView(baseViewHolder, arr[0], arr[1])
    }

    private fun onCreteView (
        holder: BaseViewHolder,
        title: String,
        param: String,
    ) {
        try {
            var itemView: View?
            if ("离散指数" == title) {
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is DiscreteExponent }
                // Unlike the other group adapters, param is not compared here. Any existing page
                // of this class is kept and simply receives the new param. The hard cast throws
                // for a child that is not an RBasePage, and the catch below logs that.
                if (itemView != null) {
                    (itemView as RBasePage<*>).objectParame = param
                    return
                }
                // All three page classes are cleared because a recycled holder may carry a page
                // from another title.
                removePages(linParent)
                linParent.addView(DiscreteExponent(context, param))
            }else if("趋势动向" == title){
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is TrendDiscrete }
                // As in the other groups, an existing view is refreshed with the new param. This
                // relies on TrendDiscrete being an RBasePage.
                if (itemView != null){
                    (itemView as RBasePage<*>).objectParame = param
                    return
                }
                removePages(linParent)
                linParent.addView(TrendDiscrete(context, param))
            }else if ("指数分析" == title) {
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is DiscreteAnalysis }
                if (itemView != null) {
                    (itemView as RBasePage<*>).objectParame = param
                    return
                }
                removePages(linParent)
                linParent.addView(DiscreteAnalysis(context, param))
            }
            // Only newly built pages, or titles that match no branch, reach this reset to the
            // expanded look that the click handler later toggles.
            val tvArrow = holder.getView<TextView>(R.id.item_arrow)
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("ddddd---$title", e.toString())
        }
    }

    /**
     * Collected into a list before removal, so the children sequence is not modified
     * mid-iteration. Views of other classes are left alone.
     */
    private fun removePages(parent: LinearLayout) {
        parent.children.filter { it is DiscreteExponent || it is TrendDiscrete || it is DiscreteAnalysis }
            .toList().forEach { parent.removeView(it) }
    }

}
