/*
 * Binds collapsible group rows from strings shaped title##data, and for three fixed titles hosts a
 * SameInfoPage, RangePointPage or SumSamePage in the row's parentview container. convert splits
 * the item. onCreteView either reuses a matching page by giving it the new data through refresh,
 * or clears all three types with removePages before adding a new one, so the container holds at
 * most one of them. An arrow click, registered in init, runs toggleGroupVisibility to open or
 * close the container.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbevia.qiuce.base.RBasePage
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.RangePointPage
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.SameInfoPage
import com.evbevia.qiuce.ui.main.match.detail.member.valreza.SumSamePage
import net.liangcesd.qc.R

class ValreZaGroupAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    layoutResId = R.layout.fenxi_group_title_event,
), DraggableModule {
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
                val arrowIcon = if (visibility == View.VISIBLE) R.drawable.arrow_down_prodcatelist
                else R.drawable.arrow_up_prodcatelist
                vc.visibility = visibility
                val tf = view as TextView
                tf.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIcon, 0)
            }
        }
    }

    init {
        addChildClickViewIds(R.id.item_arrow)
        setOnItemChildClickListener { adapter, view, position ->
            toggleGroupVisibility(adapter, view, position)
        }
    }

    /**
     * 单次生成创建内容，避免频繁刷新页面
     */
    private fun onCreteView(holder: BaseViewHolder, title: String, matchId: String) {
        try {
            if (("同赔制导" == title)) {
                val parentLinear = holder.getView<LinearLayout>(R.id.parentview)
                // A rebound holder may already contain this page. It gets the new item's JSON and
                // no second copy is added; returning here also skips the arrow reset below.
                val text = parentLinear.children.toList().find { it is SameInfoPage }
                if (text != null) return refresh(text, matchId)
                val sameInfoPage = SameInfoPage(context, matchId)
                // Clearing all three types handles a holder last bound to another title. For
                // example, a holder with a RangePointPage rebound to this row would otherwise show
                // both pages.
                removePages(parentLinear)
                parentLinear.addView(sameInfoPage)
            } else if (("射程描点" == title)) {
                val parentLinear = holder.getView<LinearLayout>(R.id.parentview)
                val text = parentLinear.children.toList().find { it is RangePointPage }
                if (text != null) return refresh(text, matchId)
                val rangePointPage = RangePointPage(context, matchId)
                removePages(parentLinear)
                parentLinear.addView(rangePointPage)
            } else if (("轨迹测算" == title)) {
                val parentLinear = holder.getView<LinearLayout>(R.id.parentview)
                val text = parentLinear.children.toList().find { it is SumSamePage }
                if (text != null) return refresh(text, matchId)
                val sumSamePage = SumSamePage(context, matchId)
                removePages(parentLinear)
                parentLinear.addView(sumSamePage)
            }
            // On a new build, or for a title outside the three, this forces the container open and
            // the spacer hidden. That undoes any collapse a recycled holder carries over.
            val view = holder.getView<TextView>(R.id.item_arrow)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("ddddd---$title", e.toString())
        }
    }

    /**
     * The matches are copied into a list before removal, because removing views while walking the
     * live children sequence shifts indices and can skip the view next to a removed one.
     */
    private fun removePages(parent: LinearLayout) {
        parent.children.filter { it is SameInfoPage || it is RangePointPage || it is SumSamePage }
            .toList().forEach { parent.removeView(it) }
    }

    /**
     * Assumes every page passed in extends RBasePage. Only objectParame is assigned here, so any
     * reload depends on how RBasePage handles that assignment.
     */
    private fun refresh(page: View, json: String) {
        (page as RBasePage<*>).objectParame = json
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // split[1] requires at least one ## in the item, and any parts after the second are
        // ignored.
        val split = item.split("##")
        holder.setText(R.id.tv_group_title, split[0])
        onCreteView(holder, split[0], split[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }


}
