/*
 * Binds each row of a grouped index list from a "title##param" string, showing the title in the
 * header and one index page in the parentview container. onCreteView maps the title to one of four
 * page classes. It keeps an existing page of that class when its objectParame already equals
 * param; otherwise it clears all four classes through removePages and adds a new page. The child
 * fragment manager given to the constructor is passed only to BiFaIndexSalesOrderCollect. A
 * completed bind resets the arrow, container and spacer, while an early return leaves them as they
 * were.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss
import com.evbevia.qiuce.ui.main.match.detail.member.index.BiFaIndexSalesOrderCollect
import com.evbevia.qiuce.ui.main.match.detail.member.index.BiFaIndexTransactionData
import com.evbevia.qiuce.ui.main.match.detail.member.index.HundredAvg
import net.liangcesd.qc.R

class BfIndexGroupAdapter(
    private var childFragmentManager: FragmentManager,
    private var viewLifecycleOwner: LifecycleOwner
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {

    override fun convert(baseViewHolder: BaseViewHolder, s: String) {
        // At least two "##"-separated parts are needed; a string without "##" throws on arr[1],
        // outside the try below. Extra parts are ignored, so "T##p##1" binds as title T and param
        // p.
        val arr = s.split("##")
        baseViewHolder.setText(R.id.tv_group_title, arr[0])
        onCreteView(baseViewHolder, arr[0], arr[1])
    }

    private fun onCreteView(holder: BaseViewHolder, title: String, param: String) {
        try {
            // itemView stays null when no child of the wanted class exists. A child that is not an
            // RBasePage also casts to null. In both cases the comparison with the non-null param
            // fails, and a new page is built.
            var itemView: View?
            if ("百家平均" == title) {
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is HundredAvg }
                // An existing view of this type is kept while it shows this param, and replaced
                // so the row shows a new param.
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                // Pages of all four classes are cleared because a recycled holder may still carry
                // a page bound under a different title.
                removePages(linParent)
                linParent.addView(HundredAvg(context, param))
            } else if ("成交数据" == title) {
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is BiFaIndexTransactionData }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removePages(linParent)
                linParent.addView(BiFaIndexTransactionData(context, param))
            } else if ("模拟专家流通" == title) {
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is BiFaIndexBankerProfitAndLoss }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removePages(linParent)
                linParent.addView(BiFaIndexBankerProfitAndLoss(context, param))
            } else if ("买卖单汇总" == title) {
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is BiFaIndexSalesOrderCollect }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removePages(linParent)
                linParent.addView(BiFaIndexSalesOrderCollect(context, param,childFragmentManager))
            }
            // A title that matches no branch adds nothing, but it still gets this reset to the
            // expanded look.
            val tvArrow = holder.getView<TextView>(R.id.item_arrow)
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.arrow_down_prodcatelist, 0
            )
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            // The exception is logged and swallowed. If a page constructor throws after
            // removePages, the container is left empty.
            Log.e("ddddd---$title", e.toString())
        }
    }

    /**
     * The filtered children are copied into a list first, so removeView does not change the
     * sequence while it is being iterated.
     */
    private fun removePages(parent: LinearLayout) {
        parent.children.filter {
            it is HundredAvg || it is BiFaIndexTransactionData ||
                it is BiFaIndexBankerProfitAndLoss || it is BiFaIndexSalesOrderCollect
        }.toList().forEach { parent.removeView(it) }
    }
}
