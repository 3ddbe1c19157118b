/*
 * Binds a sectioned list of player suspensions, where header entries carry a "##"-separated string
 * and normal rows carry a SuspensionReport.Suspension. convertHeader shows the title, an optional
 * league line and an optional icon URL. It also stores the title, and whether it contains the live
 * match's home team name, in fields that the colour helpers read. Those fields are overwritten by
 * each header bind, so the helpers reflect whichever header was bound last. Rows alternate
 * background colours counted relative to the section headers above them.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.sports.data.SuspensionReport
import livematch.LiveMatchState
import net.liangcesd.qc.R

class SuspendListAdapter(normalLayout: Int, sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {

    /**
     * True when the most recently bound header title contains the home team name; getTeamColor
     * uses it to choose between the two team colours.
     */
    private var homeTeam = false

    private var indexHeader = 0

    /**
     * First "##" segment of the most recently bound header, null until a header is bound;
     * getTeamColor dereferences it with !!, so it relies on convertHeader having run first.
     */
    private var titleName: String? = null

    init {
        setNormalLayout(normalLayout)
    }

    /**
     * 获取颜色值
     */
    private fun getTeamColor(cs: String): Int {
        // Empty input falls back to the default text colour; otherwise "(中)" is stripped before
        // the containment test, so "A(中)" matches a title containing "A" and gets _D46B08 when
        // homeTeam is true, else _531DAB.
        return if (TextUtils.isEmpty(cs)) {
            R.color.common_text_color1
        } else if (titleName!!.contains(cs.replace("(中)", ""))) {
            if (homeTeam) {
                R.color._D46B08
            } else {
                R.color._531DAB
            }
        } else {
            R.color.common_text_color1
        }
    }

    private fun getTypeColor(cs: String): Int {
        // Unlike getTeamColor, this needs an exact match with the whole title; a null title or any
        // mismatch gives common_text_color2.
        return if (null == titleName) {
            R.color.common_text_color2
        } else if (titleName == cs) {
            R.color.zb_zq_jqzj_win
        } else {
            R.color.common_text_color2
        }
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Non-header entries must hold a SuspensionReport.Suspension, or this cast throws.
        val history = item.`object` as SuspensionReport.Suspension
        holder.setText(R.id.tv_fenxi_stxx_player_name, history.player_name)
        holder.setText(
            R.id.tv_fenxi_stxx_player_pos,
            history.player_pos
        )
        holder.setText(R.id.tv_fenxi_stxx_reason, history.reason)
        holder.setText(R.id.tv_fenxi_stxx_sp_date, history.sp_date)
        holder.setText(
            R.id.tv_fenxi_stxx_sp_remark,
            history.sp_remark
        )

        //个别item更灰一些，设置背景色
        val headersAbove = data.take(holder.layoutPosition - headerLayoutCount).count { it.isHeader }
        if ((holder.layoutPosition - headersAbove) % 2 == 0) {
            // headersAbove counts section headers before this row, and subtracting it counts stripes per row. With one
            // header above, position 1 gives 0, so the row gets bottom_main_tab_bg.
            holder.setBackgroundResource(
                R.id.line_zq_stxx_item,
                R.color.bottom_main_tab_bg
            )
        } else {
            holder.setBackgroundResource(R.id.line_zq_stxx_item, R.color._F5F6F9)
        }
    }

    override fun convertHeader(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // Trailing empty segments are dropped, so "T##L##" becomes ["T", "L"] and the icon branch
        // is skipped.
        val content = (item.`object` as String).split("##".toRegex()).dropLastWhile {
            it.isEmpty()
        }.toTypedArray()
        holder.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(content[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (content.size > 1) {
            holder.setText(
                R.id.tv_subLeague,
                HtmlCompat.fromHtml(content[1], HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }
        if (content.size > 2) {
            holder.setVisible(R.id.iv_team_icon, true)
            val view: ImageView = holder.getView(R.id.iv_team_icon)
            // The third segment is treated as an image URL and loaded into the icon view with
            // Glide.
            Glide.with(context).load(content[2]).into(view)
        }
        titleName = content[0]
        // Set together with titleName, so getTeamColor always pairs a title with its own home-team
        // flag.
        homeTeam = titleName!!.contains(LiveMatchState.newInstance().homeName!!)
        indexHeader++
    }
}
