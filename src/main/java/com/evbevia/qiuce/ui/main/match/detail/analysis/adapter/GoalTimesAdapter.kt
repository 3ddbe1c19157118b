/*
 * Binds goal-time distribution rows. Each row shows, for one time slot, the home and away
 * goals-for and goals-against percentages, highlighting any above 20. Section headers use the
 * header layout passed to the constructor and bind nothing.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import app.data.match.GoalTimeline
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

class GoalTimesAdapter(layoutResId: Int, headResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(headResId, null) {
    /**
     * The superclass receives headResId as the section header layout, so the row layout has to be
     * set here separately.
     */
    init {
        this.setNormalLayout(layoutResId)
    }

    /**
     * Only values strictly greater than 20 are highlighted, so 20 itself keeps common_text_color2,
     * while 25 shows "25%" in live_zq_team_win_text_color.
     */
    private fun getColorType(holder: BaseViewHolder, id: Int, value: Int) {
        if (value > 20) {
            holder.setText(id, "$value%")
            holder.setTextColorRes(id, R.color.live_zq_team_win_text_color)
        } else {
            holder.setText(id, "$value%")
            holder.setTextColorRes(id, R.color.common_text_color2)
        }
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The four counts must be non-null; !! throws NullPointerException otherwise.
        val data = item.`object` as GoalTimeline.GoalEvent
        getColorType(helper, R.id.tv_jq_h, data.home_goal!!.toInt())
        getColorType(helper, R.id.tv_sq_h, data.home_lost!!.toInt())
        helper.setText(R.id.tv_time, data.time)
        getColorType(helper, R.id.tv_jq_g, data.away_goal!!.toInt())
        getColorType(helper, R.id.tv_sq_g, data.away_lost!!.toInt())


        // The parity counts only header views, not section headers inside the data, so a section
        // header shifts the stripe of the rows after it. The time cell gets its own tint alongside
        // the row color.
        if (((helper.layoutPosition - headerLayoutCount) % 2) == 1) {
            helper.setBackgroundResource(R.id.ll_line, R.color.bottom_main_tab_bg)
            helper.setBackgroundResource(R.id.tv_time, R.color._edf4ff)
        } else {
            helper.setBackgroundResource(R.id.ll_line, R.color._F5F6F9)
            helper.setBackgroundResource(R.id.tv_time, R.color._e4eeff)
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
    }


}
