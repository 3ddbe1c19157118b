package cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter

import app.odds3.HundredStats
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

/**
 * 百家平均: one row per match type with the hundred-company win rate, index and return rate.
 */
class BiFaIndexHundredAvgAdapter :
    BaseQuickAdapter<HundredStats, BaseViewHolder>(R.layout.live_zq_bfzs_bjpj_item) {

    override fun convert(holder: BaseViewHolder, item: HundredStats) {
        holder.setText(R.id.tv_againstType, item.againstType)
        holder.setText(R.id.tv_hundredWinPer, item.hundredWinPer)
        holder.setText(R.id.tv_hundredIndex, item.hundredIndex)
        holder.setText(R.id.tv_hundredReturnPer, item.hundredReturnPer)
    }
}
