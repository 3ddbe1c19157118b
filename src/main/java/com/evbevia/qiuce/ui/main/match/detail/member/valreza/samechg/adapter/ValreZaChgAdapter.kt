/*
 * Binds each SameChgItemBean to a row of the same-odds-change list, and the adapter supports
 * load-more paging. Each row shows three odds values and three matching percentages. A value and
 * its percentage share a color resource from the item: home uses homeColor, draw uses goalColor
 * and away uses awayColor. The row background alternates between two colors, and header views are
 * left out of that count.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza.samechg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R
import oddsbean.SameChgItemBean

class ValreZaChgAdapter :
    BaseQuickAdapter<SameChgItemBean, BaseViewHolder>(R.layout.item_same_odds_chg_item),
    LoadMoreModule {

    public override fun convert(holder: BaseViewHolder, item: SameChgItemBean) {
        holder.setText(R.id.tv_homeWin, item.homeWin)
        holder.setTextColorRes(R.id.tv_homeWin, item.homeColor)
        holder.setText(R.id.tv_draw, item.draw)
        holder.setTextColorRes(R.id.tv_draw, item.goalColor)
        holder.setText(R.id.tv_awayWin, item.awayWin)
        holder.setTextColorRes(R.id.tv_awayWin, item.awayColor)
        holder.setText(R.id.tv_time, item.opTime)
        holder.setText(R.id.tv_homeWinPer, item.homeWinPer)
        holder.setTextColorRes(R.id.tv_homeWinPer, item.homeColor)
        holder.setText(R.id.tv_drawPer, item.drawPer)
        holder.setTextColorRes(R.id.tv_drawPer, item.goalColor)
        holder.setText(R.id.tv_awayWinPer, item.awayWinPer)
        holder.setTextColorRes(R.id.tv_awayWinPer, item.awayColor)
        // Subtracting headerLayoutCount makes the first data row even; with one header,
        // layoutPosition 1 gives 0, so that row gets bottom_main_tab_bg and the next row gets
        // _F5F6F9.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.line_data, R.color._F5F6F9)
        }
    }
}
