/*
 * Binds win/draw/loss forecast rows: the agency name, shortened to one upper-case letter when it
 * has no Chinese ideograph, the forecast text and, when graphData is present, three percentage
 * labels whose widths follow r1, r2 and r3 through LinearLayout weights.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.sports.bean.WinOrLoseBean
import net.liangcesd.qc.R
import java.util.Locale
import java.util.regex.Pattern
import java.lang.NumberFormatException

class WinOrLoseAdapter : BaseQuickAdapter<WinOrLoseBean, BaseViewHolder>(
    R.layout.live_zq_hy_jgyc_spf_item, null
) {
    /**
     * The weight is the parsed rate, or 0 when it doesn't parse, so 45 gives 45 and 45% gives 0.
     */
    private fun setWeight(view: TextView, num: String) {
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = try {
            num.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
        view.layoutParams = layoutParams
    }

    override fun convert(baseViewHolder: BaseViewHolder, winOrLoseBean: WinOrLoseBean) {
        var agencyname = winOrLoseBean.agencyName
        if (agencyname != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(agencyname)
                .find()
        ) {
            agencyname = agencyname.substring(0, 1).uppercase(Locale.getDefault())
        }
        baseViewHolder.setText(R.id.tv_agencyname, agencyname)
        baseViewHolder.setText(R.id.tv_forecasdetail, winOrLoseBean.forecasDetail)
        // Both branches set visibility because reused holders keep their last state.
        if (winOrLoseBean.graphData == null) {
            baseViewHolder.setGone(R.id.ll_approval_rate, true)
        } else {
            baseViewHolder.setGone(R.id.ll_approval_rate, false)
            val tvOneApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_one_approval_rate)
            // String.format turns an r1 of 45 into 胜45%; the same value drives the label's weight
            // on the next line.
            tvOneApprovalRate.text = String.format("胜%s%%", winOrLoseBean.graphData.r1)
            setWeight(tvOneApprovalRate, winOrLoseBean.graphData.r1)
            val tvTwoApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_two_approval_rate)
            tvTwoApprovalRate.text = String.format("平%s%%", winOrLoseBean.graphData.r2)
            setWeight(tvTwoApprovalRate, winOrLoseBean.graphData.r2)
            val tvThreeApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_three_approval_rate)
            tvThreeApprovalRate.text = String.format("负%s%%", winOrLoseBean.graphData.r3)
            setWeight(tvThreeApprovalRate, winOrLoseBean.graphData.r3)
        }
    }
}
