/*
 * Binds a sectioned list of plain analysis text. Rows and headers both hold a String and write it
 * into tv_subtitle; rows show it as plain text, while headers parse it as HTML through
 * HtmlTextUtils in legacy mode.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import util.HtmlTextUtils
import net.liangcesd.qc.R

class PreAnalysisAdapter(layoutResId: Int, sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {
    init {
        setNormalLayout(layoutResId)
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // The cast throws ClassCastException if a row's object is not a String.
        baseViewHolder.setText(
            R.id.tv_subtitle,
            liveBattleSectionEntity.`object` as String
        )
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // Markup in the header string, such as font tags, is rendered instead of being shown as
        // text.
        baseViewHolder.setText(
            R.id.tv_subtitle,
            HtmlTextUtils
                .fromHtml(
                    liveBattleSectionEntity.`object` as String,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        )
    }
}
