/*
 * Binds one home-versus-away stat line per row: the name and both raw values as text, plus two
 * progress bars. The bars show each side's share of the combined value.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.widget.ProgressBar

import app.sports.data.PlayerProfile

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.liangcesd.qc.R

class AvgBasketBallCompareAdapter :
    BaseQuickAdapter<PlayerProfile.StatLine, BaseViewHolder>(R.layout.item_live_lq_fx_item_cjdb) {
    /**
     * Empty or null values count as 0; a non-numeric value makes `toFloat` throw. Example: "30"
     * and "10" give a total of 40, so the bars become 75 and 25. Both bars are set to 0 when the
     * total is 0, which avoids dividing by zero. `toInt` truncates, so the two shares can sum to
     * 99.
     */
    private fun setProgress(
        l: String?,
        r: String?,
        leftBar: ProgressBar,
        rightBar: ProgressBar
    ) {
        val lFloat = if (!TextUtils.isEmpty(l)) l!!.toFloat() else 0f
        val rFloat = if (!TextUtils.isEmpty(r)) r!!.toFloat() else 0f
        val total = lFloat + rFloat
        if (total == 0f) {
            leftBar.progress = 0
            rightBar.progress = 0
        } else {
            leftBar.progress = (100 * lFloat / total).toInt()
            rightBar.progress = (100 * rFloat / total).toInt()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PlayerProfile.StatLine) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_shoot_left, item.home)
        holder.setText(R.id.tv_shoot_right, item.away)
        var leftBar = holder.getView<ProgressBar>(R.id.pb_shoot_left)
        var rightBar = holder.getView<ProgressBar>(R.id.pb_shoot_right)
        setProgress(item.home, item.away, leftBar, rightBar)
    }
}
