/*
 * Binds a sectioned list of past matches. Item type 1 rows show one MatchSchedule, and item type 2
 * rows show a summary parsed from a pipe-separated string. Section headers only hide their title.
 * The constructor's layout id becomes the section header layout, and addItemType supplies the row
 * and summary layouts. convert picks a branch by itemType; for match rows it maps three integer
 * outcome codes through the label helpers to a text and a color resource. Both bind paths bump
 * counters held in the companion object.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import androidx.core.text.HtmlCompat
import app.data.match.MatchInfo
import app.util3.DateUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import java.text.ParseException
import net.liangcesd.qc.R

class ContrastRecordAdapter(layoutResId: Int) : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
    layoutResId, null
) {
    /**
     * These counters live in the companion object, so every instance of this adapter shares them.
     * They grow on each bind, including rebinds of recycled rows, and nothing here resets them.
     */
    companion object {
        // Counts of rendered headers and footers
        var indexHead: Int = 0
        var indexBottom: Int = 0
    }

    /**
     * Type 1 is the per-match row and type 2 the summary row. An item whose itemType is neither
     * matches no branch in convert, so nothing is bound for it there.
     */
    init {
        addItemType(1, R.layout.live_zq_fx_jqzj_item)
        addItemType(2, R.layout.live_zq_fx_bottom)
    }

    /**
     * Maps code 1, 2 or 3 to the 赢, 走 or 输 label with the win, zou or lose color. Any other code
     * gives an empty label in common_text_color1.
     */
    private fun getLetType(type: Int): LabelStyle {
        var color: LabelStyle = LabelStyle()
        when (type) {
            1 -> {
                color.name = "赢"
                color.color = R.color.zb_zq_jqzj_win
            }

            2 -> {
                color.name = "走"
                color.color = R.color.zb_zq_jqzj_zou
            }

            3 -> {
                color.name = "输"
                color.color = R.color.zb_zq_jqzj_lose
            }

            else -> {
                color.name = ""
                color.color = R.color.common_text_color1
            }
        }
        return color
    }

    /**
     * Uses the same scheme as getLetType for the totals outcome: 1 gives 大, 2 gives 走, 3 gives 小,
     * and anything else an empty label.
     */
    private fun getTotalType(type: Int): LabelStyle {
        var color: LabelStyle = LabelStyle()
        when (type) {
            1 -> {
                color.name = "大"
                color.color = R.color.zb_zq_jqzj_win

            }

            2 -> {
                color.name = "走"
                color.color = R.color.zb_zq_jqzj_zou
            }

            3 -> {
                color.name = "小"
                color.color = R.color.zb_zq_jqzj_lose
            }

            else -> {
                color.name = ""
                color.color = R.color.common_text_color1
            }
        }
        return color
    }

    /**
     * Unlike the two helpers above, the codes here start at 0: 0 gives 胜, 1 gives 平 and 2 gives 负,
     * so a value of 3 falls to the empty default.
     */
    private fun getResultType(type: Int): LabelStyle {
        var color: LabelStyle = LabelStyle()
        when (type) {
            0 -> {
                color.name = "胜"
                color.color = R.color.zb_zq_jqzj_win
            }

            1 -> {
                color.name = "平"
                color.color = R.color.zb_zq_jqzj_zou
            }

            2 -> {
                color.name = "负"
                color.color = R.color.zb_zq_jqzj_lose
            }

            else -> {
                color.name = ""
                color.color = R.color.common_text_color1
            }
        }
        return color
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {

        when (item.itemType) {
            2 -> {
                // The summary row carries a String rather than a match, so the cast throws
                // ClassCastException if another type arrives under itemType 2.
                var item1 = item.`object` as String
                var items = item1.split("|")
                // Sixteen fields are read by index below. With fewer, the method returns early,
                // and the recycled views keep whatever text they last showed.
                if (items.size < 16) {
                    return
                }

                // Field 0 is the match count, so "10" becomes "10场".
                holder.setText(R.id.tv_count, """${items[0]}场""")
                // Only the value sits inside the font tag, so FROM_HTML_MODE_LEGACY renders it in
                // #d93030 while the label keeps the view's own color.
                holder.setText(
                    R.id.tv_num,
                    HtmlCompat.fromHtml(
                        """进失<font color="#d93030">%s</font>""".format(items[1]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                holder.setText(R.id.tv_num_con, """进%s失%s""".format(items[2], items[3]))


                holder.setText(
                    R.id.tv_per1,
                    HtmlCompat.fromHtml(
                        """胜率<font color="#d93030">%s</font>""".format(items[4]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                // Fields 5 to 7 fill the three slots in order, so "6", "2" and "2" give "6胜2平2负".
                holder.setText(R.id.tv_per_con1, """%s胜%s平%s负""".format(items[5], items[6], items[7]))

                holder.setText(
                    R.id.tv_per2,
                    HtmlCompat.fromHtml(
                        """赢率<font color="#d93030">%s</font>""".format(items[8]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                holder.setText(R.id.tv_per_con2, """%s赢%s平%s输""".format(items[9], items[10], items[11]))

                holder.setText(
                    R.id.tv_per3,
                    HtmlCompat.fromHtml(
                        """大率<font color="#d93030">%s</font>""".format(items[12]),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

                holder.setText(R.id.tv_per_con3, """%s大%s走%s小""".format(items[13], items[14], items[15]))
                // Runs only on binds that reach the end of a complete summary; the early return
                // above skips it.
                indexBottom++
            }

            1 -> {
                // This cast throws ClassCastException if an item of type 1 does not hold a
                // MatchSchedule.
                var item1 = (item.`object` as MatchInfo.MatchSchedule)
                // A parse failure is logged and the date view is cleared.
                try {
                    holder.setText(
                        R.id.tv_fenxi_zq_jqzj_time1,
                        DateUtils.formatDate(item1.match_time, "yy-MM-dd")
                    )
                } catch (e: ParseException) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, "")
                    e.printStackTrace()
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_time2, item1.league)
                holder.setText(R.id.tv_fenxi_zq_jqzj_home, item1.home_name)
                holder.setText(
                    R.id.tv_fenxi_zq_jqzj_socre,
                    """%s-%s""".format(item1.home_score, item1.away_score)
                )
                holder.setText(
                    R.id.tv_fenxi_zq_jqzj_halfSocre,
                    """(%s-%s)""".format(item1.home_score_half, item1.away_score_half)
                )
                holder.setText(R.id.tv_fenxi_zq_jqzj_guest, item1.away_name)


                // The label and its value get the same color, so both views change together when
                // the outcome code changes.
                var lestType = getLetType(item1.letgoal_iswin)
                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, item1.letgoal_goal)
                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu, lestType.name)
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, lestType.color)
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, lestType.color)

                var totalType = getTotalType(item1.totalscore_iswin)
                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, item1.totalscore_goal)
                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.name)
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, totalType.color)
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, totalType.color)


                // resulType is read with the 0-based scheme of getResultType, not the 1-based one
                // used for the two codes above.
                var resultType = getResultType(item1.resulType)
                holder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.name)
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, resultType.color)

                // Headers and footers placed before this row in the data are taken out before the
                // parity check. For example, position 5 with one header and one footer gives 3,
                // which is odd, so the row gets bottom_main_tab_bg.
                val dataPos = holder.layoutPosition - headerLayoutCount
                // coerceAtLeast(0) stops take from receiving a negative count, which it rejects
                // with an exception, when the holder's position lies among the header views.
                val skipped = data.take(dataPos.coerceAtLeast(0)).count { it.itemType != 1 }
                if (((holder.layoutPosition - skipped) % 2) == 1) {
                    holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg)
                } else {
                    holder.setBackgroundResource(R.id.line_data, R.color._F5F6F9)
                }
            }
        }


    }

    /**
     * Hides the title view on every section header, then bumps the shared header counter.
     */
    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        helper.setGone(R.id.tv_title, true)
        indexHead++
    }

    /**
     * Holds a label text and a color resource id. color stays 0 until one of the helpers sets it.
     */
    inner class LabelStyle {
        var name: String? = null
        var color: Int = 0
    }
}
