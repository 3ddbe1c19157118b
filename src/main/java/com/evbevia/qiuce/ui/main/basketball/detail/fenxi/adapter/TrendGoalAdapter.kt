/*
 * Shows handicap and over/under trend tables in sections: headers carry "##"-separated strings,
 * type 1 rows show per-category LetGoalStats counts, and type 2 rows show a recent-matches
 * summary. getLetType turns each result character into an HTML font span, which Html.fromHtml
 * renders with colour. A fourth header segment switches the column labels between win/lose and
 * big/small wording. indexHead and indexBottom are companion-level counters, shared by every
 * instance of the adapter and incremented on each header and bottom-row bind.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.sports.data.TeamStatsResponse
import net.liangcesd.qc.R

class TrendGoalAdapter( sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {

    init {
        // Each entity's itemType picks both the layout here and the branch in convert: 1 for stat
        // rows, 2 for the summary row.
        addItemType(1, R.layout.live_lq_fx_plzs_item)
        addItemType(2, R.layout.live_lq_fx_plzs_bottom)
    }

    private fun getLetType(cs: String): String {
        // Empty input yields an empty string. Otherwise each character maps to a coloured span:
        // 大/赢 red, 走 blue, 小/输 green, and any other character is dropped. For example, "赢x输"
        // yields two spans, each followed by two spaces.
        return if (TextUtils.isEmpty(cs)) {
            ""
        } else {
            val newCS: CharArray = cs.toCharArray()
            val test = StringBuffer()
            for (s in newCS) {
                val convert = s.toString()
                test.append(
                    when (convert) {
                        "大", "赢" -> String.format("<font color=\"#F34B4A\">%s  </font>", convert)
                        "走" -> String.format("<font color=\"#007AFF\">%s  </font>", convert)
                        "小", "输" -> String.format("<font color=\"#6FC382\">%s  </font>", convert)
                        else -> ""
                    }
                )
            }
            test.toString()
        }
    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Trailing empty segments are removed, so the size checks below count only non-empty
        // trailing fields.
        val content = (item.`object` as String).split("##".toRegex()).dropLastWhile {
            it.isEmpty()
        }.toTypedArray()
        holder.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(content[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (content.size > 1) {
            holder.setText(R.id.tv_subLeague,HtmlCompat.fromHtml(content[1], HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        if (content.size>2){
            holder.setVisible(R.id.iv_team_icon,true)
            val view: ImageView = holder.getView(R.id.iv_team_icon)
            Glide.with(context).load(content[2]).into(view)
        }
        // When the fourth segment is "0", the labels read 赢/输/赢率; any other value gives 大/小/大率.
        if (content.size > 3) {
            holder.setText(
                R.id.tv_fenxi_zq_jfpm_wincount,
                if ("0" == content[3]) "赢" else "大"
            )
            holder.setText(
                R.id.tv_fenxi_zq_jfpm_losecount,
                if ("0" == content[3]) "输" else "小"
            )
            holder.setText(
                R.id.tv_fenxi_zq_jfpm_getscore,
                if ("0" == content[3]) "赢率" else "大率"
            )
        }
        val currentPos = holder.layoutPosition
        val headerNum = headerLayoutCount
        val mLinearLayout: View = holder.getView(R.id.ll_title)
        val layoutParams: ViewGroup.LayoutParams = mLinearLayout.layoutParams
        val newLp = layoutParams as LinearLayout.LayoutParams

        // Edits the title row's existing LinearLayout params in place, so every bound header gets
        // a zero top margin; the cast requires ll_title's parent to be a LinearLayout.
        newLp.topMargin = 0
        // Lives in the companion object, so the count spans all adapter instances and is not reset
        // here.
        indexHead++
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // Item types other than 1 and 2 fall through and bind nothing.
        when (liveBattleSectionEntity.itemType) {
            1 -> {
                // Type 1 rows must hold a TeamStatsResponse.LetGoalStats, or this cast throws.
                val response =
                    liveBattleSectionEntity.`object` as TeamStatsResponse.LetGoalStats
                baseViewHolder.setText(R.id.tv_fenxi_zq_plzs_type, response.name)
                baseViewHolder.setText(R.id.tv_fenxi_zq_plzs_count, response.match_num)
                baseViewHolder.setText(R.id.tv_fenxi_zq_plzs_wincount, response.win_let_goal_num)
                baseViewHolder.setText(R.id.tv_fenxi_zq_plzs_pingcount, response.draw_let_goal_num)
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_plzs_losecount,
                    response.loss_let_goal_num
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_plzs_getscore,
                    response.win_let_goal_per
                )

                // Rows are striped relative to the headers above them. With one header above,
                // position 2 gives 1, so the row gets bottom_main_tab_bg.
                if ((baseViewHolder.layoutPosition - headersBefore(baseViewHolder.layoutPosition)) % 2 == 1) {
                    baseViewHolder.setBackgroundResource(
                        R.id.line_zq_plzs_item,
                        R.color.bottom_main_tab_bg
                    )
                } else {
                    baseViewHolder.setBackgroundResource(R.id.line_zq_plzs_item, R.color._F5F6F9)
                }
            }
            2 -> {
                // Summary rows also carry LetGoalStats; a match_num of 6 becomes the label "近6场".
                val response =
                    liveBattleSectionEntity.`object` as TeamStatsResponse.LetGoalStats
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_plzs_type,
                    String.format("近%s场", response.match_num)
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_plzs_count,
                    response.match_num
                )
                val near_six_let_goal = response.near_six_let_goal
                baseViewHolder.setText(
                    R.id.tv_near_six_let_goal,
                    Html.fromHtml(getLetType(near_six_let_goal!!))
                );
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_plzs_getscore,
                    response.win_let_goal_per
                )
                // Shared across instances through the companion object, just like indexHead.
                indexBottom++
            }
        }
    }


    /**
     * The index is clamped to 0..data.size, so a position inside the adapter's own header views
     * counts 0 section headers, and a position past the end counts all of them.
     */
    private fun headersBefore(position: Int): Int =
        data.take((position - headerLayoutCount).coerceIn(0, data.size)).count { it.isHeader }

    companion object {
        var indexHead = 0

        var indexBottom = 0
    }
}
