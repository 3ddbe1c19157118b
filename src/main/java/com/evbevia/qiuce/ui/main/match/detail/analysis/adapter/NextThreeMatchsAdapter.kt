/*
 * Binds a sectioned list of matches: headers hold a "title##subLeague##iconUrl" string and rows
 * hold a MatchHistory.MatchRecord. convertHeader drops trailing empty fields, renders the title
 * and optional sub-league as HTML, and loads the optional icon. convert fills in the date, league,
 * teams, days apart and score, then stripes each row. Both methods set titleName and homeTeam from
 * the current section's title. getTeamColor reads those two fields to tint the team named in that
 * title, choosing the tint by whether the title contains LiveMatchState.newInstance().homeName.
 */
package com.evbevia.qiuce.ui.main.match.detail.analysis.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import app.util3.DateUtils
import java.text.ParseException
import livematch.LiveMatchState
import app.data.match.MatchHistory
import net.liangcesd.qc.R

/**
 * layoutResId becomes the row layout in init, and sectionHeadResId goes to the base class as the
 * header layout.
 */
class NextThreeMatchsAdapter(layoutResId: Int, sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {

    /**
     * Number of headers in data up to the row being bound. convert subtracts it from the row position so that striping
     * counts from each header. Example: header at 0, rows at 1 and 2 give 0 and 1, so the first
     * row after the header gets bottom_main_tab_bg.
     */
    private var indexHeader = 0
    /**
     * Set by convert from the row's own section header, and by convertHeader. getTeamColor reads it
     * with !!, so a header must precede its rows in data.
     */
    private var titleName: String? = null
    /**
     * True when the current section title contains LiveMatchState's homeName. getTeamColor uses it
     * to choose between its two highlight colors.
     */
    private var homeTeam = false

    init {
        setNormalLayout(layoutResId)
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        val item =
            liveBattleSectionEntity.`object` as MatchHistory.MatchRecord
        // layoutPosition also counts the adapter's header views, so subtracting headerLayoutCount
        // gives this row's index in data.
        val dataPosition = baseViewHolder.layoutPosition - headerLayoutCount
        indexHeader = data.take(dataPosition + 1).count { it.isHeader }
        // The nearest header at or above this row is its section. Reading it here keeps titleName
        // and homeTeam tied to this row even when rows bind out of order or after a later
        // section's header.
        data.take(dataPosition + 1).lastOrNull { it.isHeader }?.let {
            val title = (it.`object` as String).split("##")[0]
            titleName = title
            // The !! throws NullPointerException if homeName is null.
            homeTeam = title.contains(LiveMatchState.newInstance().homeName!!)
        }
        // On a ParseException the date view is cleared.
        try {
            baseViewHolder.setText(
                R.id.tv_fenxi_zq_wlsc_time,
                DateUtils.formatDate(item.match_time, "yy/MM/dd")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_time, "")
        }
        baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_league, item.league)
        baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_home, item.home_name)
        // A null name skips coloring. A non-null name gets the color getTeamColor picks against
        // the section title.
        item.home_name?.let {
            baseViewHolder.setTextColorRes(
                R.id.tv_fenxi_zq_wlsc_home,
                getTeamColor(it)
            )
        }

        baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_guest, item.away_name)
        item.away_name?.let {
            baseViewHolder.setTextColorRes(
                R.id.tv_fenxi_zq_wlsc_guest,
                getTeamColor(it)
            )
        }
        baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_days, item.apart)
        // TextUtils.isEmpty is true for both null and "", so a match without a score shows VS.
        if (TextUtils.isEmpty(item.score)) {
            baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_score, "VS")
        } else {
            baseViewHolder.setText(R.id.tv_fenxi_zq_wlsc_score, item.score)
        }

        // Uses the indexHeader just recomputed, so the parity of position minus headers seen
        // restarts the stripe pattern in each section.
        if ((baseViewHolder.layoutPosition - indexHeader) % 2 == 0) {
            baseViewHolder.setBackgroundResource(
                R.id.line_zq_wlsc_item,
                R.color.bottom_main_tab_bg
            )
        } else {
            baseViewHolder.setBackgroundResource(R.id.line_zq_wlsc_item, R.color._F5F6F9)
        }
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {
        val strFormat =
            liveBattleSectionEntity.`object` as String
        // The fields are the title, an optional sub-league and an optional icon URL.
        val texts: List<String> = strFormat.split("##")
        //去掉末尾的空字段
        var targetStringArray = listOf("")
        if (texts.isNotEmpty()) {
            // Walks backward to the last non-empty field. Example: "a##b####" splits to [a, b, "",
            // ""]. previous() stops at "b" with nextIndex 1, so take(2) keeps [a, b]. If every
            // field is empty, the header shows one empty field.
            val iterator = texts.listIterator(texts.size)
            var last = true
            while (true) {
                if (!iterator.hasPrevious()) {
                    last = false; break
                }
                val it = iterator.previous()
                if (it.isNotEmpty()) {
                    last = true; break
                }
            }
            if (last) {
                targetStringArray = texts.take(iterator.nextIndex() + 1)
            }
        }
        val stringArray: Array<String> = targetStringArray.toTypedArray()
        baseViewHolder.setText(
            R.id.tv_subtitle,
            HtmlCompat.fromHtml(stringArray[0], HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        // The sub-league view is only written when a second field survives the trim.
        if (stringArray.size > 1) {
            baseViewHolder.setText(
                R.id.tv_subLeague,
                HtmlCompat.fromHtml(stringArray[1], HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }

        // A third field is loaded as an image URL with Glide. Without it the icon view is set
        // gone, so it takes no space.
        if (stringArray.size > 2) {
            baseViewHolder.setVisible(R.id.iv_team_icon, true)
            val ivTeamIcon = baseViewHolder.getView<ImageView>(R.id.iv_team_icon)
            Glide.with(context).load(stringArray[2]).into(ivTeamIcon)
        } else {
            baseViewHolder.setGone(R.id.iv_team_icon, true)
        }
        // Sets the same state that convert derives, so getTeamColor has a title even for a row
        // bound right after this header.
        titleName = stringArray[0]
        homeTeam =
            stringArray[0].contains(
                LiveMatchState.newInstance()
                    .homeName!!
            )
        indexHeader++
    }

    /**
     * Returns common_text_color1 for an empty name or a name not found in titleName; otherwise
     * _D46B08 when homeTeam and _531DAB when not. Example: titleName "Team A recent" with homeTeam
     * true gives _D46B08 for "Team A" and common_text_color1 for "Team B". The !! throws if no
     * title has been set yet.
     */
    private fun getTeamColor(name: String): Int {
        return if (TextUtils.isEmpty(name)) {
            R.color.common_text_color1
        } else {
            if (titleName!!.contains(name)) {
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

    private fun getTypeColor(name: String): Int {
        return if (titleName == null) {
            R.color.common_text_color2
        } else {
            if (titleName == name) {
                R.color._F34B4A
            } else {
                R.color.common_text_color2
            }
        }
    }
}
