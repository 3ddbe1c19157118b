/*
 * Binds each TradeTotals item into the one row layout, writing its five text fields into the
 * matching views; there is no row kind and no click handling.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import app.odds3.BetFaTradeData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

/**
 * 买卖单汇总: one row per match type with the buy and sell totals and counts.
 */
class BiFaIndexSalesOrderCollectAdapter :
    BaseQuickAdapter<BetFaTradeData.TradeTotals, BaseViewHolder>(R.layout.live_zq_bfzs_mmdhz_item) {

    /**
     * Each value goes into setText as it stands, so the row shows the server's text unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: BetFaTradeData.TradeTotals) {
        holder.setText(R.id.tv_againstType, item.againstType)
        holder.setText(R.id.tv_buyTradeTotal, item.buyTradeTotal)
        holder.setText(R.id.tv_buyTradeNum, item.buyTradeNum)
        holder.setText(R.id.tv_sellTradeTotal, item.sellTradeTotal)
        holder.setText(R.id.tv_sellTradeNum, item.sellTradeNum)
    }
}
