/*
 * Binds a league standings list split into sections. Each header is a ##-joined string holding a
 * title, sub-league text and an optional icon url, and each row shows one StandingRow. Rows are
 * striped by their count among data rows, found by subtracting the header views and the section
 * headers before them in the list. The draw column is filled only when the row layout has that
 * view, so layouts with and without it both work.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import app.data.match.StandingsData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

class LeagueIntegralRankAdapter(layoutResId: Int, headResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(headResId, null) {
    /**
     * headResId goes to the superclass as the section header layout, and the row layout is set
     * here.
     */
    init {
        this.setNormalLayout(layoutResId)
    }

    /**
     * Counts section headers above the row being bound, so striping skips over them.
     */
    private var indexHeader: Int = 0
    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        val data = item.`object` as StandingsData.StandingRow
        helper.setText(R.id.tv_fenxi_zq_jfpm_type, data.total_name)


        helper.setText(R.id.tv_fenxi_zq_jfpm_count, data.total_match)
        helper.setText(R.id.tv_fenxi_zq_jfpm_wincount, data.total_win)
        // getViewOrNull returns null when the inflated row layout has no draw view, so that column
        // is skipped instead of failing.
        val pingView = helper.getViewOrNull<View>(R.id.tv_fenxi_zq_jfpm_pingcount)
        if( pingView != null ) {
        	helper.setText(R.id.tv_fenxi_zq_jfpm_pingcount, data.total_draw)
        }
        helper.setText(R.id.tv_fenxi_zq_jfpm_losecount, data.total_loss)

        helper.setText(R.id.tv_fenxi_zq_jfpm_getscore, data.total_get)
        helper.setText(R.id.tv_fenxi_zq_jfpm_losescore, data.total_lose)

        helper.setText(R.id.tv_fenxi_zq_jfpm_score, data.total_score)
        helper.setText(R.id.tv_fenxi_zq_jfpm_rank, data.total_rank)

        helper.setText(R.id.tv_fenxi_zq_jfpm_percent, data.total_per_win)




        // Recomputed from the list on each bind, so the striping does not depend on the order in
        // which headers were bound. For example, with no header views and the list header, row,
        // row, header, row, the last row sits at position 4 after 2 headers and gets index 2. That
        // index is even, so stripes run on across sections instead of restarting.
        indexHeader = this.data.take(helper.layoutPosition - headerLayoutCount).count { it.isHeader }
        if (((helper.layoutPosition - indexHeader - headerLayoutCount) % 2) == 0) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg)
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color._F5F6F9)
        }
    }

    /**
     * dropLastWhile removes trailing empty parts, so "A##B##" gives two parts: the sub-league
     * shows B and the icon view is gone.
     */
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {

        val str = item.`object` as String
        val separator = "##"
        // Header text holds subtitle, sub-league and an optional icon url, joined by the separator
        val data = str.split(separator).dropLastWhile { it.isEmpty() }.toTypedArray()
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(data[0],HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (data.size>1) helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(data[1],HtmlCompat.FROM_HTML_MODE_LEGACY)) else helper.setText(R.id.tv_subLeague, "")
        if (data.size>2) {
            helper.setVisible(R.id.iv_team_icon, true)
            val img = helper.getView<ImageView>(R.id.iv_team_icon)
            // Glide loads the third part as the image source, using the adapter's context.
            Glide.with(context).load(data[2]).into(img)
        } else {
            helper.setGone(R.id.iv_team_icon, true)
        }
        indexHeader++
    }


}
