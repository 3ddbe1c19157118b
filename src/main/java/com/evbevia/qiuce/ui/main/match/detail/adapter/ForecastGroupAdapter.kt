/*
 * Binds forecast groups from title-and-data strings, with an optional third field holding an
 * update time that is shown in the arrow text. For six fixed titles, onCreteView keeps exactly one
 * matching page in the row's parentview. clearPages first compares the title-and-data key held as
 * a tag on parentview, and when it has changed removes all six page types. The per-title search
 * that follows can therefore only find a page left by a bind with the same key. When such a page
 * exists the method returns at once; otherwise it adds the page, opens the panel, hides vw_spce
 * and sets the down arrow.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.util3.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.BigBallPage
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.CanGoalPage
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.HalfWinAndDefeatPage
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.HyScorePage
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.OtherTypePage
import com.evbevia.qiuce.ui.main.match.detail.member.forecast.WinOrLosePage
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import net.liangcesd.qc.R
import java.util.Date

class ForecastGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {


    private fun onCreteView(holder: BaseViewHolder, str: String, url: String) {
        try {
            // Must run before the search below: removing old pages on a key change means a page
            // from other data cannot pass the reuse check.
            clearPages(holder.getView<LinearLayout>(R.id.parentview), "$str##$url")
            if ("胜平负" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: WinOrLosePage? = null
                // Recycled holders keep their children, so a page left by an earlier bind of the
                // same title and data is kept instead of duplicated.
                for (i in parentview.children) {
                    if (i is WinOrLosePage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    // Returning early also skips the arrow and visibility reset at the end, so a
                    // reused row keeps its current panel state.
                    return
                }
                val navigateView = WinOrLosePage(context, url)
                parentview.addView(navigateView)
            } else if ("比分" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: HyScorePage? = null
                for (i in parentview.children) {
                    if (i is HyScorePage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView = HyScorePage(context, url)
                parentview.addView(navigateView)
            } else if ("大校球" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: BigBallPage? = null
                for (i in parentview.children) {
                    if (i is BigBallPage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView = BigBallPage(context, url)
                parentview.addView(navigateView)
            } else if ("双方球队是否进球" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: CanGoalPage? = null
                for (i in parentview.children) {
                    if (i is CanGoalPage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView = CanGoalPage(context, url)
                parentview.addView(navigateView)
            }else if ("半场胜平负" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: HalfWinAndDefeatPage? = null
                for (i in parentview.children) {
                    if (i is HalfWinAndDefeatPage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView = HalfWinAndDefeatPage(context, url)
                parentview.addView(navigateView)
            }else if ("其他" == str) {
                val parentview = holder.getView<LinearLayout>(R.id.parentview)
                var v: OtherTypePage? = null
                for (i in parentview.children) {
                    if (i is OtherTypePage) {
                        v = i
                        break
                    }
                }
                if (v != null) {
                    return
                }
                val navigateView = OtherTypePage(context, url)
                parentview.addView(navigateView)
            }
            // Titles matching none of the six branches add nothing, but they still get the open
            // panel and the down arrow.
            val tv_header = holder.getView<TextView>(R.id.item_arrow)
            tv_header.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            // Exceptions from building a page are logged with the title in the tag. At that point
            // clearPages has already run, so the row keeps only what survived it.
            Log.e("ddddd---$str", e.toString())
        }
    }

    private fun clearPages(parent: LinearLayout, key: String) {
        // An equal tag means the same title and data were bound last time, so the existing pages
        // are kept as they are.
        if (parent.getTag(R.id.parentview) == key) return
        parent.setTag(R.id.parentview, key)
        // Only the six page types are removed, and other children stay. toList collects the
        // matches before any removal, so the child sequence is not changed while it is being
        // iterated.
        parent.children.filter {
            it is WinOrLosePage || it is HyScorePage || it is BigBallPage ||
                it is CanGoalPage || it is HalfWinAndDefeatPage || it is OtherTypePage
        }.toList().forEach { parent.removeView(it) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Item format: "<title>##<data>" with an optional "##<update time in seconds>"
        val contentArr = item.split("##")
        // Exactly three fields mean an update time is present. With two fields, or with four or
        // more, the arrow text is cleared, which also wipes a time left on a recycled holder.
        if (contentArr.size == 3) {
            // contentArr[2] must parse as a Long, or toLong throws outside onCreteView's try. It
            // is passed together with the current epoch seconds, taken from Date().time divided by
            // 1000.
            holder.setText(
                R.id.item_arrow, Html.fromHtml(
                    String.format(
                        "<font color=\"#319de8\">%s</font>前更新",
                        DateUtils.formatElapsedTime(contentArr[2].toLong(), Date().time.div(1000))

                    )
                )
            )
        } else {
            holder.setText(R.id.item_arrow, "")
        }
        holder.setText(R.id.tv_group_title, contentArr[0])
        // contentArr[1] is read unguarded, so each item needs at least one '##'.
        onCreteView(holder, contentArr[0], contentArr[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
