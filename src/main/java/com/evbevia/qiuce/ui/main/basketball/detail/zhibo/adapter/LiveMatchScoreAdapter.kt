/*
 * Shows live score timeline entries. Each row shows a period label built from the match state and
 * remaining time, plus the score, a text line and a team logo loaded with Glide. It hides the top
 * connector on the first row and the bottom connector on the last.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.LiveMatchScoreItemBean
import net.liangcesd.qc.R
import com.bumptech.glide.request.RequestOptions

/**
 *篮球-赛事直播-实时比分adapter
 */
class LiveMatchScoreAdapter(): BaseQuickAdapter<LiveMatchScoreItemBean,BaseViewHolder>(R.layout.item_live_lq_zb_ssbf){
    /**
     * match_state must parse as an integer, otherwise toInt throws. States 1 to 4 are quarters, 50
     * is half-time and 5 to 7 are overtimes. Any positive state also appends the time, with null
     * treated as empty. For example, "2" with "05:30" gives 第二节05:30, "8" gives only the time, and
     * "0" gives an empty string.
     */
    fun getMatchLiveTime(match_state: String, time: String?): String {
        val buffer = StringBuffer()
        when (match_state.toInt() ) {
            1 -> buffer.append("第一节")
            2 -> buffer.append("第二节")
            3 -> buffer.append("第三节")
            4 -> buffer.append("第四节")
            50 -> buffer.append("中场")
            5 -> buffer.append("第一节加时")
            6 -> buffer.append("第二节加时")
            7 -> buffer.append("第三节加时")
        }
        if (match_state.toInt() > 0)
            buffer.append(time ?: "")
        return buffer.toString()
    }
    override fun convert(baseViewHolder: BaseViewHolder, itemBean: LiveMatchScoreItemBean) {
        val match_state=itemBean.match_state
        // A null match_state throws at the non-null assertion.
        baseViewHolder.setText(R.id.tv_match_state, getMatchLiveTime(match_state!!, itemBean.remain_time));
        baseViewHolder.setText(R.id.tv_score, itemBean.score);
        baseViewHolder.setText(R.id.tv_content, itemBean.content);
        val itemIcon = baseViewHolder.getView<ImageView>(R.id.iv_teamImg)
        // team_icon is shown while loading, when loading fails, and when teamImge is null.
        val options: RequestOptions = RequestOptions()
            .error(R.drawable.team_icon)
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
        Glide.with(baseViewHolder.itemView.context)
            .load(itemBean.teamImge)
            .apply(options)
            .into(itemIcon)
        // For a single-item list, index 0 is also the last index, so both connectors are hidden.
        val index = baseViewHolder.layoutPosition - headerLayoutCount
        baseViewHolder.setGone(R.id.v_top, index == 0)
        baseViewHolder.setGone(R.id.v_bottom, index == data.size - 1)
    }

}
