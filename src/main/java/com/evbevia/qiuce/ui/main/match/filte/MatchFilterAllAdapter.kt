/*
 * Shows the league filter as a sectioned grid, where header entities carry a String title and the
 * other entities carry a FilterLeagueData. Each league cell is a CheckedTextView whose checked
 * state and text mirror isSelect and league_name.
 */
package com.evbevia.qiuce.ui.main.match.filte

import android.widget.CheckedTextView
import android.widget.TextView
import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import net.liangcesd.qc.R

/**
 * 赛事筛选
 */
class MatchFilterAllAdapter :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * Headers always use item_grid_title, while the caller picks the layout for league cells,
     * which must contain a CheckedTextView with id checkbox.
     */
    constructor(normalLayout: Int) : super(R.layout.item_grid_title, null) {
        setNormalLayout(normalLayout)
    }

    override fun convert(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {

        // Non-header entities must hold a FilterLeagueData; any other object makes this cast
        // throw.
        val item = entity.`object` as FilterLeagueData
        val view1 = holder.getView<CheckedTextView>(R.id.checkbox)
        view1.isChecked = item.isSelect
        view1.text = item.league_name

    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        val nick = item.`object` as String
        val view = helper.getView<TextView>(R.id.tv_name)
        var showNick: String = nick
        // The title "!" is a marker that gets the selection_pic2 icon and the fixed label 热门赛事.
        // Any other title is shown as it is, with its drawables cleared so a recycled header loses
        // the icon.
        if ("!".equals(nick)) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selection_pic2, 0, 0, 0)
            showNick = "热门赛事"
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        helper.setText(R.id.tv_name, showNick)

    }

}
