/*
 * Binds each timeline event into one of two mirrored halves of a row, home or away, and hides the
 * other half. The numeric kind drives the rest: getImageName picks the icon, getShowNext decides
 * whether a second line appears, and the when blocks fill that line. Kinds 1 and 7 get the score
 * there and kind 11 gets a second player. For kind 20 the first name is replaced with a corner
 * count. The happen time always gets a trailing apostrophe.
 */
package com.evbevia.qiuce.ui.main.match.detail.live.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import matchevents.TimelineEvent
import net.liangcesd.qc.R

class LiveMatchEventAdapter : BaseQuickAdapter<TimelineEvent, BaseViewHolder>(R.layout.live_zq_zb_bssj_item) {
    @SuppressLint("DefaultLocale")
    override fun convert(baseViewHolder: BaseViewHolder, liveMilestoneBean: TimelineEvent) {
        val away = ("0" == liveMilestoneBean.if_home)//是否客队
        // Only the literal "0" selects the away half; any other if_home value, including null,
        // renders the home half.
        baseViewHolder.setGone(R.id.home_event, away)
        baseViewHolder.setGone(R.id.away_event, !away)

        // kind must be a numeric string; null throws on the !! and other text throws
        // NumberFormatException during binding.
        val kind = Integer.parseInt(liveMilestoneBean.kind!!)
        if (!away) {
            baseViewHolder.setText(R.id.tv_home_name_1, liveMilestoneBean.player_name)
            baseViewHolder.setImageResource(R.id.iv_home_kind_1, getImageName( kind, false))
            // The second line is hidden for every kind except 1, 7 and 11, which are the only
            // kinds the when below fills.
            baseViewHolder.setGone(R.id.ll_home_layout_2,  !getShowNext( kind))

            when (kind) {
                // The score reuses the second name slot with the score color and hides its icon,
                // which a recycled kind-11 row may have left visible.
                1, 7 -> {
                    baseViewHolder.setText(R.id.tv_home_name_2, liveMilestoneBean.sc)
                    baseViewHolder.setTextColorRes(R.id.tv_home_name_2, R.color.live_score)
                    baseViewHolder.setGone(R.id.iv_home_kind_2, true)
                }
                11 -> {
                    baseViewHolder.setText(R.id.tv_home_name_2, liveMilestoneBean.player2_name)
                    baseViewHolder.setTextColorRes(R.id.tv_home_name_2, R.color.common_text_color2)
                    baseViewHolder.setGone(R.id.iv_home_kind_2, false)
                    baseViewHolder.setImageResource(
                        R.id.iv_home_kind_2,
                        getImageName( kind, true)
                    )
                }
                else -> if (kind == 20) baseViewHolder.setText(R.id.tv_home_name_1, String.format("第%d个角球", liveMilestoneBean.cornerNum))
            }
        } else {
            baseViewHolder.setText(R.id.tv_away_name_1, liveMilestoneBean.player_name)
            baseViewHolder.setImageResource(R.id.iv_away_kind_1, getImageName( kind, false))
            baseViewHolder.setGone(R.id.ll_away_layout_2,  !getShowNext( kind))
            when (kind) {
                1, 7 -> {
                    baseViewHolder.setText(R.id.tv_away_name_2, liveMilestoneBean.sc)
                    baseViewHolder.setTextColorRes(R.id.tv_away_name_2, R.color.live_score)
                    baseViewHolder.setGone(R.id.iv_away_kind_2, true)
                }
                11 -> {
                    baseViewHolder.setText(R.id.tv_away_name_2, liveMilestoneBean.player2_name)
                    baseViewHolder.setTextColorRes(R.id.tv_away_name_2, R.color.common_text_color2)
                    baseViewHolder.setGone(R.id.iv_away_kind_2, false)
                    baseViewHolder.setImageResource(
                        R.id.iv_away_kind_2,
                        getImageName( kind, true)
                    )
                }
                else -> if (kind == 20) baseViewHolder.setText(R.id.tv_away_name_1, String.format("第%d个角球", liveMilestoneBean.cornerNum))
            }
        }
        // For example, happen_time "45" is shown as 45'.
        baseViewHolder.setText(R.id.item_timeline_time, String.format("%s'", liveMilestoneBean.happen_time))
    }

    // 事件类型对应的图标
    private fun getImageName(kind: Int, vs1: Boolean): Int = when (kind) {
        // Any kind not listed yields 0, which is passed straight to setImageResource.
        1 -> R.drawable.main_pic6
        2 -> R.drawable.main_pic12
        3 -> R.drawable.main_pic11
        7 -> R.drawable.main_pic7
        8 -> R.drawable.main_pic9
        9 -> R.drawable.main_pic13
        // Kind 11 is the only kind with two icons; vs1 picks the one for the second player line.
        11 -> if (vs1) R.drawable.broadcast_pic7 else R.drawable.broadcast_pic6
        13 -> R.drawable.main_pic8
        20 -> R.drawable.main_pic10
        else -> 0
    }


    private fun getShowNext(kind: Int): Boolean = kind == 1 || kind == 7 || kind == 11

}
