/*
 * Binds a sectioned list of recent results with three kinds of entry. Headers hold "title##stats",
 * type 1 rows hold a MatchResults.MatchSummary, and type 2 rows hold a stats line. Both headers
 * and type 2 rows render a 16-field pipe-separated stats line into the same set of count and rate
 * views. convertHeader stores its header text in teamStr and sets homeTeam; getTeamColor then
 * reads both to tint team names in the rows bound after that header. The three get…Type helpers
 * turn integer outcome codes into a ColoredLabel holding the label text and its color. Row
 * striping skips headers and type 2 entries.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.util3.DateUtils
import java.text.ParseException
import livematch.LiveMatchState
import app.data.match.MatchResults
import net.liangcesd.qc.R

/**
 * Only the header layout is passed in; the row layouts come from addItemType in init.
 */
class RecentMatchAdapter(sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {
    /**
     * Set by convertHeader. It is true when the header text contains LiveMatchState's homeName,
     * and false when that name is null.
     */
    private var homeTeam = false
    /**
     * Incremented once for each bound type 2 row that has all 16 fields.
     */
    private var indexBottom = 0
    /**
     * Holds the full text of the last header that reached the end of convertHeader. It starts
     * empty, so until such a header is bound, getTeamColor returns common_text_color1 for every
     * name.
     */
    private var teamStr: String = ""

    /**
     * Type 1 rows use live_zq_fx_jqzj_item and type 2 rows use live_zq_fx_bottom.
     */
    init {
        addItemType(1, R.layout.live_zq_fx_jqzj_item)
        addItemType(2, R.layout.live_zq_fx_bottom)
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // Any other item type leaves the holder unchanged.
        when (liveBattleSectionEntity.itemType) {
            1 -> {
                // The cast throws ClassCastException if a type 1 entity does not hold a
                // MatchSummary.
                val `object` =
                    liveBattleSectionEntity.`object` as MatchResults.MatchSummary
                // The date is shown as yy-MM-dd, and a ParseException clears the view.
                try {
                    baseViewHolder.setText(
                        R.id.tv_fenxi_zq_jqzj_time1,
                        DateUtils.formatDate(`object`.match_time, "yy-MM-dd")
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_time1, "")
                }
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_time2,
                    `object`.league
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_home,
                    `object`.home_name
                )
                `object`.home_name?.let {
                    baseViewHolder.setTextColorRes(
                        R.id.tv_fenxi_zq_jqzj_home,
                        getTeamColor(it)
                    )
                }

                // Example: home_score 2 and away_score 1 give "2-1". A null score prints as
                // "null", as String.format does for %s.
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_socre,
                    String.format("%s-%s", `object`.home_score, `object`.away_score)
                )
                // Shows the half-time score in parentheses, for example "(1-0)".
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_halfSocre,
                    String.format("(%s-%s)", `object`.home_score_half, `object`.away_score_half)
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_guest,
                    `object`.away_name
                )
                `object`.away_name?.let {
                    baseViewHolder.setTextColorRes(
                        R.id.tv_fenxi_zq_jqzj_guest,
                        getTeamColor(it)
                    )
                }

                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_panlu_value,
                    `object`.letgoal_goal
                )
                // letgoal_iswin 1, 2 and 3 map to 赢, 走 and 输 with the win, zou and lose colors,
                // and the letgoal_goal value takes the same color as its label. Any other code
                // gives a blank label in common_text_color1.
                val letType = getLetType(`object`.letgoal_iswin)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_panlu, letType.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_panlu_value,
                    letType.color
                )
                baseViewHolder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, letType.color)

                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_daxiao_value,
                    `object`.totalscore_goal
                )
                // Uses the same mapping for totalscore_iswin, but with the labels 大, 走 and 小.
                val totalType = getTotalType(`object`.totalscore_iswin)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_daxiao_value,
                    totalType.color
                )
                baseViewHolder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.color)

                // Result codes start at 0 instead of 1: 0, 1 and 2 give 胜, 平 and 负.
                val resultType = getResultType(`object`.resulType)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_sf_value,
                    resultType.color
                )

                // The position minus the headers and summaries placed above this row in the data
                // gives the row's index. Odd indexes get bottom_main_tab_bg. Example: header at 0
                // puts the row at 1 at index 0, which gets _F5F6F9.
                val skipped = data.take((baseViewHolder.layoutPosition - headerLayoutCount).coerceAtLeast(0))
                    .count { it.isHeader || it.itemType == 2 }
                if ((baseViewHolder.layoutPosition - skipped) % 2 == 1) {
                    baseViewHolder.setBackgroundResource(
                        R.id.line_data,
                        R.color.bottom_main_tab_bg
                    )
                } else {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color._F5F6F9)
                }
            }
            2 -> {
                // The fields follow the same layout as a header's second field. 0 is the match
                // count and 1 is a highlighted goals value, with 2 and 3 as goals scored and
                // conceded. 4, 8 and 12 are highlighted rates, each followed by three counts: 5–7,
                // 9–11 and 13–15.
                val content = liveBattleSectionEntity.`object` as String
                val params = content.split("|").toTypedArray()
                // With fewer than 16 fields the method returns early, leaving these views as they
                // were.
                if (params.size < 16) {
                    return
                }

                // Example: a line starting "10|" shows "10场".
                baseViewHolder.setText(R.id.tv_count, "${params[0]}场")
                // fromHtml renders the font tag, so only the value itself takes color #d93030.
                baseViewHolder.setText(
                    R.id.tv_num,
                    HtmlCompat.fromHtml(
                        String.format(
                            "进失<font color=\"#d93030\">%s</font>",
                            params[1]
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_num_con,
                    String.format(
                        "进%s失%s",
                        params[2],
                        params[3]
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per1,
                    HtmlCompat.fromHtml(
                        String.format(
                            "胜率<font color=\"#d93030\">%s</font>",
                            params[4]
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per_con1,
                    String.format(
                        "%s胜%s平%s负",
                        params[5],
                        params[6],
                        params[7]
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per2,
                    HtmlCompat.fromHtml(
                        String.format(
                            "赢率<font color=\"#d93030\">%s</font>",
                            params[8]
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per_con2,
                    String.format(
                        "%s赢%s平%s输",
                        params[9],
                        params[10],
                        params[11]
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per3,
                    HtmlCompat.fromHtml(
                        String.format(
                            "大率<font color=\"#d93030\">%s</font>",
                            params[12]
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                baseViewHolder.setText(
                    R.id.tv_per_con3,
                    String.format(
                        "%s大%s走%s小",
                        params[13],
                        params[14],
                        params[15]
                    )
                )
                indexBottom++
            }
            else -> {

            }
        }
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // The cast throws ClassCastException if a header's object is not a String.
        val headContent =
            liveBattleSectionEntity.`object` as String
        // The first field is an HTML title and the second is the pipe-separated stats line.
        val texts = headContent.split("##")
        val stringArray = texts.toTypedArray()
        // A header without "##" has one field, so the method returns before setting anything.
        // teamStr, homeTeam and indexHead then keep their earlier values.
        if (stringArray.size < 2) {
            return
        }
        baseViewHolder.setText(
            R.id.tv_subtitle,
            HtmlCompat.fromHtml(stringArray[0], HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        // An empty stats field hides the in_bottom block.
        baseViewHolder.setGone(R.id.in_bottom, stringArray[1].isEmpty())
        val contentArray = stringArray[1].split("|")
        // An empty stats field splits into one element, so such a header also returns here, before
        // the margin reset and before teamStr and homeTeam are updated.
        if (contentArray.size < 16) {
            return
        }
        baseViewHolder.setText(R.id.tv_count, "${contentArray[0]}场")
        baseViewHolder.setText(
            R.id.tv_num,
            HtmlCompat.fromHtml(
                String.format(
                    "进失<font color=\"#d93030\">%s</font>",
                    contentArray[1]
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        baseViewHolder.setText(
            R.id.tv_num_con,
            String.format(
                "进%s失%s",
                contentArray[2],
                contentArray[3]
            )
        )
        baseViewHolder.setText(
            R.id.tv_per1,
            HtmlCompat.fromHtml(
                String.format(
                    "胜率<font color=\"#d93030\">%s</font>",
                    contentArray[4]
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        baseViewHolder.setText(
            R.id.tv_per_con1,
            String.format(
                "%s胜%s平%s负",
                contentArray[5],
                contentArray[6],
                contentArray[7]
            )
        )
        baseViewHolder.setText(
            R.id.tv_per2,
            HtmlCompat.fromHtml(
                String.format(
                    "赢率<font color=\"#d93030\">%s</font>",
                    contentArray[8]
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        baseViewHolder.setText(
            R.id.tv_per_con2,
            String.format(
                "%s赢%s平%s输",
                contentArray[9],
                contentArray[10],
                contentArray[11]
            )
        )
        baseViewHolder.setText(
            R.id.tv_per3,
            HtmlCompat.fromHtml(
                String.format(
                    "大率<font color=\"#d93030\">%s</font>",
                    contentArray[12]
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        baseViewHolder.setText(
            R.id.tv_per_con3,
            String.format(
                "%s大%s走%s小",
                contentArray[13],
                contentArray[14],
                contentArray[15]
            )
        )
        // The cast requires ll_title's params to be LinearLayout.LayoutParams, and topMargin is
        // changed on that object in place.
        val llTitle = baseViewHolder.getView<View>(R.id.ll_title)
        val layoutParams = llTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = 0

        //处理主队和客队
        teamStr = headContent
        val homeName = LiveMatchState.newInstance().homeName
        // A null homeName sets homeTeam to false instead of throwing, unlike the !! in
        // NextThreeMatchsAdapter.
        homeTeam = homeName != null && headContent.contains(homeName)
        // Counts the headers that reach this line across all instances.
        indexHead++
    }

    /**
     * Holds the label text and color resource id returned by the three code mappers. As an inner
     * class, each instance keeps a reference to its adapter.
     */
    inner class ColoredLabel {
        var name: String? = null
        var color = 0
    }

    /**
     * Each call builds a new label. Example: 0 gives 胜 with zb_zq_jqzj_win, and any code other
     * than 0, 1 or 2 gives a blank label in common_text_color1.
     */
    private fun getResultType(resulType: Int): ColoredLabel {
        val b = ColoredLabel()
        when (resulType) {
            0 -> {
                b.name = "胜"
                b.color = R.color.zb_zq_jqzj_win
            }
            1 -> {
                b.name = "平"
                b.color = R.color.zb_zq_jqzj_zou
            }
            2 -> {
                b.name = "负"
                b.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                b.name = ""
                b.color = R.color.common_text_color1
            }
        }
        return b
    }

    /**
     * Maps handicap codes 1 to 3; 0 and any other value fall through to the blank label.
     */
    private fun getLetType(resulType: Int): ColoredLabel {
        val b = ColoredLabel()
        when (resulType) {
            1 -> {
                b.name = "赢"
                b.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                b.name = "走"
                b.color = R.color.zb_zq_jqzj_zou
            }
            3 -> {
                b.name = "输"
                b.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                b.name = ""
                b.color = R.color.common_text_color1
            }
        }
        return b
    }

    /**
     * Maps totalscore_iswin codes 1 to 3 to 大, 走 and 小; any other value gives a blank label in
     * common_text_color1.
     */
    private fun getTotalType(resulType: Int): ColoredLabel {
        val b = ColoredLabel()
        when (resulType) {
            1 -> {
                b.name = "大"
                b.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                b.name = "走"
                b.color = R.color.zb_zq_jqzj_zou
            }
            3 -> {
                b.name = "小"
                b.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                b.name = ""
                b.color = R.color.common_text_color1
            }
        }
        return b
    }

    /**
     * Applies the same rule as NextThreeMatchsAdapter, but matches against the whole header text,
     * stats included. Example: teamStr "Team A recent##…" with homeTeam false gives _531DAB for
     * "Team A" and common_text_color1 for "Team C".
     */
    private fun getTeamColor(name: String): Int {
        return if (TextUtils.isEmpty(name)) {
            R.color.common_text_color1
        } else {
            if (teamStr.contains(name)) {
                if (homeTeam) {
                    R.color._D46B08
                } else {
                    R.color._531DAB
                }
            } else {
                R.color.common_text_color1
            }
        }
    }

    companion object {
        /**
         * Shared by every RecentMatchAdapter instance. convertHeader increments it.
         */
        var indexHead = 0
    }
}
