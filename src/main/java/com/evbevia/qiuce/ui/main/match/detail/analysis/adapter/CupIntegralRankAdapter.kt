/*
 * Binds cup standings rows, one CupTeamRow per row, copying each total field into its own view and
 * striping the rows by position.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import app.data.match.CupStandings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

class CupIntegralRankAdapter : BaseQuickAdapter<CupStandings.CupTeamRow, BaseViewHolder>(R.layout.live_zq_fx_jfpm_cup_item, null) {
    override fun convert(holder: BaseViewHolder, item: CupStandings.CupTeamRow) {
        holder.setText(R.id.tv_fenxi_zq_jfpm_rank, item.total_rank)
        holder.setText(R.id.tv_fenxi_zq_jfpm_team, item.team_name)
        holder.setText(R.id.tv_fenxi_zq_jfpm_total, item.total_match)
        holder.setText(R.id.tv_fenxi_zq_jfpm_wincount, item.total_win)
        holder.setText(R.id.tv_fenxi_zq_jfpm_pingcount,item.total_draw)
        holder.setText(R.id.tv_fenxi_zq_jfpm_losecount,item.total_loss)
        holder.setText(R.id.tv_fenxi_zq_jfpm_getscore, item.total_get)
        holder.setText(R.id.tv_fenxi_zq_jfpm_losescore, item.total_lose)
        holder.setText(R.id.tv_fenxi_zq_jfpm_jing,item.total_clean)
        holder.setText(R.id.tv_fenxi_zq_jfpm_jifen, item.total_score)
        // Header views are subtracted first, so the first data row (index 0) gets
        // bottom_main_tab_bg and the next gets _F5F6F9. ContrastRecordAdapter and GoalTimesAdapter
        // instead give bottom_main_tab_bg to odd positions.
        if (((holder.layoutPosition - headerLayoutCount) % 2) == 0) {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color._F5F6F9)
        }
    }

}
