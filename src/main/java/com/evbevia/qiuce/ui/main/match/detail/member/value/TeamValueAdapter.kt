/*
 * Section adapter for standings. Header rows use live_zq_hy_qdsj_head and bind nothing. Normal
 * rows use the caller's layoutId and show the row's name, colored win, draw and loss percentages,
 * and counts with a 场 suffix.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value

import app.match.model.StandingRow
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

class TeamValueAdapter(val layoutId:Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.live_zq_hy_qdsj_head) {
    init {
        // Registers the caller's layout for non-header items, so layoutId must contain every view
        // id that convert sets.
        setNormalLayout(layoutId)
    }
    override fun convertHeader(baseViewHolder: BaseViewHolder, playerDataBean: LiveBattleSectionEntity) {}

    override fun convert(baseViewHolder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Every non-header item carries a StandingRow. Any other type throws ClassCastException.
        val row = item.`object` as StandingRow
        baseViewHolder.setText(R.id.tv_type, row.name)
            .setText(R.id.tv_winPer, row.winPer)
            .setTextColor(R.id.tv_winPer, row.winColor)
            .setText(R.id.tv_win, "${row.win}场")
            .setText(R.id.tv_drawPer, row.drawPer)
            .setTextColor(R.id.tv_drawPer, row.drawColor)
            .setText(R.id.tv_draw,"${row.draw}场")
            .setText(R.id.tv_lossPer, row.lossPer)
            .setTextColor(R.id.tv_lossPer,row.lossColor)
            .setText(R.id.tv_loss,"${row.loss}场")
            .setVisible(R.id.in_divider,!row.isBottom)
            // A helpRes of -1 means no icon is set. Any other value is passed on as an image
            // resource, and the divider is hidden on rows marked isBottom.
            if (row.helpRes != -1) {
                baseViewHolder.setImageResource(R.id.iv_help,row.helpRes)
            }
    }
}
