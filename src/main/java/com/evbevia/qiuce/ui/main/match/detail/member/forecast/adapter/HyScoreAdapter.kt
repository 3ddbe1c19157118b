/*
 * Binds score forecast rows: the agency name with a trailing colon, the home team, the forecast
 * score and the away team, with the head view shown only above the first row.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.forecast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.sports.bean.HyScoreBean
import net.liangcesd.qc.R
import java.util.Locale
import java.util.regex.Pattern

class HyScoreAdapter : BaseQuickAdapter<HyScoreBean, BaseViewHolder>(
    R.layout.live_zq_hy_jgyc_bf_item,
    null
) {
    override fun convert(baseViewHolder: BaseViewHolder, hyScoreBean: HyScoreBean) {
        // Looks the bean up in the adapter's data to find its row; setting visibility in both
        // branches resets reused holders.
        val position = getItemPosition(hyScoreBean)
        if (position == 0) {
            baseViewHolder.setGone(R.id.view_head, false)
        } else {
            baseViewHolder.setGone(R.id.view_head, true)
        }
        var agencyname = hyScoreBean.agencyName.toString()
        // A name with no U+4E00–U+9FA5 ideograph is cut to its upper-cased first letter, so abc
        // shows as A :.
        if (!Pattern.compile("[\u4e00-\u9fa5]").matcher(agencyname).find()) {
            agencyname = agencyname.substring(0, 1).uppercase(Locale.getDefault())
        }
        baseViewHolder.setText(R.id.tv_agencyname, "$agencyname :")
        baseViewHolder.setText(R.id.tv_home_name, hyScoreBean.homeName)
        baseViewHolder.setText(R.id.tv_score, hyScoreBean.forecasDetail)
        baseViewHolder.setText(R.id.tv_away_name, hyScoreBean.awayName)
    }
}
