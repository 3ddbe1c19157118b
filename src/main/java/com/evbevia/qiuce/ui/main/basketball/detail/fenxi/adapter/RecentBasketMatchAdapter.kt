/*
 * Binds a sectioned list of recent basketball matches. Each section header carries a
 * "##"-separated string: title, sub-league, icon URL and a "|"-separated summary of 16 statistics.
 * Type 1 rows show one MatchResults.MatchSummary, and type 2 rows show a second "|"-separated
 * summary. Binding a header reads LiveMatchState to decide whether the section belongs to the home
 * or the away side, and stores that side's id in teamStr. getTeamColor then uses teamStr to tint
 * that team's name in the rows that follow, so rows take the colour of the most recently bound
 * header. itemType values choose each row's layout and also drive the zebra striping computed by
 * stripeOffset.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import livematch.LiveMatchState
import app.data.match.MatchResults
import app.util3.DateUtils
import java.text.ParseException
import net.liangcesd.qc.R

/**
 * layoutResId goes to the superclass as the section header layout; the two row types register
 * their own layouts in init.
 */
class RecentBasketMatchAdapter(layoutResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(layoutResId) {

    /**
     * True when the last bound header names the home team; getTeamColor uses it to choose between
     * the two highlight colours.
     */
    private var homeTeam = false
    /**
     * Incremented on every type 2 bind and never reset or read here.
     */
    private var indexBottom = 0
    /**
     * Id of the team the current section is about, set by convertHeader. It starts empty, so no
     * row name is highlighted before the first header binds.
     */
    private var teamStr: String? = ""

    companion object {
        /**
         * Held in the companion object, so the header bind count is shared by every adapter
         * instance and accumulates across them.
         */
        var indexHead = 0
    }

    /**
     * Types 1 and 2 match the two branches in convert; a row of any other type binds nothing
     * there.
     */
    init {
        addItemType(1, R.layout.live_zq_fx_jqzj_item)
        addItemType(2, R.layout.live_zq_fx_bottom)
    }

    /**
     * The match is by substring, not equality: an id colours the name whenever it occurs anywhere
     * inside teamStr, so teamStr "1203" also matches id "20". A null or empty id gets the default
     * colour.
     */
    private fun getTeamColor(name: String?): Int {
        return if (TextUtils.isEmpty(name)) {
            R.color.common_text_color1
        } else if (teamStr!!.contains(name!!)) {
            if (homeTeam) R.color._D46B08 else R.color._531DAB
        } else {
            R.color.common_text_color1
        }
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // The header is laid out as subtitle##sub-league##icon##stats. dropLastWhile removes
        // trailing empty segments, so "a##b##c##" yields three parts and the header binds nothing
        // at all.
        val headerName = liveBattleSectionEntity.`object` as String
        val hs = headerName.split("##".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (hs.size < 4) return
        baseViewHolder.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(hs[0], 0))
        baseViewHolder.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(hs[1], 0))
        if (hs.size > 2) {
            baseViewHolder.setVisible(R.id.iv_team_icon, true)
            val image = baseViewHolder.getView<ImageView>(R.id.iv_team_icon)
            Glide.with(context).load(hs[2]).into(image)
        }
        // The bottom block is hidden when the stats part is empty. It stays visible but unfilled
        // when that part has fewer than 16 fields.
        baseViewHolder.setGone(R.id.in_bottom, hs[3].isEmpty())
        // Stats fields: 0 is the match count, 1–3 the 单率 with odd and even counts, 4–7 the win
        // rate with W/D/L, 8–11 the 赢率 group and 12–15 the 大率 group. On screen the odd/even group
        // is placed last.
        val shows = hs[3].split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Returning here also skips the team-state update at the end of the method, so rows keep
        // the colours of the previous header.
        if (shows.size < 16) return
        baseViewHolder.setText(R.id.tv_count, shows[0] + "场")
        baseViewHolder.setText(
            R.id.tv_num,
            HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", shows[4]), 0)
        )
        baseViewHolder.setText(
            R.id.tv_num_con, String.format(
                "%s胜%s平%s负",
                shows[5], shows[6], shows[7]
            )
        )
        baseViewHolder.setText(
            R.id.tv_per1,
            HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", shows[8]), 0)
        )
        baseViewHolder.setText(
            R.id.tv_per_con1,
            String.format(
                "%s赢%s平%s输",
                shows[9], shows[10], shows[11]
            )
        )
        baseViewHolder.setText(
            R.id.tv_per2,
            HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", shows[12]), 0)
        )
        baseViewHolder.setText(
            R.id.tv_per_con2,
            String.format(
                "%s大%s走%s小",
                shows[13], shows[14], shows[15]
            )
        )
        baseViewHolder.setText(
            R.id.tv_per3,
            HtmlCompat.fromHtml(String.format("单率<font color=\"#d93030\">%s</font>", shows[1]), 0)
        )
        baseViewHolder.setText(
            R.id.tv_per_con3,
            String.format("%s单%s双", shows[2], shows[3])
        )
        // Mutates the existing layout params in place; the cast requires ll_title to sit inside a
        // LinearLayout.
        val lp = baseViewHolder.getView<View>(R.id.ll_title).layoutParams
        (lp as LinearLayout.LayoutParams).topMargin = 0
        // A header containing the home team's name selects homeid, and any other header selects
        // awayid. Rows bound afterwards are coloured against that id.
        val homeTeamName = LiveMatchState.newInstance().homeName
        homeTeam = headerName.contains(homeTeamName!!)
        teamStr =
            if (homeTeam) LiveMatchState.newInstance().homeid else LiveMatchState.newInstance().awayid
        // Counts header binds.
        indexHead++
    }


    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        val type = liveBattleSectionEntity.itemType
        when (type) {
            1 -> {
                val item = liveBattleSectionEntity.`object` as MatchResults.MatchSummary
                // On a ParseException the recycled holder's date text is cleared.
                try {
                    // The date is shown as a two-digit year, month and day.
                    baseViewHolder.setText(
                        R.id.tv_fenxi_zq_jqzj_time1,
                        DateUtils.formatDate(item.match_time, "yy-MM-dd")
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_time1, "")
                }
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_time2, item.league)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_home, item.home_name)
                // Home and away names are coloured by team id, compared with the teamStr set by
                // the latest header.
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_home,
                    getTeamColor(item.home_id)
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_socre,
                    String.format("%s-%s", item.home_score, item.away_score)
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_halfSocre,
                    String.format("(%s-%s)", item.home_score_half, item.away_score_half)
                )
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_guest, item.away_name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_guest,
                    getTeamColor(item.away_id)
                )
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, item.letgoal_goal)
                // letgoal_iswin and totalscore_iswin use the codes 1/2/3, while resulType uses
                // 0/1/2; see the three label helpers below.
                val labelLet = getLetType(item.letgoal_iswin)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_panlu, labelLet.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_panlu_value,
                    labelLet.color
                )
                baseViewHolder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, labelLet.color)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, item.totalscore_goal)
                val labelTotal = getTotalType(item.totalscore_iswin)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, labelTotal.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_daxiao_value,
                    labelTotal.color
                )
                baseViewHolder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, labelTotal.color)
                val labelResult = getResultType(item.resulType)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, labelResult.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_sf_value,
                    labelResult.color
                )
                //单双行的显示灰色背景
                val offset = stripeOffset(baseViewHolder.layoutPosition - headerLayoutCount)
                // offset counts the earlier rows whose itemType isn't 1, so the stripe follows
                // match rows only. Example: with no adapter headers and non-1 rows at data indices
                // 0 and 3, the row at layout position 5 gets offset 2; 5 − 2 = 3 is odd, which
                // gives bottom_main_tab_bg.
                if ((baseViewHolder.layoutPosition - offset) % 2 == 1) {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg)
                } else {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color._F5F6F9)
                }
            }
            2 -> {
                // A type 2 row has its own "|" string: 0 is the count, 1–3 the 进失 value with
                // scored and conceded, 4–7 the win rate with W/D/L, 8–11 the 赢率 group and 12–15
                // the 大率 group. Fewer than 16 fields leaves the row unbound.
                val shows = (liveBattleSectionEntity.`object` as String)
                    .split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (shows.size < 16) return
                baseViewHolder.setText(R.id.tv_count, shows[0] + "场")
                baseViewHolder.setText(
                    R.id.tv_num,
                    HtmlCompat.fromHtml(String.format("进失<font color=\"#d93030\">%s</font>", shows[1]), 0)
                )
                baseViewHolder.setText(
                    R.id.tv_num_con,
                    String.format(
                        "进%s失%s",
                        shows[2],
                        shows[3]
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per1,
                    HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", shows[4]), 0)
                )
                baseViewHolder.setText(
                    R.id.tv_per_con1,
                    String.format(
                        "%s胜%s平%s负",
                        shows[5],
                        shows[6],
                        shows[7]
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per2,
                    HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", shows[8]), 0)
                )
                baseViewHolder.setText(
                    R.id.tv_per_con2,
                    String.format(
                        "%s赢%s平%s输",
                        shows[9],
                        shows[10],
                        shows[11]
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per3,
                    HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", shows[12]), 0)
                )
                baseViewHolder.setText(
                    R.id.tv_per_con3,
                    String.format(
                        "%s大%s走%s小",
                        shows[13],
                        shows[14],
                        shows[15]
                    )
                )
                // Counts bottom-row binds.
                indexBottom++
            }
        }
    }


    /**
     * Scans data from index 0 up to position, capped at data.size, so each bind costs time linear
     * in the row's position. A zero or negative position gives 0.
     */
    private fun stripeOffset(position: Int): Int {
        var count = 0
        for (i in 0 until minOf(position, data.size)) {
            if (data[i].itemType != 1) count++
        }
        return count
    }

    /**
     * Maps 1/2/3 to 赢/走/输 with their colours. Any other value gives an empty label in the default
     * colour, so an unknown code leaves the cell blank.
     */
    private fun getLetType(result: Int): ResultLabel {
        val type = ResultLabel()
        when (result) {
            1 -> {
                type.name = "赢"
                type.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                type.name = "走"
                type.color = R.color.zb_zq_jqzj_zou
            }
            3 -> {
                type.name = "输"
                type.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                type.name = ""
                type.color = R.color.common_text_color1
            }
        }
        return type
    }

    /**
     * Uses the same 1/2/3 scheme as the handicap label, rendered as 大/走/小.
     */
    private fun getTotalType(result: Int): ResultLabel {
        val type = ResultLabel()
        when (result) {
            1 -> {
                type.name = "大"
                type.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                type.name = "走"
                type.color = R.color.zb_zq_jqzj_zou
            }
            3 -> {
                type.name = "小"
                type.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                type.name = ""
                type.color = R.color.common_text_color1
            }
        }
        return type
    }

    /**
     * The codes here start at zero: 0 is 胜, 1 平 and 2 负; anything else is blank.
     */
    private fun getResultType(result: Int): ResultLabel {
        val type = ResultLabel()
        when (result) {
            0 -> {
                type.name = "胜"
                type.color = R.color.zb_zq_jqzj_win
            }
            1 -> {
                type.name = "平"
                type.color = R.color.zb_zq_jqzj_zou
            }
            2 -> {
                type.name = "负"
                type.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                type.name = ""
                type.color = R.color.common_text_color1
            }
        }
        return type
    }

    /**
     * Each helper returns a new instance holding the display text and a colour resource id, which
     * is passed to setTextColorRes.
     */
    inner class ResultLabel {
        var name: String? = null
        var color = 0
    }
}
