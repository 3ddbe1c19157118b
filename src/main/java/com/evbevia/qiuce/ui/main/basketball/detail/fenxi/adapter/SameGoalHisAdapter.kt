/*
 * Binds a sectioned list of past matches. Headers carry a "##"-separated title, an optional
 * sub-league and an optional icon URL. Each row shows one OddsResponse.MatchItem with its league,
 * date, teams, score, handicap line and handicap result. Binding a header stores the title text
 * and whether it contains the live home team's name. Row binding then uses that state to colour
 * team names that appear in the title, so rows follow the most recently bound header.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import livematch.LiveMatchState
import app.sports.data.OddsResponse
import app.util3.DateUtils
import java.text.ParseException
import net.liangcesd.qc.R

/**
 * layoutResId goes to the superclass constructor, and normalLayout is registered as the row layout
 * in init. The list starts with no data.
 */
class SameGoalHisAdapter(normalLayout: Int, layoutResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
        layoutResId,
        null
    ) {

    private var titleName: String? = ""
    private var homeTeam = false

    init {
        setNormalLayout(normalLayout)
    }

    /**
     * Only 1 and 2 are checked; any other value, including 0, is shown as 输 in the loss colour.
     */
    private fun getLetType(goalRes: Int): SameGoalHisAdapter.ResultLabel {
        val label = ResultLabel()
        when (goalRes) {
            1 -> {
                label.name = "赢"
                label.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                label.name = "走"
                label.color = R.color.zb_zq_jqzj_zou
            }
            else -> {
                label.name = "输"
                label.color = R.color.zb_zq_jqzj_lose
            }
        }
        return label
    }

    /**
     * Substring check of the team name against the last header's title. A team is highlighted
     * whenever its name is part of that text.
     */
    private fun getTeamColor(name: String): Int {
        return if (TextUtils.isEmpty(name)) {
            R.color.common_text_color1
        } else if (titleName!!.contains(name)) {
            if (homeTeam) R.color._D46B08 else R.color._531DAB
        } else {
            R.color.common_text_color1
        }
    }

    /**
     * Requires an exact match with the title. A null title gives common_text_color2 and a
     * different name gives common_text_color1. A match maps result 1, 2 or anything else to the
     * win, push or loss colour.
     */
    private fun getTypeColor(name: String, result: Int):Int{
        return if(titleName == null){
            R.color.common_text_color2
        }else{
            if(titleName == name){
                when (result) {
                    1 -> {
                        R.color.zb_zq_jqzj_win
                    }
                    2 -> {
                        R.color.zb_zq_jqzj_zou
                    }
                    else -> {
                        R.color.zb_zq_jqzj_lose
                    }
                }
            }else{
                R.color.common_text_color1
            }
        }
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        val item = liveBattleSectionEntity.`object`
                as OddsResponse.MatchItem
        baseViewHolder.setText(R.id.tv_name, item.league)
        // Month precision only. A ParseException clears the field so that a recycled holder shows
        // no stale date.
        try {
            baseViewHolder.setText(
                R.id.tv_time,
                DateUtils.formatDate(item.match_time, "yy-MM")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            baseViewHolder.setText(R.id.tv_time, "")
        }
        baseViewHolder.setText(R.id.tv_home, item.home_name)
        baseViewHolder.setTextColorRes(
            R.id.tv_home,
            getTeamColor(item.home_name)
        )
        baseViewHolder.setText(R.id.tv_away, item.away_name)
        baseViewHolder.setTextColorRes(
            R.id.tv_away,
           getTeamColor(item.away_name)
        )
        baseViewHolder.setText(
            R.id.tv_score,
            String.format("%s-%s", item.home_score, item.away_score)
        )
        baseViewHolder.setText(R.id.tv_goal, item.goal)
        val label = getLetType(item.goal_res)
        baseViewHolder.setText(R.id.tv_rangqiu, label.name)
        baseViewHolder.setTextColorRes(
            R.id.tv_rangqiu,
            label.color
        )
        //设置单双行的颜色
        if ((baseViewHolder.layoutPosition - headerLayoutCount) % 2 == 1) {
            // Parity counts every data entry, section headers included. Example: with one adapter
            // header view, the entry at layout position 1 gives 1 − 1 = 0, which is even, so it
            // takes _F5F6F9; this branch serves odd results.
            baseViewHolder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg)
        } else {
            baseViewHolder.setBackgroundResource(R.id.line_zq_jfpm_item, R.color._F5F6F9)
        }
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        val headerName = liveBattleSectionEntity.`object` as String
        val hs = headerName.split("##".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // hs[0] is read without a size check, while the sub-league and the icon are bound only
        // when those parts are present.
        baseViewHolder.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(hs[0], 0))
        if (hs.size > 1) {
            baseViewHolder.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(hs[1], 0))
        }
        if (hs.size > 2) {
            baseViewHolder.setVisible(R.id.iv_team_icon, true)
            val image = baseViewHolder.getView<ImageView>(R.id.iv_team_icon)
            Glide.with(context).load(hs[2]).into(image)
        }
        // The raw string is stored, so getTeamColor's substring test runs against the HTML source
        // rather than the rendered title.
        titleName = hs[0]
        val homeTeamName = LiveMatchState.newInstance().homeName
        homeTeam = hs[0].contains(homeTeamName!!)
    }

    inner class ResultLabel {
        var name: String? = null
        var color = 0
    }
}
