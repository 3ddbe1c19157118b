/*
 * Builds the collapsible sections of a basketball analysis screen from plain string items. Each
 * item packs a section title, a data string and a position, joined by "##". `convert` splits the
 * item and clears the row's container when the row was last bound to a different title. It then
 * sets the title and hands off to `onCreteView`. That method picks the one page class matching the
 * title, adds it to the `parentview` container once, and sets the row's arrow drawable; any
 * exception there is logged and swallowed.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AnalysisBasketBallBeforeOdds
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AvgBasketBallComparePage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AvgBasketBallScorePage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.ContrastBasketMatchRecord
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.DiffScorePage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.DistributionScorePage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.FullScorePage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.FutureMatchPage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.HalfFullSfPage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.LeagueBasketBallIntegralRank
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.RecentBasketMatchRecord
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.SameGoalHisPage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.SuspendListPage
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.TrendGoalPage
import com.evbevia.qiuce.ui.main.match.detail.analysis.ForecastMedium
import com.evbevia.qiuce.ui.main.match.detail.analysis.PreAnalysis

import com.chad.library.adapter.base.module.DraggableModule

import net.liangcesd.qc.R

/**
 * Items are raw strings in the "title##info##position" form, each bound to the
 * `fenxi_group_title_event` row layout; `DraggableModule` adds the library's drag support to the
 * adapter.
 */
class AnalysisBasketBallGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.fenxi_group_title_event), DraggableModule {
    /**
     * Compares `title` against a fixed set of section labels in order and runs only the first
     * branch that is equal. Each branch builds its page from the adapter context and the unchanged
     * `info` string. A title that matches no branch adds nothing but still reaches the arrow step.
     */
    private fun onCreteView(holder: BaseViewHolder, title: String, info: String, position: Int) {
        try {
            // Each section page is added only once; if it is already there nothing more is done
            if (title == "近期比赛") {
                // This is the same container that `convert` empties when the holder switches to
                // another group, so pages found here belong to the current title.
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                // The check is by page class only, not by `info`. So if the same title comes back
                // with new info, `convert` does not clear the container, `isAdd` becomes true, and
                // the page built from the earlier info stays shown.
                for (v in view.children) {
                    if (v is FutureMatchPage) {
                        isAdd = true
                        break
                    }
                }
                // Returning here also skips the arrow drawable step below. The arrow is therefore
                // set only on a call that adds a page or that matches no title.
                if (isAdd) {
                    return
                }
                view.addView(FutureMatchPage(context, info))
            } else if (title == "对赛往绩") {
                // Same look-then-add steps as the branch above; only the page class checked and
                // created changes with the title.
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is ContrastBasketMatchRecord) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(ContrastBasketMatchRecord(context, info))
            } else if (title == "近期战绩") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is RecentBasketMatchRecord) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(RecentBasketMatchRecord(context, info))
            } else if (title == "场均对比") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is AvgBasketBallComparePage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(AvgBasketBallComparePage(context, info))
            } else if (title == "平均得失") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is AvgBasketBallScorePage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(AvgBasketBallScorePage(context, info))
            } else if (title == "胜分差") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is DiffScorePage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(DiffScorePage(context, info))
            } else if (title == "得分分布") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is DistributionScorePage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(DistributionScorePage(context, info))
            } else if (title == "半全场胜负") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is HalfFullSfPage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(HalfFullSfPage(context, info))
            } else if (title == "总分统计") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is FullScorePage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(FullScorePage(context, info))
            } else if (title == "积分排名") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is LeagueBasketBallIntegralRank) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(LeagueBasketBallIntegralRank(context, info))
            } else if (title == "赛前分析") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is PreAnalysis) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(PreAnalysis(context, info))
            } else if (title == "赛前指数") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is AnalysisBasketBallBeforeOdds) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(AnalysisBasketBallBeforeOdds(context, info))
            } else if (title == "历史同盘") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is SameGoalHisPage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(SameGoalHisPage(context, info))
            } else if (title == "盘路走势") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is TrendGoalPage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(TrendGoalPage(context, info))
            } else if (title == "舆论观点") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is ForecastMedium) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                view.addView(ForecastMedium(context, info))
            } else if (title == "伤停信息") {
                val view = holder.getView<LinearLayout>(R.id.parentview)
                var isAdd = false
                for (v in view.children) {
                    if (v is SuspendListPage) {
                        isAdd = true
                        break
                    }
                }
                if (isAdd) {
                    return
                }
                // Last known label; any other title skips every branch and goes straight to the
                // arrow step.
                view.addView(SuspendListPage(context, info))
            }

            // Of the four drawable arguments (left, top, right, bottom), only the right one is
            // set; 0 means no drawable on that side.
            val arrowTxt = holder.getView<TextView>(R.id.item_arrow)
            arrowTxt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_down_prodcatelist,
                0
            );

        } catch (e: Exception) {
            // Failures from view lookup, page construction or `addView` stop here, with the title
            // in the tag, and are not rethrown. The row keeps whatever children were already
            // added.
            Log.e("ddddd---$title", e.toString())
        }
    }

    /**
     * Example: "T##data##3" splits into ["T", "data", "3"]. An item with fewer than three parts
     * makes `s[1]` or `s[2]` throw, and a non-numeric third part makes `toInt` throw. Both happen
     * outside the try in `onCreteView`, so they reach the caller. If the data itself contains
     * "##", as in "T##a##b##3", then `s[2]` is "b" and `toInt` throws.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val s = item.split("##")
        // A holder reused for another group drops the page that group added
        if (holder.getView<TextView>(R.id.tv_group_title).text.toString() != s[0]) holder.getView<LinearLayout>(R.id.parentview).removeAllViews()
        holder.setText(R.id.tv_group_title, s[0])
        // The position segment is parsed here and passed along; the page that gets built depends
        // only on the title and the info.
        onCreteView(holder, s[0], s[1], s[2].toInt())
    }
}
