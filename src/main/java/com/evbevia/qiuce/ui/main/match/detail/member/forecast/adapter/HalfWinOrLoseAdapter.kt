/*
 * Binds win/draw/loss forecast rows: the agency name, the forecast text and, when graphData is
 * present, three percentage labels for r1, r2 and r3 whose LinearLayout weights share the row's
 * spare width by those numbers.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.sports.bean.HalfWinAndDefeatBean
import net.liangcesd.qc.R
import java.util.Locale
import java.util.regex.Pattern
import java.lang.NumberFormatException

class HalfWinOrLoseAdapter : BaseQuickAdapter<HalfWinAndDefeatBean, BaseViewHolder>(
    R.layout.live_zq_hy_jgyc_spf_item,
    null
) {
    /**
     * Parses a non-null rate string as the view's weight, with 0 for text that doesn't parse; the
     * view must sit in a LinearLayout for the cast to succeed.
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

    override fun convert(baseViewHolder: BaseViewHolder, knuckleBallBean: HalfWinAndDefeatBean) {
        var agencyname = knuckleBallBean.agencyName
        if (agencyname != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(agencyname)
                .find()
        ) {
            agencyname = agencyname.substring(0, 1).uppercase(Locale.getDefault())
        }
        baseViewHolder.setText(R.id.tv_agencyname, agencyname)
        baseViewHolder.setText(R.id.tv_forecasdetail, knuckleBallBean.forecasDetail)
        // Set in both branches because holders are reused, so a row that had no graphData doesn't
        // leave the next row's rates hidden.
        if (knuckleBallBean.graphData == null) {
            baseViewHolder.setGone(R.id.ll_approval_rate, true)
        } else {
            baseViewHolder.setGone(R.id.ll_approval_rate, false)
            val tvOneApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_one_approval_rate)
            tvOneApprovalRate.text = String.format("胜%s%%", knuckleBallBean.graphData.r1)
            // With r1, r2 and r3 of 50, 30 and 20, the three labels take spare width in a 5:3:2
            // ratio.
            setWeight(tvOneApprovalRate, knuckleBallBean.graphData.r1)

            val tvTwoApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_two_approval_rate)
            tvTwoApprovalRate.text = String.format("平%s%%", knuckleBallBean.graphData.r2)
            setWeight(tvTwoApprovalRate, knuckleBallBean.graphData.r2)

            val tvThreeApprovalRate: TextView =
                baseViewHolder.getView(R.id.tv_three_approval_rate)
            tvThreeApprovalRate.text = String.format("负%s%%", knuckleBallBean.graphData.r3)
            setWeight(tvThreeApprovalRate, knuckleBallBean.graphData.r3)
        }
    }
}
