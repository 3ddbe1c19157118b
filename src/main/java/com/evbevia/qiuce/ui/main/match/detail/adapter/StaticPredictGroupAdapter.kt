/*
 * Binds collapsible group rows from strings shaped title##data, and for one fixed title hosts a
 * StaticPredictPage built from the data inside the row's parentview container. convert splits the
 * item, and onCreteView adds, swaps or keeps that page, so a recycled holder never holds two
 * copies. Clicks on item_arrow are registered in init and go to toggleGroupVisibility, which flips
 * the container against the spacer and swaps the arrow drawable.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.member.staticpredict.StaticPredictPage
import net.liangcesd.qc.R

class StaticPredictGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event),
    DraggableModule {
    companion object {
        /**
         * 展开或收起分组内容，并切换箭头图标
         */
        private fun toggleGroupVisibility(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val id = view.id
            if (id == R.id.item_arrow) {
                val vc = adapter.getViewByPosition(position, R.id.parentview) as LinearLayout
                val isVisible = vc.visibility
                adapter.getViewByPosition(position, R.id.vw_spce)?.visibility = isVisible
                val visibility = if (isVisible == View.VISIBLE) View.GONE else View.VISIBLE
                val arrowIcon =
                    if (visibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist else R.drawable.arrow_up_prodcatelist
                vc.visibility = visibility
                val tf = view as TextView
                tf.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIcon, 0)
            }
        }
    }

    init {
        // The id has to be registered here, or the library does not pass child clicks on the arrow
        // to the listener below.
        addChildClickViewIds(R.id.item_arrow)
        setOnItemChildClickListener { adapter, view, position ->
            toggleGroupVisibility(adapter, view, position)
        }
    }

    private fun onCreteView(holder: BaseViewHolder, title: String, matchId: String) {
        try {
            if (("双方基本面数据" == title)) {
                val parentLinear = holder.getView<LinearLayout>(R.id.parentview)
                // Skipping when a StaticPredictPage is already a child keeps rebinds from stacking
                // pages; it is replaced in place when this row's data differs. The early return
                // also leaves the arrow icon untouched.
                val text = parentLinear.children.toList().find { it is StaticPredictPage }
                if (text != null) {
                    if ((text as StaticPredictPage).objectParame != matchId) {
                        val index = parentLinear.indexOfChild(text)
                        parentLinear.removeView(text)
                        parentLinear.addView(StaticPredictPage(context, matchId), index)
                    }
                    return
                }
                val staticPredictPage = StaticPredictPage(context, matchId)
                parentLinear.addView(staticPredictPage)

            }

            // For titles other than the fixed one, only the arrow is reset here. The container's
            // visibility stays as the recycled holder left it.
            val view = holder.getView<TextView>(R.id.item_arrow)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
        } catch (e: Exception) {
            Log.e("ddddd---$title", e.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Items need at least one ## separator. The text before it is the title, the next part is
        // the page data, and anything after a second separator is ignored.
        val split = item.split("##")
        holder.setText(R.id.tv_group_title, split[0])
        onCreteView(holder, split[0], split[1])


    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }


}
