/*
 * Binds section rows of odds entries held as ValreZaBaseBean objects. Type-1 rows show a name and
 * three colored values. Type-2 rows add three percentages, plus either a colored list of right
 * entries or an average indicator. Both row types stripe their background by adapter position, and
 * each bind bumps a static counter for its row type.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.valreza.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import valreza.ValreZaBaseBean
import util.HtmlTextUtils.fromHtml
import net.liangcesd.qc.R

class SameInfoAdapter :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(
        R.layout.item_hy_tpzd_tpxx_title, null
    ) {
    companion object {
        /**
         * Both counters live in the companion, so every adapter instance shares them and they keep
         * growing across rebinds. This one counts type-1 binds and indexBottom counts type-2
         * binds.
         */
        @JvmField
        var indexHead = 0
        @JvmField
        var indexBottom = 0
    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {

    }

    init {
        // These ids must match itemType on each LiveBattleSectionEntity: 1 uses the item layout
        // and 2 the bottom layout. Both layouts need every view id that convert writes to.
        addItemType(1, R.layout.item_hy_tpzd_tpxx_item)
        addItemType(2, R.layout.item_hy_tpzd_tpxx_bottom)
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        when (item.itemType) {
            1 -> {
                // The cast is unchecked, so each type-1 entity must carry a ValreZaBaseBean in
                // object or the bind fails.
                val data = item.`object` as ValreZaBaseBean
                helper.setText(R.id.tv_typeName, data.typeName)
                helper.setText(R.id.tv_homeWin, data.homeWin)
                // The color fields are passed to setTextColorRes, so they are color resource ids,
                // not color ints.
                helper.setTextColorRes(R.id.tv_homeWin, data.homeColor)
                helper.setText(R.id.tv_draw, data.draw)
                helper.setTextColorRes(R.id.tv_draw, data.drawColor)
                helper.setText(R.id.tv_awayWin, data.awayWin)
                helper.setTextColorRes(R.id.tv_awayWin, data.awayColor)
                indexHead++
                if (helper.layoutPosition % 2 == 1) {
                    // layoutPosition counts header rows too, so the stripes run across sections:
                    // position 3 gets bottom_main_tab_bg and position 4 gets _F5F6F9.
                    helper.setBackgroundResource(R.id.line_data,R.color.bottom_main_tab_bg)
                } else {
                    helper.setBackgroundResource(R.id.line_data,R.color._F5F6F9)
                }
            }
            2 -> {
                val data = item.`object` as ValreZaBaseBean
                helper.setText(R.id.tv_typeName, data.typeName)
                helper.setText(R.id.tv_homeWin, data.homeWin)
                helper.setTextColorRes(R.id.tv_homeWin, data.homeColor)
                helper.setText(
                    R.id.tv_homeWinPer,
                    data.homeWinPer
                )
                // A percentage color of 0 counts as unset, so the percentage falls back to the
                // color of its value; the draw and away percentages below follow the same rule.
                helper.setTextColorRes(
                    R.id.tv_homeWinPer,
                    if (data.homePerColor == 0) data.homeColor else data.homePerColor
                )
                helper.setText(R.id.tv_draw, data.draw)
                helper.setTextColorRes(R.id.tv_draw, data.drawColor)
                helper.setText(R.id.tv_drawPer, data.drawPer)
                helper.setTextColorRes(
                    R.id.tv_drawPer,
                    if (data.drawPerColor == 0) data.drawColor else data.drawPerColor
                )
                helper.setText(R.id.tv_awayWin, data.awayWin)
                helper.setTextColorRes(R.id.tv_awayWin, data.awayColor)
                helper.setText(
                    R.id.tv_awayWinPer,
                    data.awayWinPer
                )
                helper.setTextColorRes(
                    R.id.tv_awayWinPer,
                    if (data.awayPerColor == 0) data.awayColor else data.awayPerColor
                )
                // A non-null right list replaces the average display: the diagonal line and
                // tv_AvgOddsChg are hidden, and tv_right shows one colored font tag per entry.
                if(data.right != null){
                    helper.setGone(R.id.diagonal_line, true)
                    helper.setGone(R.id.tv_AvgOddsChg, true)
                    helper.setGone(R.id.tv_right, false)
                    val sb = StringBuffer()
                    for (i in 0 until data.right!!.size){
                        var s = data.right!![i]
                        var fb: String = String.format(
                            "<font color=\"%s\">%s</font>",
                            getColor(s),
                            s
                        )
                        sb.append(fb)
                        // Two non-breaking spaces go between entries, never after the last.
                        // Example: ["胜","平"] gives <font color="#E65353">胜</font>&nbsp;&nbsp;<font
                        // color="#007AFF">平</font>.
                        if(i < data.right!!.size-1){
                            sb.append("&nbsp;&nbsp;")
                        }
                    }
                    var fb: String = sb.toString()
                    // Legacy HTML mode turns the font tags and &nbsp; entities into styled text
                    // with the spacing kept.
                    helper.setText(R.id.tv_right, fromHtml(fb, Html.FROM_HTML_MODE_LEGACY))
                }else{
                    // Without right entries, isbShowAvg true hides the diagonal line and shows
                    // tv_AvgOddsChg, and false does the reverse. tv_right stays hidden either way.
                    helper.setGone(R.id.diagonal_line, data.isbShowAvg)
                    helper.setGone(R.id.tv_AvgOddsChg, !data.isbShowAvg)
                    helper.setGone(R.id.tv_right, true)
                }

                if (helper.layoutPosition % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_data,R.color.bottom_main_tab_bg)
                } else {
                    helper.setBackgroundResource(R.id.line_data,R.color._F5F6F9)
                }
                indexBottom++
            }
        }
    }

    /**
     * Maps one entry to a hex color string for its font tag. Three known entries get their own
     * colors, and any other string gets #000000.
     */
    private fun getColor(s: String):String {
        when (s) {
            "平" -> {
                return "#007AFF"
            }
            "胜" -> {
                return  "#E65353"
            }
            "负" -> {
                return  "#6FC382"
            }
            else -> {
                return  "#000000"
            }
        }
    }


}
