/*
 * Binds a sectioned list of past basketball match records, with three kinds of row. Header rows
 * hide their title. Type-1 rows show one MatchSchedule's date, league, teams, scores and the
 * handicap, total and result outcomes. Type-2 rows unpack a pipe-separated summary string into
 * counts and highlighted rates. Team names are coloured by comparing the row's team id with the
 * home and away ids held by LiveMatchState. Outcome codes go through three helper methods, each
 * returning a ResultStyle label and colour resource. The companion counters grow with each header
 * or complete summary bind and are shared by every instance.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.data.match.MatchInfo
import app.util3.DateUtils
import livematch.LiveMatchState
import net.liangcesd.qc.R
import java.text.ParseException

/**
 * layoutResId is passed to BaseSectionQuickAdapter as the section header layout, and the data list
 * starts as null, so items must be supplied later.
 */
class ContrastBasketRecordAdapter(layoutResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(layoutResId, null) {

    /**
     * The numbers 1 and 2 registered here must equal LiveBattleSectionEntity.itemType values,
     * because convert branches on the same numbers; any other type binds nothing.
     */
    init {
        addItemType(
            1,
            R.layout.live_zq_fx_jqzj_item
        )
        addItemType(
            2,
            R.layout.live_zq_fx_bottom
        )
    }


    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        when (liveBattleSectionEntity.itemType) {
            1 -> {
                // The cast is unchecked, so a type-1 entity whose object is not a MatchSchedule
                // throws ClassCastException during binding.
                val recordContent =
                    liveBattleSectionEntity.`object` as MatchInfo.MatchSchedule
                // If match_time fails to parse, time1 is cleared so the recycled view shows no
                // date.
                try {
                    baseViewHolder.setText(
                        R.id.tv_fenxi_zq_jqzj_time1,
                        DateUtils.formatDate(recordContent.match_time, "yy-MM-dd")
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_time1, "")
                }
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_time2, recordContent.league
                )
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_home,
                    recordContent.home_name
                )
                // getTeamColor picks orange-toned _D46B08 when this id matches the current match's
                // home side, _531DAB for the away side, else the default text colour.
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_home,
                    getTeamColor(recordContent.home_id)
                )
                // The full-time score is joined with a hyphen, for example home_score 98 and
                // away_score 87 give "98-87".
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_socre,
                    "${recordContent.home_score}-${recordContent.away_score}"
                )
                // The half-time score is wrapped in parentheses, for example "(50-41)".
                val halfSocre =
                    "(${recordContent.home_score_half}-${recordContent.away_score_half})"
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, halfSocre)
                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_guest,
                    recordContent.away_name
                )
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_guest,
                    getTeamColor(recordContent.away_id)
                )

                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_panlu_value,
                    recordContent.letgoal_goal
                )
                // letgoal_iswin 1, 2 and 3 map to the 赢, 走 and 输 labels; any other value gives an
                // empty label and the default colour, and one ResultStyle colours both the value
                // and the label.
                val letType = getLetType(recordContent.letgoal_iswin)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_panlu, letType.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_panlu_value,
                    letType.color
                )
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_panlu,
                    letType.color
                )

                baseViewHolder.setText(
                    R.id.tv_fenxi_zq_jqzj_daxiao_value,
                    recordContent.totalscore_goal
                )
                // totalscore_iswin uses the same 1 to 3 codes as the handicap, with 大 and 小 in
                // place of win and lose, and shares the same three colours.
                val totalType = getTotalType(recordContent.totalscore_iswin)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_daxiao_value,
                    totalType.color
                )
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_daxiao,
                    totalType.color
                )

                // resulType is zero-based, so 0, 1 and 2 give 胜, 平 and 负, unlike the one-based
                // codes used for handicap and total.
                val resultType = getResultType(recordContent.resulType)
                baseViewHolder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.name)
                baseViewHolder.setTextColorRes(
                    R.id.tv_fenxi_zq_jqzj_sf_value,
                    resultType.color
                )
                // Row striping discounts the headers and summary rows before the row. For example, position 5
                // with indexHead 1 and indexBottom 0 gives 4, which is even, so the row gets
                // _F5F6F9. A negative difference gives a remainder of 0 or -1 in Kotlin, never 1,
                // so it also takes the else branch.
                val mPos = (baseViewHolder.layoutPosition - headerLayoutCount).coerceIn(0, data.size)
                val mIndex = baseViewHolder.layoutPosition -
                        data.subList(0, mPos).count { it.isHeader || it.itemType == 2 }
                if (mIndex % 2 == 1) {
                    baseViewHolder.setBackgroundResource(
                        R.id.line_data,
                        R.color.bottom_main_tab_bg
                    )
                } else {
                    baseViewHolder.setBackgroundResource(R.id.line_data, R.color._F5F6F9)
                }
            }
            2 -> {

                // The split pattern escapes the pipe because a bare | is regex alternation, and
                // dropLastWhile removes trailing empty fields, so "a|b||" becomes two elements and
                // a short string fails the size check that follows.
                val statistics = liveBattleSectionEntity.`object` as String
                val mArray = statistics.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }

                //选项样式设置
                if (mArray.toTypedArray().size < 16) return

                // Field 0 is the match count, shown with the 场 suffix; a string with fewer than 16
                // fields returns before this, leaving the recycled view's old text and indexBottom
                // unchanged.
                baseViewHolder.setText(
                    R.id.tv_count, mArray.toTypedArray()[0] + "场"
                )

                // Each rate is wrapped in a red font tag and rendered through HtmlCompat; fields
                // 4, 8 and 12 are rates, each followed by its three counts in fields 5 to 7, 9 to
                // 11 and 13 to 15.
                baseViewHolder.setText(
                    R.id.tv_num,
                    HtmlCompat.fromHtml(
                        String.format("胜率<font color=\"#d93030\">%s</font>", mArray.toTypedArray()[4]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                baseViewHolder.setText(
                    R.id.tv_num_con,
                    String.format(
                        "%s胜%s平%s负",
                        mArray.toTypedArray()[5],
                        mArray.toTypedArray()[6],
                        mArray.toTypedArray()[7]
                    )
                )


                baseViewHolder.setText(
                    R.id.tv_per1,
                    HtmlCompat.fromHtml(
                        String.format("赢率<font color=\"#d93030\">%s</font>", mArray.toTypedArray()[8]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                baseViewHolder.setText(
                    R.id.tv_per_con1,
                    String.format(
                        "%s赢%s平%s输",
                        mArray.toTypedArray()[9],
                        mArray.toTypedArray()[10],
                        mArray.toTypedArray()[11]
                    )
                )


                baseViewHolder.setText(
                    R.id.tv_per2,
                    HtmlCompat.fromHtml(
                        String.format("大率<font color=\"#d93030\">%s</font>", mArray.toTypedArray()[12]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                baseViewHolder.setText(
                    R.id.tv_per_con2,
                    String.format(
                        "%s大%s走%s小",
                        mArray.toTypedArray()[13],
                        mArray.toTypedArray()[14],
                        mArray.toTypedArray()[15]
                    )
                )


                // The odd/even rate and its two counts come from fields 1 to 3, which sit before
                // all the other groups in the string.
                baseViewHolder.setText(
                    R.id.tv_per3,
                    HtmlCompat.fromHtml(
                        String.format("单率<font color=\"#d93030\">%s</font>", mArray.toTypedArray()[1]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                baseViewHolder.setText(
                    R.id.tv_per_con3,
                    String.format(
                        "%s单%s双",
                        mArray.toTypedArray()[2],
                        mArray.toTypedArray()[3]
                    )
                )
                // Incremented on every bind of a complete summary row, so scrolling a row back
                // into view counts it again.
                indexBottom++
            }
        }
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        // setGone with true hides the header title, so header rows show only the rest of their
        // layout.
        baseViewHolder.setGone(R.id.tv_title, true)

        // Counts header binds, including rebinds of recycled views, across every instance through
        // the companion object.
        indexHead++

    }

    /**
     * Returns a colour resource id. A null or empty id returns the default colour before any
     * lookup.
     */
    private fun getTeamColor(teamId: String?): Int {
        if (TextUtils.isEmpty(teamId)) {
            return R.color.common_text_color1
        }
        var mColor = R.color.common_text_color1
        // The non-null assertions throw if LiveMatchState has no home or away id. The home check
        // wins when an id matches both sides.
        val tagHome = LiveMatchState.newInstance().homeid!!.contains(teamId!!)
        val tagGuest = LiveMatchState.newInstance().awayid!!.contains(teamId)

        if (tagHome) {
            mColor = R.color._D46B08
        } else if (tagGuest) {
            mColor = R.color._531DAB
        }
        return mColor
    }

    /**
     * Builds a fresh ResultStyle on each call, so callers never share one instance.
     */
    private fun getLetType(itype: Int): ResultStyle {
        val result = ResultStyle()
        when (itype) {
            1 -> {
                result.name = "赢"
                result.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                result.name = "走"
                result.color = R.color.zb_zq_jqzj_zou
            }
            3 -> {
                result.name = "输"
                result.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                result.name = ""
                result.color = R.color.common_text_color1
            }
        }
        return result
    }

    private fun getTotalType(itype: Int): ResultStyle {
        val result = ResultStyle()
        when (itype) {
            1 -> {
                result.name = "大"
                result.color = R.color.zb_zq_jqzj_win
            }
            2 -> {
                result.name = "走"
                result.color = R.color.zb_zq_jqzj_zou
            }
            3 -> {
                result.name = "小"
                result.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                result.name = ""
                result.color = R.color.common_text_color1
            }
        }
        return result
    }

    /**
     * Unlike the other two helpers, codes start at 0 here.
     */
    private fun getResultType(itype: Int): ResultStyle {
        val result = ResultStyle()
        when (itype) {
            0 -> {
                result.name = "胜"
                result.color = R.color.zb_zq_jqzj_win
            }
            1 -> {
                result.name = "平"
                result.color = R.color.zb_zq_jqzj_zou
            }
            2 -> {
                result.name = "负"
                result.color = R.color.zb_zq_jqzj_lose
            }
            else -> {
                result.name = ""
                result.color = R.color.common_text_color1
            }
        }
        return result
    }

    /**
     * name stays null only until a helper sets it, and every branch of the three helpers sets both
     * fields.
     */
    inner class ResultStyle {
        var name: String? = null
        var color: Int = 0
    }

    /**
     * These counters live on the class, not the instance, and nothing in this file resets them.
     */
    companion object {
        var indexHead: Int = 0
        var indexBottom: Int = 0
    }
}
