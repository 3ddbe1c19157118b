/*
 * Binds group rows from strings shaped title##data or title##data##seconds, and shows an
 * elapsed-update label on item_arrow when a timestamp is present. For two fixed titles,
 * onCreteView puts either a BFWinPage or a BFLetWinPage, built from the data, into the row's
 * parentview. Each bind that rebuilds a page forces the container open. No child click listener is
 * registered, so nothing here collapses the container.
 */
package com.evbevia.qiuce.ui.main.match.detail.adapter

import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.ui.main.match.detail.member.trade.BFLetWinPage
import com.evbevia.qiuce.ui.main.match.detail.member.trade.BFWinPage
import net.liangcesd.qc.R
import app.util3.DateUtils
import java.util.Date

class TransGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event),
    DraggableModule {

    /**
     * 单次生成创建内容，避免频繁刷新页面
     */
    private fun onCreteView(holder: BaseViewHolder, title: String, matchId: String) {
        try {
            if (("官网支持度分析" == title)) {
                val parentLinear = holder.getView<LinearLayout>(R.id.parentview)

                // An existing page of this type that shows this data means the holder was already
                // filled, so nothing more is added.
                val text = parentLinear.children.toList().find { it is BFWinPage }
                // A holder recycled from another row has a page with different data, or no page at
                // all. The as? cast then gives a mismatch or null, and the rebuild below runs. For
                // example, a page built for A and rebound to data B is replaced.
                if ((text as? RBasePage<*>)?.objectParame == matchId) return
                // Both page types are cleared, so a holder that last showed the other title does
                // not keep its page next to the new one.
                parentLinear.children.toList().filter { it is BFWinPage || it is BFLetWinPage }.forEach { parentLinear.removeView(it) }
                val bfWinPage = BFWinPage(context, matchId)
                parentLinear.addView(bfWinPage)

            } else if (("官网挘球支持度分析" == title)) {
                val parentLinear = holder.getView<LinearLayout>(R.id.parentview)
                val text = parentLinear.children.toList().find { it is BFLetWinPage }
                if ((text as? RBasePage<*>)?.objectParame == matchId) return
                parentLinear.children.toList().filter { it is BFWinPage || it is BFLetWinPage }.forEach { parentLinear.removeView(it) }
                val bfLetWinPage = BFLetWinPage(context, matchId)
                parentLinear.addView(bfLetWinPage)

            }
            // Runs after a rebuild and for any other title. It reopens the container and hides the
            // spacer, while rows that matched and returned early keep their current state.
            val view = holder.getView<TextView>(R.id.item_arrow)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("ddddd---$title", e.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val split = item.split("##")
        // A third part is read as epoch seconds and passed along with the current time in seconds.
        // Rows without it get an empty label.
        if (split.size == 3) {
            val html = String.format(
                "<font color=\"#319de8\">%s</font>前更新",
                DateUtils.formatElapsedTime(split[2].toLong(), Date().time / 1000)
            )
            holder.setText(R.id.item_arrow, Html.fromHtml(html))
        } else {
            holder.setText(R.id.item_arrow, "")
        }

        holder.setText(R.id.tv_group_title, split[0])
        onCreteView(holder, split[0], split[1])


    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }


}
