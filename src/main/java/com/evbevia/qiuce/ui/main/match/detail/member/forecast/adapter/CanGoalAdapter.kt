/*
 * Binds yes/no forecast rows: the agency name, the forecast text and, when graphData is present,
 * two percentage labels whose LinearLayout weights come from r1 and r2, so their widths follow the
 * rates. It reuses the three-outcome row layout and hides that layout's middle rate label and
 * view.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.sports.bean.CanGoalBean
import net.liangcesd.qc.R
import java.util.Locale
import java.util.regex.Pattern
import java.lang.NumberFormatException

class CanGoalAdapter : BaseQuickAdapter<CanGoalBean, BaseViewHolder>(
    R.layout.live_zq_hy_jgyc_spf_item,
    null
) {
    /**
     * Turns a rate string into the view's layout weight; null or text that doesn't parse gives 0,
     * so 60 gives weight 60 and 60% gives 0. The view's parent must be a LinearLayout, or the cast
     * throws.
     */
    private fun setWeight(view: TextView, num: String?) {
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = try {
            num?.toFloat() ?: 0f
        } catch (e: NumberFormatException) {
            0f
        }
        view.layoutParams = layoutParams
    }

    override fun convert(baseViewHolder: BaseViewHolder, scoreBean: CanGoalBean) {
        var agencyname = scoreBean.agencyName
        if (agencyname != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(agencyname)
                .find()
        ) {
            agencyname = agencyname.substring(0, 1).uppercase(Locale.getDefault())
        }
        baseViewHolder.setText(R.id.tv_agencyname, agencyname)
        baseViewHolder.setText(R.id.tv_forecasdetail, scoreBean.forecasDetail)
        // Hidden on every bind, since a yes/no forecast has no middle outcome.
        baseViewHolder.setGone(R.id.tv_two_approval_rate, true)
        baseViewHolder.setGone(R.id.v_two_rate, true)
        // Visibility is set in both branches because holders are reused: a row bound after a
        // null-graphData row would otherwise stay hidden.
        if (scoreBean.graphData == null) {
            baseViewHolder.setGone(R.id.ll_approval_rate, true)
        } else {
            baseViewHolder.setGone(R.id.ll_approval_rate, false)
            val tvOneApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_one_approval_rate)
            // %% writes a literal percent sign, so an r1 of 60 shows as 是60%.
            tvOneApprovalRate.text = String.format("是%s%%", scoreBean.graphData.r1)
            setWeight(tvOneApprovalRate, scoreBean.graphData.r1)
            val tvThreeApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_three_approval_rate)
            tvThreeApprovalRate.text = String.format("否%s%%", scoreBean.graphData.r2)
            setWeight(tvThreeApprovalRate, scoreBean.graphData.r2)
            val v_one_rate =
                baseViewHolder.getView<View>(R.id.v_one_rate)
            v_one_rate?.background =
                context?.resources?.getDrawable(R.drawable.member_pic1a)


        }
    }
}
