/*
 * Compares football rows for DiffUtil by casting each entity's `object` to FootballCellInfoBean.
 * Rows match by id, and their contents count as equal when is_attach agrees. A changed attach
 * state produces the payload 901, so the adapter can do a partial rebind instead of redrawing the
 * row.
 */
package com.evbevia.qiuce.ui.main.match.all.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

class DiffMatchLiveoCallback : DiffUtil.ItemCallback<LiveBattleSectionEntity>() {
    override fun areItemsTheSame(oldItem: LiveBattleSectionEntity, newItem: LiveBattleSectionEntity): Boolean {
        // Every entity passed in must hold a FootballCellInfoBean, or this cast throws
        // ClassCastException.
        val oldG = oldItem.`object` as FootballCellInfoBean
        val newG = newItem.`object` as FootballCellInfoBean
        return oldG.id == newG.id
    }

    override fun areContentsTheSame(oldItem: LiveBattleSectionEntity, newItem: LiveBattleSectionEntity): Boolean {
        val oldG = oldItem.`object` as FootballCellInfoBean
        val newG = newItem.`object` as FootballCellInfoBean
        // Only is_attach is compared, so changes to any other field of a row with the same id will
        // not redraw it.
        return oldG.is_attach == newG.is_attach
    }

    override fun getChangePayload(oldItem: LiveBattleSectionEntity, newItem: LiveBattleSectionEntity): Any? {
        val oldG = oldItem.`object` as FootballCellInfoBean
        val newG = newItem.`object` as FootballCellInfoBean
        // A null payload asks for a full rebind, while 901 lets the bind code update just the
        // attach state.
        return if (oldG.is_attach == newG.is_attach) {
            null
        } else {
            // payload marking a change of the attach state only
            901
        }
    }
}
