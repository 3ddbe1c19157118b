/*
 * Binds each MatchTeams row as a home-versus-away comparison: the type sits in the middle, both
 * values get a 万 suffix, and two bars are sized by each side's share of the total.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.value

import android.widget.LinearLayout
import android.widget.TextView
import app.match.model.MatchTeams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

class PlayerValueAdapter : BaseQuickAdapter<MatchTeams, BaseViewHolder>(R.layout.live_zq_hy_qdsj_item) {
    /**
     * 设置 View 的权重大小
     */
    private fun setWeight(textView: TextView, weight: String?, maxWeight: Float) {
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        // Requires a LinearLayout parent. The weight is this side's fraction of the sum, so home
        // 300 and away 100 give weights of 0.75 and 0.25.
        layoutParams.weight = weight!!.toFloat() / maxWeight
        textView.layoutParams = layoutParams
    }

    override fun convert(baseViewHolder: BaseViewHolder, playerDataBean: MatchTeams) {
        baseViewHolder.setText(R.id.tv_shoot_center, playerDataBean.type)
            .setText(R.id.tv_shoot_left, playerDataBean.home + "万")
            .setText(R.id.tv_shoot_right, playerDataBean.away + "万")
        // home and away must be non-null numeric strings, or !! and toFloat throw.
        val maxWeight = (playerDataBean.home!!.toFloat() + playerDataBean.away!!.toFloat())
        val oneView = baseViewHolder.getView<TextView>(R.id.tv_one_approval_rate)
        setWeight(oneView, playerDataBean.home, maxWeight)
        val twoView = baseViewHolder.getView<TextView>(R.id.tv_two_approval_rate)
        setWeight(twoView, playerDataBean.away, maxWeight)
    }
}
