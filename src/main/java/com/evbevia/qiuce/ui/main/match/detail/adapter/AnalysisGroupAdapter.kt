/*
 * Binds each row of a grouped match-analysis list from a "##"-joined string. The title goes into
 * the header, and one analysis view goes into the row's parentview container. convert splits the
 * string and passes the title, param and numeric type to onCreteView, which picks the view class
 * from the title, and for the ranking title also from the type. Holders are recycled, so the
 * container may still hold a view from an earlier bind. A view of the right class showing the same
 * param is kept; otherwise removeAnalysisViews clears every known analysis view before the new one
 * is added.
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
import com.evbevia.qiuce.ui.main.match.detail.analysis.ContrastMatchRecord
import com.evbevia.qiuce.ui.main.match.detail.analysis.CupIntegralRank
import com.evbevia.qiuce.ui.main.match.detail.analysis.DataComparison
import com.evbevia.qiuce.ui.main.match.detail.analysis.GoalTimeDistribution
import com.evbevia.qiuce.ui.main.match.detail.analysis.LeagueIntegralRank
import com.evbevia.qiuce.ui.main.match.detail.analysis.NextThreeMatchs
import com.evbevia.qiuce.ui.main.match.detail.analysis.PreAnalysis
import com.evbevia.qiuce.ui.main.match.detail.analysis.RecentMatchRecord
import net.liangcesd.qc.R

/**
 * Items are strings of the form title##param##type, and the library's DraggableModule is mixed in
 * alongside the single header layout.
 */
class AnalysisGroupAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event),
    DraggableModule {

    override fun convert(baseViewHolder: BaseViewHolder, s: String) {
        // At least three "##"-separated parts are required. A missing part, or a third part that
        // is not an integer, throws here, outside onCreteView's try, and any parts beyond the
        // third are ignored. For example "T##abc##2" gives title T, param abc and type 2. A param
        // containing "##" would be cut short by this split.
        val arr = s.split("##")
        baseViewHolder.setText(R.id.tv_group_title, arr[0])
        onCreteView(baseViewHolder, arr[0], arr[1], arr[2].toInt())
    }

    private fun onCreteView(
        holder: BaseViewHolder,
        title: String,
        param: String,
        type: Int
    ) {
        // Any exception from the view lookup or from building a view is logged under a tag built
        // from the title, then swallowed. Because removal runs before the add, a constructor that
        // throws leaves the container with no analysis view at all.
        try {
            if ("近期比赛" == title) {
                // Every branch follows one pattern: find the first child of the wanted class, keep
                // it if it already shows this param, and otherwise clear the analysis views and
                // add a fresh one built from context and param.
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is NextThreeMatchs }
                // A rebound holder may already hold this view, and returning here avoids adding a
                // second copy while it shows this param. The return also skips the arrow reset
                // below; a view with another param is replaced.
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                // All analysis classes are removed, not just this one, because a recycled holder
                // may last have shown a different group, such as a DataComparison left from an
                // earlier bind when this row now carries the first title.
                removeAnalysisViews(linParent)
                linParent.addView(NextThreeMatchs(context, param))
            } else if ("对赛往绩" == title) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is ContrastMatchRecord }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(ContrastMatchRecord(context, param))
            } else if ("近期战绩" == title) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is RecentMatchRecord }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(RecentMatchRecord(context, param))
            } else if ("数据对比" == title) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is DataComparison }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(DataComparison(context, param))
            } else if ("进球时间分布" == title) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is GoalTimeDistribution }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(GoalTimeDistribution(context, param))
            } else if ("积分排名" == title && type == 2) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is CupIntegralRank }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(CupIntegralRank(context, param))
            } else if ("积分排名" == title && type == 1) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is LeagueIntegralRank }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(LeagueIntegralRank(context, param))
            } else if ("赛前分析" == title) {
                var itemView: View?
                val linParent = holder.getView<LinearLayout>(R.id.parentview)
                itemView =
                    linParent.children.find { it is PreAnalysis }
                if ((itemView as? RBasePage<*>)?.objectParame == param) return
                removeAnalysisViews(linParent)
                linParent.addView(PreAnalysis(context, param))
            }
            // Reached after a branch adds a view, or when the title matches no branch at all. In
            // both cases the row is forced into its expanded look: down arrow, visible container,
            // hidden spacer.
            val tvArrow = holder.getView<TextView>(R.id.item_arrow)
            tvArrow.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0)
            holder.getView<View>(R.id.parentview).visibility = View.VISIBLE
            // getViewOrNull lets a layout without vw_spce pass without an exception.
            holder.getViewOrNull<View>(R.id.vw_spce)?.visibility = View.GONE
        } catch (e: Exception) {
            Log.e("ddddd---$title", e.toString())
        }
    }

    /**
     * Matches are collected into a list before any removal, so the children sequence is not
     * changed while it is being walked. Children of other classes, such as the layout's own views,
     * stay in place.
     */
    private fun removeAnalysisViews(parent: LinearLayout) {
        parent.children.filter {
            it is NextThreeMatchs || it is ContrastMatchRecord || it is RecentMatchRecord ||
                it is DataComparison || it is GoalTimeDistribution || it is CupIntegralRank ||
                it is LeagueIntegralRank || it is PreAnalysis
        }.toList().forEach { parent.removeView(it) }
    }
}
