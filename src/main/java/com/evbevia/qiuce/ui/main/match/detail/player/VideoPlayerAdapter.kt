/*
 * Binds each PlayItem to a single TextView that shows its playStr. The view is marked selected
 * when isSelect is true, and a change appears only once that item is rebound.
 */
package com.evbevia.qiuce.ui.main.match.detail.player

import android.widget.TextView

import bean.play.PlayItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.liangcesd.qc.R

class VideoPlayerAdapter(layoutResId: Int) :
    BaseQuickAdapter<PlayItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: PlayItem) {
        val tvPlay = helper.getView<TextView>(R.id.tv_play_view)
        tvPlay.text = item.playStr
        tvPlay.isSelected = item.isSelect
    }
}
