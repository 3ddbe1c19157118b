/*
 * Draws the transaction-data list as one section adapter. Headers use the title layout, and every
 * other row picks its layout by itemType. convert casts each row's object to the class its type
 * carries and copies its text fields into the views. Headers and type 201 rows bind nothing.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import app.odds3.BetFaResponse
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

/**
 * 成交数据: a header, the volume rows (type 200, a BetFaVolumeItem each), a second title (201),
 * then the trend rows (type 202, a BetFaTrend each).
 */
class BiFaIndexTransactionDataAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.live_zq_bfzs_cjsj_title, null
) {
    /**
     * The item layout passed to the constructor is null, so each non-header row gets its layout
     * only from these registrations.
     */
    init {
        addItemType(200, R.layout.live_zq_bfzs_cjsj_item)
        addItemType(201, R.layout.live_zq_bfzs_cjsj_title1)
        addItemType(202, R.layout.live_zq_bfzs_cjsj_item1)
    }

    /**
     * Headers need no data; the title layout shows as inflated.
     */
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            200 -> {
                val data = item.`object` as BetFaResponse.BetFaVolumeItem
                holder.setText(R.id.tv_againstType, data.againstType)
                holder.setText(R.id.tv_betFaPrice, data.betFaPrice)
                holder.setText(R.id.tv_betFaVolume, data.betFaVolume)
                holder.setText(R.id.tv_betFaVolumePer, data.betFaVolumePer)
                holder.setText(R.id.tv_betFaWinPer, data.betFaWinPer)
                holder.setText(R.id.tv_betFaReturnPer, data.betFaReturnPer)
                // setGone hides the divider whenever isbShowDivider() is false. Because it is set
                // on every bind, a recycled view never keeps an old divider state.
                holder.setGone(R.id.in_divider, !data.isbShowDivider())
            }
            202 -> {
                val data = item.`object` as BetFaResponse.BetFaTrend
                holder.setText(R.id.tv_againstType, data.againstType)
                holder.setText(R.id.tv_betFaConvert, data.betFaConvert)
                holder.setText(R.id.tv_buyTrend, data.buyTrend)
                holder.setText(R.id.tv_sellTrend, data.sellTrend)
                holder.setText(R.id.tv_bankerProfitLoss, data.bankerProfitLoss)
                holder.setText(R.id.tv_profitLossPer, data.profitLossPer)
                holder.setText(R.id.tv_coldHotPer, data.coldHotPer)
            }
        }
    }
}
