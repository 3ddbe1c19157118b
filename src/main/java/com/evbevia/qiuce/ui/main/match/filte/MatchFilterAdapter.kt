/*
 * Binds a flat grid of leagues, one CheckedTextView per FilterLeagueData, showing league_name and
 * checked when isSelect is true; every bind overwrites the checked state from isSelect, so a
 * selection change must be written to the item to survive rebinding.
 */
package com.evbevia.qiuce.ui.main.match.filte

import android.widget.CheckedTextView
import com.evbevia.qiuce.ui.main.match.filte.bean.FilterLeagueData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

/**
 * 赛事筛选(简单)
 */
class MatchFilterAdapter : BaseQuickAdapter<FilterLeagueData, BaseViewHolder>(R.layout.item_grid_signtextvie) {

    override fun convert(helper: BaseViewHolder, item: FilterLeagueData) {
        helper.setText(R.id.checkbox, item.league_name)
        val checkbox = helper.getView<CheckedTextView>(R.id.checkbox)
        checkbox.isChecked = item.isSelect

    }

}
