/*
 * Binds collapsible groups from title-and-data strings and fills each row's parentview with the
 * page for its title, one of four fixed titles. onCreteView stores the title and data as a tag on
 * parentview. A rebind with the same key and a non-empty container is skipped, and any other bind
 * clears the container and builds it again. Each full bind also forces the panel open, hides the
 * vw_spce spacer and sets the down arrow.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.live.LiveDataCount
import com.evbevia.qiuce.ui.main.match.detail.live.LiveLineUp
import com.evbevia.qiuce.ui.main.match.detail.live.LiveMilestone
import com.evbevia.qiuce.ui.main.match.detail.member.falseball.HistoricalFalseBallPage
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import net.liangcesd.qc.R

class FalseBallGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {


    private fun onCreteView(holder: BaseViewHolder, str: String, url: String) {
        try {
            // A rebound row keeps its page while title and data are unchanged; otherwise the old
            // page is dropped before the new one is added.
            val pages = holder.getView<LinearLayout>(R.id.parentview)
            // Example: binding "A##x" right after "A##x" returns here, while "A##y" fails the tag
            // check and rebuilds. A title matching no branch leaves zero children, so it passes
            // this check on every bind.
            if (pages.getTag(R.id.parentview) == "$str##$url" && pages.childCount > 0) return
            pages.setTag(R.id.parentview, "$str##$url")
            // removeAllViews drops every child of parentview, not only the pages added below.
            pages.removeAllViews()
            if ("历史假球分析" == str) {
                val navigateView = HistoricalFalseBallPage(context, url)
                holder.getView<LinearLayout>(R.id.parentview).addView(navigateView)
            } else if ("比赛数据统计" == str) {
                val navigateView = LiveDataCount(context, url)
                holder.getView<LinearLayout>(R.id.parentview).addView(navigateView)
            } else if ("阵容" == str) {
                val liveLineUp = LiveLineUp(context, url)
                holder.getView<LinearLayout>(R.id.parentview).addView(liveLineUp)
            } else if ("重要事件" == str) {
                val navigateView = LiveMilestone(context, url)
                holder.getView<LinearLayout>(R.id.parentview).addView(navigateView)
            }
            val tv_header = holder.getView<TextView>(R.id.item_arrow)
            tv_header.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
            // Forcing VISIBLE resets whatever visibility the recycled holder brought along.
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("ddddd", e.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Item format: "<title>##<data>"
        val contentArr = item.split("##")
        holder.setText(R.id.tv_group_title, contentArr[0])
        // contentArr[1] is read outside the try, so items need at least one '##'.
        onCreteView(holder, contentArr[0], contentArr[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
