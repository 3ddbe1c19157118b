/*
 * Binds one row per round: three home score fields, the round name, then the same three fields for
 * away. Rows alternate between two background colors.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.sports.data.RoundStats

import net.liangcesd.qc.R

class AvgBasketBallScoreAdapter :
    BaseQuickAdapter<RoundStats, BaseViewHolder>(R.layout.item_live_lq_fx_item_pjds) {
    override fun convert(holder: BaseViewHolder, item: RoundStats) {
        holder.setText(R.id.tv_fenxi_zq_home_1, item.home.score_home)
        holder.setText(R.id.tv_fenxi_zq_home_2, item.home.score_away)
        holder.setText(R.id.tv_fenxi_zq_home_3, item.home.score_full)
        holder.setText(R.id.tv_fenxi_zq_round_name, item.roundName)
        holder.setText(R.id.tv_fenxi_zq_away_1, item.away.score_home)
        holder.setText(R.id.tv_fenxi_zq_away_2, item.away.score_away)
        holder.setText(R.id.tv_fenxi_zq_away_3, item.away.score_full)

        // Alternate row backgrounds
        val itemPosition = holder.layoutPosition - headerLayoutCount
        if (itemPosition % 2 == 1) {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color._F5F6F9)
        }
    }
}
