/*
 * Shows a sectioned odds table: the header row lists three first-odds values, and each item row
 * shows a title with win, draw and loss counts and percentages. getPercentColor receives all three
 * percentages for every cell, and compareNumber ranks them, so cells equal to the largest turn red
 * and the rest grey.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.graphics.Color
import android.text.TextUtils
import app.match.prediction.MatchAnalysis
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

/**
 * The header row carries a FirstOdds. Rows of item type 1 carry a HistoryResult.
 */
class RecordAapectAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.live_zq_hy_jxtz_header, null
) {
    init {
        addItemType(1,R.layout.live_zq_hy_jxtz_item)
    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val sectionItem: LiveBattleSectionEntity = item
        // The header's object must be a FirstOdds, or this cast throws.
        val entity: MatchAnalysis.HistoryInfo.FirstOdds = sectionItem.`object` as MatchAnalysis.HistoryInfo.FirstOdds
        holder.setText(R.id.tv_win,entity.first_homewin)
        holder.setText(R.id.tv_draw,entity.first_draw)
        holder.setText(R.id.tv_loss,entity.first_awaywin)
    }
    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        val sectionItem: LiveBattleSectionEntity = item
        // The item's object must be a HistoryResult, whose title RecordAapectPage sets before
        // building the list.
        val entity: MatchAnalysis.HistoryInfo.HistoryResult = sectionItem.`object` as MatchAnalysis.HistoryInfo.HistoryResult
        holder.setText(R.id.tv_type,entity.title)
        holder.setText(R.id.tv_num_win,entity.num.win.toString()+"场")
        holder.setText(R.id.tv_num_draw,entity.num.draw.toString()+"场")
        holder.setText(R.id.tv_num_lose,entity.num.loss.toString()+"场")
        holder.setText(R.id.tv_win_per,entity.per.win_per.toString()+"%")
        holder.setText(R.id.tv_draw_per,entity.per.draw_per.toString()+"%")
        holder.setText(R.id.tv_loss_per,entity.per.loss_per.toString()+"%")
        // Each call passes its own cell's value first; the other three arguments are the same for
        // all three cells, so the cells agree on one maximum.
        holder.setTextColor(R.id.tv_win_per,  getPercentColor(entity.per.win_per.toString(),entity.per.win_per.toString(),entity.per.draw_per.toString(),entity.per.loss_per.toString()
        ))
        holder.setTextColor(R.id.tv_draw_per,  getPercentColor(entity.per.draw_per.toString(),entity.per.win_per.toString(),entity.per.draw_per.toString(),entity.per.loss_per.toString()
        ))
        holder.setTextColor(R.id.tv_loss_per,  getPercentColor(entity.per.loss_per.toString(),entity.per.win_per.toString(),entity.per.draw_per.toString(),entity.per.loss_per.toString()
        ))
    }

    /**
     * Everything from the first % onward is dropped. Every cell turns grey when the win value is
     * empty, zero or not all digits. Otherwise the largest of the three is picked with
     * compareNumber, and type is red only if its text equals that maximum. For example, 50, 30, 20
     * highlights the win cell; with 40, 40, 20 the draw value wins the first pick and both 40
     * cells turn red.
     */
    fun getPercentColor(type:String,win:String,draw:String,loss:String):Int{
        var winV = win.split("%")[0]
        var drawV = draw.split("%")[0]
        var lossV = loss.split("%")[0]
        var typeV = type.split("%")[0]
        if (TextUtils.isEmpty(winV) || !TextUtils.isDigitsOnly(winV) || "0" == winV) {
            return Color.parseColor("#898989")
        }
        val temp = if (compareNumber(winV, drawV) > 0) winV else drawV
        val max = if (compareNumber(temp, lossV) > 0) temp else lossV
        return if (max == typeV) {
            Color.parseColor("#F34B4A")
        } else {
            Color.parseColor("#898989")
        }
    }

    // Compares numerically when both values parse, otherwise falls back to text order
    private fun compareNumber(first: String, second: String): Int {
        val firstValue = first.toFloatOrNull()
        val secondValue = second.toFloatOrNull()
        // For example, "9" and "10" compare numerically as 9 < 10, while text order would put "9"
        // after "10".
        return if (firstValue != null && secondValue != null) firstValue.compareTo(secondValue) else first.compareTo(second)
    }
}
