/*
 * Binds a two-level list of plain strings: header rows show an agency name in the title layout,
 * and normal rows show one line of text in the item layout.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

class OtherTypeAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    R.layout.live_zq_hy_jgyc_qt_title,
    null
) {
    init {
        setNormalLayout(R.layout.live_zq_hy_jgyc_qt_item)
    }

    /**
     * Both bind methods cast the object to String, so every entity in the data must carry a String
     * or binding throws.
     */
    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        baseViewHolder.setText(R.id.tv_text, liveBattleSectionEntity.`object` as String)
    }

    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        baseViewHolder.setText(R.id.tv_agencyname, liveBattleSectionEntity.`object` as String)
    }
}
