/*
 * Binds per-player season stat rows. Each row shows totals and averages plus three percentages
 * with a "%" sign appended, and the row background alternates.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import app.data.match.MatchStats
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

class DataComparisonAdapter : BaseQuickAdapter<MatchStats.PlayerSeasonStat, BaseViewHolder>(
    R.layout.live_zq_fx_sjdb_item, null
) {
    override fun convert(holder: BaseViewHolder, item: MatchStats.PlayerSeasonStat) {
        holder.setText(R.id.tv_sj_name, item.name)
        holder.setText(R.id.tv_sj_match, item.match)
        holder.setText(R.id.tv_in_total, item.in_total)
        holder.setText(R.id.tv_in_avg, item.in_avg)
        holder.setText(R.id.tv_lose_total, item.lose_total)
        holder.setText(R.id.tv_lose_avg, item.lose_avg)
        holder.setText(R.id.per_win, item.per_win+"%")
        holder.setText(R.id.per_draw, item.per_draw+"%")
        holder.setText(R.id.per_lose, item.per_lose+"%")

        // The divider is hidden only when the layout position equals the item count. With exactly
        // one header view that is the last row; for example, five items put the last row at
        // position 5.
        if (holder.layoutPosition == getDefItemCount()) {
            holder.setGone(R.id.layout_horizon, true)
        } else {
            holder.setGone(R.id.layout_horizon, false)
        }

        // Even data indexes, counted after the header views, get bottom_main_tab_bg.
        if (((holder.layoutPosition - headerLayoutCount) % 2) == 0) {
            holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_data, R.color._F5F6F9)
        }
    }
}
