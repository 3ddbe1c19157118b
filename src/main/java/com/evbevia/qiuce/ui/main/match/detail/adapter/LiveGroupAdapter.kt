/*
 * Binds live-match groups from title-and-data strings and gives four fixed titles their page
 * inside the row's parentview. onCreteView keeps a Pair of title and data as a tag on parentview.
 * When that Pair differs from the new one, all four live page types are removed before the
 * per-title lookup. A page found by that lookup therefore belongs to the same title and data, and
 * it is reused by returning early. A newly added page is followed by opening the panel, hiding
 * vw_spce and setting the down arrow.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.live.LiveDataCount
import com.evbevia.qiuce.ui.main.match.detail.live.LiveLineUp
import com.evbevia.qiuce.ui.main.match.detail.live.LiveMatchProcess
import com.evbevia.qiuce.ui.main.match.detail.live.LiveMilestone
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import net.liangcesd.qc.R

/**
 * Each of four live titles adds its page to parentview at most once per title and data.
 */
class LiveGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {
    private fun onCreteView(holder: BaseViewHolder, str: String, url: String) {
        try {
            val pages = holder.getView<LinearLayout>(R.id.parentview)
            // Pair compares by value, so a rebind with equal title and data strings matches even
            // though a new Pair is built. A holder with no tag yet yields null and always takes
            // this branch.
            if (pages.getTag(R.id.parentview) != (str to url)) {
                pages.setTag(R.id.parentview, str to url)
                // Other children of parentview are left in place. toList collects the matches
                // before removal, so the child sequence is not changed mid-iteration.
                pages.children.filter {
                    it is LiveMatchProcess || it is LiveDataCount || it is LiveLineUp || it is LiveMilestone
                }.toList().forEach { pages.removeView(it) }
            }
            if ("比赛进程" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: LiveMatchProcess? = null
                for (i in parentview.children) {
                    if (i is LiveMatchProcess) {
                        v = i
                        break
                    }
                }
                // A page is found only when the key was unchanged. Returning here also skips the
                // arrow and visibility reset below, so the row keeps its current state.
                if (v != null) {
                    return
                }
                val switchTwoTextViews = LiveMatchProcess(context, url)
                parentview.addView(switchTwoTextViews)
            } else if ("比赛数据统计" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: LiveDataCount? = null
                for (i in parentview.children) {
                    if (i is LiveDataCount) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val switchTwoTextViews = LiveDataCount(context, url)
                parentview.addView(switchTwoTextViews)
            } else if ("阵容" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: LiveLineUp? = null
                for (i in parentview.children) {
                    if (i is LiveLineUp) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView =
                    LiveLineUp(context, url)
                parentview.addView(navigateView)
            } else if ("重要事件" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: LiveMilestone? = null
                for (i in parentview.children) {
                    if (i is LiveMilestone) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView =
                    LiveMilestone(context, url)
                parentview.addView(navigateView)
            }
            // Reached only after a page was added or when the title matched no branch.
            val tv_header = holder.getView<TextView>(R.id.item_arrow)
            tv_header.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_down_prodcatelist,
                0
            )
            // Forcing VISIBLE and hiding the optional spacer overrides any state the recycled
            // holder carried.
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            // Failures are logged and swallowed, so an error leaves the row partly built instead
            // of ending the bind with an exception.
            Log.e("ddddd", e.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Item format: "<title>##<data>"
        val contentArr = item.split("##")
        holder.setText(R.id.tv_group_title, contentArr[0])
        // contentArr[1] is read outside the try, so every item needs a '##' separator.
        onCreteView(holder, contentArr[0], contentArr[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
