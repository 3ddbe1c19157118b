/*
 * Fills one list row per ReboundListBean with a team name, a rebound count and tip, three
 * percentage columns and a colored pair of trend results. The three columns are same match, same
 * team and trend. convert drives each row: it fills the text fields and then calls getTextColor
 * once per percentage. It builds the trend cell through updateResult, which picks a color for each
 * result with getResultColor. The HTML that updateResult returns is parsed with Html.fromHtml
 * before it is set. Rows alternate their background by layout position.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.extremerebound

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import app.util3.ColorParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.utils.MatchinfoUtils
import net.liangcesd.qc.R
import rebound.ReboundListBean

/**
 * 极限反弹
 */
class ExtremeReboundAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReboundListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ReboundListBean) {
        // teamStr wins when present; otherwise the name comes from MatchinfoUtils by teamId, and
        // any exception while setting it leaves the cell empty.
        if (TextUtils.isEmpty(item.teamStr)) {
            val teamBean = MatchinfoUtils.getInstance().getFootballTeam(item.teamId)
            try {
                holder.setText(R.id.tv_teamId, teamBean?.name_cn)
            } catch (e: Exception) {
                holder.setText(R.id.tv_teamId, "")
            }
        } else {
            holder.setText(R.id.tv_teamId, item.teamStr)
        }
        holder.setText(R.id.tv_reboundPer, item.rebound.reboundNum + "次")
        holder.setText(R.id.tv_reboundTip, item.rebound.reboundTips)
        // With an empty color string the tip background is not set here at all.
        if (!TextUtils.isEmpty(item.rebound.color)) {
            holder.setBackgroundColor(R.id.tv_reboundTip, ColorParser.parse(item.rebound.color))
        }
        // "-" marks a missing value and is shown without "%". The color is chosen from the raw
        // text, so "-" fails to parse and stays default; e.g. "85" shows "85%" in red.
        var reboundPer = item.sameMatch.reboundPer
        var perText = reboundPer
        if ("-" != reboundPer) {
            perText += "%"
        }
        holder.setText(R.id.tv_matchPer, perText)
        holder.setTextColor(R.id.tv_matchPer, getTextColor(reboundPer))
        holder.setText(R.id.tv_matchTip, item.sameMatch.recordTips)

        reboundPer = item.sameTeam.reboundPer
        perText = reboundPer
        if ("-" != reboundPer) {
            perText += "%"
        }
        holder.setText(R.id.tv_teamPer, perText)
        holder.setTextColor(R.id.tv_teamPer, getTextColor(reboundPer))
        holder.setText(R.id.tv_teamTip, item.sameTeam.recordTips)

        reboundPer = item.trend.reboundPer
        perText = reboundPer
        if ("-" != reboundPer) {
            perText += "%"
        }
        holder.setText(R.id.tv_trendPer, perText)
        holder.setTextColor(R.id.tv_trendPer, getTextColor(reboundPer))
        holder.setText(R.id.tv_trendTip, Html.fromHtml(updateResult(item.trend.predict)))
        // Even positions get bottom_main_tab_bg and odd positions _F5F6F9, which stripes the list.
        if (holder.layoutPosition % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_bg, R.color.bottom_main_tab_bg)
        } else {
            holder.setBackgroundResource(R.id.ll_bg, R.color._F5F6F9)
        }
    }

    /**
     * Values of 80 or more are red #F34B4A and values of 70 or more are orange #FDAC3F; anything
     * lower, empty or non-numeric stays #333333. For example, "75.5" parses to 75.5 and is orange.
     */
    private fun getTextColor(per: String?): Int {
        var textColor = Color.parseColor("#333333")
        if (TextUtils.isEmpty(per)) {
            return textColor
        }
        val value: Double
        try {
            value = per!!.toDouble()
        } catch (e: NumberFormatException) {
            return textColor
        }
        if (value >= 80) {
            textColor = Color.parseColor("#F34B4A")
        } else if (value >= 70) {
            textColor = Color.parseColor("#FDAC3F")
        }
        return textColor
    }

    /**
     * A null pair yields an empty string. Otherwise the first result is always wrapped in a font
     * tag, and the second is added after one non-breaking space only when it is non-empty.
     */
    private fun updateResult(result: ReboundListBean.ResultPair?): String {
        val builder = StringBuffer()
        if (result != null) {
            val first = result.first
            builder.append(
                java.lang.String.format(
                    "<font color=\"%s\">%s</font>",
                    getResultColor(first),
                    first
                )
            )

            val second = result.second
            if (!TextUtils.isEmpty(second)) {
                builder.append("&nbsp;")
                builder.append(
                    java.lang.String.format(
                        "<font color=\"%s\">%s</font>",
                        getResultColor(second),
                        second
                    )
                )
            }
        }

        return builder.toString()
    }

    /**
     * The three result characters map to red, blue or green. Any other value, including null, is
     * black.
     */
    private fun getResultColor(result: String?): String {
        return when (result) {
            "胜" -> "#E65353"
            "平" -> "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
    }
}
