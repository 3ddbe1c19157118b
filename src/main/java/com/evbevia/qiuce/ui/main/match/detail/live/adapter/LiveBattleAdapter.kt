/*
 * Binds a sectioned list of key-player pairs. The library calls convertHeader for header entities
 * and convert for row entities, and each kind of entity carries a different payload in its object
 * field. Rows show the home and away player's number and name. A side whose player is null is
 * blanked, so recycled views keep no stale text. index is reset to zero at each header and raised
 * at each row.
 */
package com.evbevia.qiuce.ui.main.match.detail.live.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import matchevents.MatchEvents
import net.liangcesd.qc.R

/**
 * Header items carry a List<String> of three subtitles in order home, middle and away. Row items
 * carry a MatchEvents.KeyPlayers.
 */
class LiveBattleAdapter(normalLayout: Int, headLayout: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(headLayout) {
    private var index = 0

    init {
        setNormalLayout(normalLayout)
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        // The cast throws if a row entity carries anything but KeyPlayers.
        val battleInfo = liveBattleSectionEntity.`object` as MatchEvents.KeyPlayers
        if (battleInfo.home != null) {
            val home = battleInfo.home!!
            baseViewHolder.setText(R.id.tv_home_num, home.player_num)
            baseViewHolder.setText(R.id.tv_home_name, home.player_name)
        } else {
            baseViewHolder.setText(R.id.tv_home_num, "")
            baseViewHolder.setText(R.id.tv_home_name, "")
        }
        if (battleInfo.away != null) {
            val away = battleInfo.away!!
            baseViewHolder.setText(R.id.tv_guest_num, away.player_num)
            baseViewHolder.setText(R.id.tv_guest_name, away.player_name)
        } else {
            baseViewHolder.setText(R.id.tv_guest_num, "")
            baseViewHolder.setText(R.id.tv_guest_name, "")
        }
        // The divider is hidden only on entities whose isBottom is true.
        baseViewHolder.setGone(R.id.divider, liveBattleSectionEntity.isBottom)
        index++
    }

    override fun convertHeader(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        // The list needs at least three elements; a shorter list throws on indexing.
        val battleHead  =  liveBattleSectionEntity.`object` as List<String>
        baseViewHolder.setText(R.id.tv_subtitle_home, battleHead[0])
        baseViewHolder.setText(R.id.tv_subtitle, battleHead[1])
        baseViewHolder.setText(R.id.tv_subtitle_away, battleHead[2])
        index = 0
    }
}
