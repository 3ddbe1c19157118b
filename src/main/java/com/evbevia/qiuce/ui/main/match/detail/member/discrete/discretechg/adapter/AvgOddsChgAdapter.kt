/*
 * Binds OddsItem rows into a four-column odds layout for a list that supports load-more paging.
 * Items with type 0 show the average home, draw and away values, and any other type shows the
 * discrete values. Both cases use the same colour resources and time column, and rows alternate
 * between two background colours.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.odds2.OddsItem
import com.chad.library.adapter.base.module.LoadMoreModule
import net.liangcesd.qc.R

class AvgOddsChgAdapter :
    BaseQuickAdapter<OddsItem, BaseViewHolder>(R.layout.item_match_index_detail_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OddsItem) {
        if (item.type == 0) {
            holder.apply {
                setText(R.id.tv_1, item.homeWinAvg)
                setTextColorRes(R.id.tv_1, item.homeColor)
                setText(R.id.tv_2, item.drawAvg)
                setTextColorRes(R.id.tv_2, item.goalColor)
                setText(R.id.tv_3, item.awayWinAvg)
                setTextColorRes(R.id.tv_3, item.awayColor)
                setText(R.id.tv_4, item.opTime)
            }
        } else {
            holder.apply {

                setText(R.id.tv_1, item.homeWinDiscrete)
                setTextColorRes(R.id.tv_1, item.homeColor)
                setText(R.id.tv_2, item.drawDiscrete)
                setTextColorRes(R.id.tv_2, item.goalColor)
                setText(R.id.tv_3, item.awayWinDiscrete)
                setTextColorRes(R.id.tv_3, item.awayColor)
                setText(R.id.tv_4, item.opTime)
            }
        }


        // Counting from the first data row, not the raw adapter position, keeps the stripes fixed
        // when headers exist. With one header, position 1 gives 0 and takes bottom_main_tab_bg,
        // and position 2 gives 1 and takes _F5F6F9.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            holder.setBackgroundResource(
                R.id.ll_container,
                R.color.bottom_main_tab_bg
            )
        } else {
            holder.setBackgroundResource(
                R.id.ll_container,
                R.color._F5F6F9
            )
        }
    }
}
