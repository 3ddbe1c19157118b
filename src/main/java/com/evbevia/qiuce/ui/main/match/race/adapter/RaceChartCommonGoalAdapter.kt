/*
 * Binds each RaceChartGoalItem into one row of a BaseQuickAdapter list, copying league, time,
 * issue number and team names straight into text views. The score view shows "home:away" in one of
 * two colors for the listed state codes, and shows "VS" for any other state. Rows alternate
 * between two backgrounds according to their position among the data rows.
 */
package com.evbevia.qiuce.ui.main.match.race.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.match.stats.RaceChartGoalItem
import net.liangcesd.qc.R

class RaceChartCommonGoalAdapter : BaseQuickAdapter<RaceChartGoalItem, BaseViewHolder>(R.layout.item_race_chart_goal_item) {

    override fun convert(holder: BaseViewHolder, item: RaceChartGoalItem) {
        holder.setText(R.id.tv_leagueName, item.leagueName)

        holder.setText(R.id.tv_matchTime, item.matchTime)

        holder.setText(R.id.tv_issueNum, item.issueNum)

        holder.setText(R.id.tv_home_name, item.homeName)

        holder.setText(R.id.tv_away_name, item.awayName)

        // 按比赛状态设置比分文字与颜色
        when (item.matchState) {
            "1", "3" -> {
                holder.setTextColorRes(R.id.tv_score, R.color.live_score)
                holder.setText(R.id.tv_score, String.format("%s:%s", item.homeScore, item.awayScore))
            }
            "-1", "2", "5" -> {
                holder.setTextColorRes(R.id.tv_score, R.color.result_score)
                holder.setText(R.id.tv_score, String.format("%s:%s", item.homeScore, item.awayScore))
            }
            else -> {
                // Any other state, including null, lands here, and the home and away scores are
                // not shown.
                holder.setTextColorRes(R.id.tv_score, R.color.live_child_list_normal_VS_color)
                holder.setText(R.id.tv_score, "VS")
            }
        }

        // 隔行交替背景色
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg)
        }else{
            holder.setBackgroundResource(R.id.ll_parent, R.color._F5F6F9)
        }
    }

}
