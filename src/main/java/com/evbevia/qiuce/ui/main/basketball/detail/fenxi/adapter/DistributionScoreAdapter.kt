/*
 * Binds a sectioned table of basketball score-distribution rows. Each section header carries a
 * "##"-separated string of HTML title, optional league and optional icon URL. Each normal row
 * shows one RecentRecord.ScoreCounts' match type, match total and per-band counts. Row backgrounds
 * alternate by the row's index among non-header items, and a shared counter records header binds.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.sports.data.RecentRecord
import net.liangcesd.qc.R

/**
 * live_zq_fx_subtitle is the section header layout; data starts null and is supplied later.
 */
class DistributionScoreAdapter :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
        R.layout.live_zq_fx_subtitle,
        null
    ) {

    init {
        // Normal rows use this layout and are bound in convert; headers go to convertHeader.
        setNormalLayout(R.layout.item_live_lq_fx_dffb_item)
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        val recordContent =
            liveBattleSectionEntity.`object` as RecentRecord.ScoreCounts

        baseViewHolder.setText(R.id.tv_fenxi_zq_dffb_type, recordContent.match_type)
        baseViewHolder.setText(R.id.tv_fenxi_zq_total_match, recordContent.total_match)

        baseViewHolder.setText(R.id.tv_fenxi_zq_score_80, recordContent.score_80)
        baseViewHolder.setText(R.id.tv_fenxi_zq_score_90, recordContent.score_90)
        baseViewHolder.setText(R.id.tv_fenxi_zq_score_100, recordContent.score_100)
        baseViewHolder.setText(R.id.tv_fenxi_zq_jscore_110, recordContent.score_110)
        baseViewHolder.setText(R.id.tv_fenxi_zq_score_120, recordContent.score_120)
        baseViewHolder.setText(R.id.tv_fenxi_zq_score_120s, recordContent.score_120s)
        baseViewHolder.setText(R.id.tv_fenxi_zq_score_odd, recordContent.score_odd)
        baseViewHolder.setText(R.id.tv_fenxi_zq_score_even, recordContent.score_even)

        // Discounts adapter header views and the section headers above this row. An odd
        // result gets bottom_main_tab_bg and anything else gets _F5F6F9.
        val dataPosition = (baseViewHolder.layoutPosition - headerLayoutCount).coerceIn(0, data.size)
        // For example, dataPosition 3 with one header before it gives 2, which is even, so the row
        // gets _F5F6F9.
        val mIndex = dataPosition - data.subList(0, dataPosition).count { it.isHeader }
        if (mIndex % 2 == 1) {
            baseViewHolder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg)
        } else {
            baseViewHolder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color._F5F6F9)
        }
    }

    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {

        val statistics = liveBattleSectionEntity.`object` as String
        // For example, "Title##League" splits into two segments, so the league is shown and the
        // icon is hidden.
        val mArray = statistics.split("##".toRegex()).dropLastWhile { it.isEmpty() }

        // Segment 0 is always read, so an empty header string, which leaves mArray empty after
        // trailing blanks are dropped, throws IndexOutOfBoundsException here.
        baseViewHolder.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(mArray.toTypedArray()[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (mArray.size > 1) {
            baseViewHolder.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(mArray.toTypedArray()[1], HtmlCompat.FROM_HTML_MODE_LEGACY))
        } else {
            baseViewHolder.setText(R.id.tv_subLeague, "")
        }
        // With fewer than three segments the icon is cleared and hidden.
        if (mArray.size > 2) {
            baseViewHolder.setVisible(R.id.iv_team_icon, true)
            val ivIcon = baseViewHolder.getView<ImageView>(R.id.iv_team_icon)
            Glide.with(context)
                .load(mArray.toTypedArray()[2])
                .into(ivIcon)
        } else {
            val ivIcon = baseViewHolder.getView<ImageView>(R.id.iv_team_icon)
            // Clearing cancels any Glide load begun for this recycled view's earlier header, so a
            // late image cannot appear in a header without an icon.
            Glide.with(context).clear(ivIcon)
            baseViewHolder.setGone(R.id.iv_team_icon, true)
        }
        // Counts every header bind, including rebinds, and is shared by all instances through the
        // companion object.
        indexHeader++
    }

    companion object {
        var indexHeader: Int = 0
    }
}
