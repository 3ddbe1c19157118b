/*
 * Draws the simulated banker profit-and-loss list as three row kinds, chosen by itemType. Types
 * 200 and 202 both carry a BetFaOdds.BetFaItem but put its fields into different views. Type 201
 * is a title whose layout is shown with nothing bound.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import app.odds3.BetFaOdds
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

/**
 * 模拟庄家盈亏: the Betfair rows (type 200: odds and volume), a title (201), then the banker's
 * profit rows (type 202: the profit in betFaVolume, its percentage in odds).
 */
class BiFaIndexBankerProfitAndLossAdapter :
    BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>() {
    /**
     * Each type must be registered with its layout before items of that type are shown.
     */
    init {
        addItemType(200, R.layout.live_zq_bfzs_mnzjyk_item)
        addItemType(201, R.layout.live_zq_bfzs_mnzjyk_title1)
        addItemType(202, R.layout.live_zq_bfzs_mnzjyk_item1)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            200 -> {
                val data = item.`object` as BetFaOdds.BetFaItem
                holder.setText(R.id.tv_againstType, data.againstType)
                holder.setText(R.id.tv_oddsPrice, data.odds)
                holder.setText(R.id.tv_oddsVolume, data.betFaVolume)
            }
            // A 202 row whose object is not a BetFaItem throws ClassCastException at the cast.
            202 -> {
                val data = item.`object` as BetFaOdds.BetFaItem
                holder.setText(R.id.tv_againstType, data.againstType)
                holder.setText(R.id.tv_bankerProfitLoss, data.betFaVolume)
                holder.setText(R.id.tv_profitLossPer, data.odds)
            }
        }
    }
}
