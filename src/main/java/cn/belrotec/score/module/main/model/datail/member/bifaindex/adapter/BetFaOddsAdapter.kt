package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.ui.main.match.detail.member.index.bean.BetFaComOddsBean
import net.liangcesd.qc.R

/**
 * One tab of 买卖单汇总: a header, then one row per odds entry (a BetFaComOddsBean each).
 */
class BetFaOddsAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.live_zq_bfzs_mmdhz_bf_title, R.layout.live_zq_bfzs_mmdhz_bf_item
) {
    companion object {
        /** Headers bound since the list was last rebuilt; shared by every instance. */
        @JvmStatic
        var headerCount = 0
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        headerCount++
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val data = item.`object` as BetFaComOddsBean
        holder.setText(R.id.tv_oddsType, data.oddsType)
        holder.setText(R.id.tv_oddsPrice, data.oddsPrice)
        holder.setText(R.id.tv_oddsProp, data.oddsProp)
        holder.setText(R.id.tv_oddsVolume, data.oddsVolume)
        holder.setText(R.id.tv_oddsPer, data.oddsPer)
        holder.setText(R.id.tv_oddsTime, data.oddsTime)
    }
}
