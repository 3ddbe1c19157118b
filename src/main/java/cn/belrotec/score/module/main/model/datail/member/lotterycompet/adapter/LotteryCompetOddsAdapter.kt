/*
 * Binds one odds row with win, draw and lose values, each colored by the resource id
 * LotteryCompetAdapter stored on the bean.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import data.stats.TeamRecord
import net.liangcesd.qc.R

class LotteryCompetOddsAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.live_zq_hy_jctj_odds_item, null){
    override fun convert(holder: BaseViewHolder, item: Any) {
        val entity:TeamRecord.RecentMatch.Odds = item as TeamRecord.RecentMatch.Odds
        holder.setText(R.id.tv_win, entity.win)
        // A color id of 0 means no color was assigned, as with a single odds row, so the common
        // text color is used.
        holder.setTextColorRes(R.id.tv_win,if(entity.winColor==0) R.color.common_text_color1 else entity.winColor)
        holder.setText(R.id.tv_draw, entity.draw)
        holder.setTextColorRes(R.id.tv_draw,if(entity.drawColor==0) R.color.common_text_color1 else entity.drawColor)
        holder.setText(R.id.tv_lose, entity.lost)
        holder.setTextColorRes(R.id.tv_lose,if(entity.lostColor==0) R.color.common_text_color1 else entity.lostColor)
    }

}
