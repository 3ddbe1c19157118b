/*
 * Binds RaceWeekBean entries into filter rows, writing weekName to both a title and a checkable
 * content view, with isSelect driving the content's checked state.
 */
package com.evbevia.qiuce.ui.main.match.race.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.match.stats.RaceWeekBean
import net.liangcesd.qc.R

class RaceWeekAdapter : BaseQuickAdapter<RaceWeekBean, BaseViewHolder>(R.layout.item_match_filter_condition) {
    override fun convert(holder: BaseViewHolder, item: RaceWeekBean) {
        // Content shows only when showType is 2 and the title only when it is 0, so a showType of
        // 1 hides both.
        holder.setGone(R.id.tv_content, item.showType != 2)
        holder.setVisible(R.id.tv_title, item.showType == 0)
        val textView = holder.getView<CheckedTextView>(R.id.tv_content)
        holder.setText(R.id.tv_content, item.weekName)
        textView.isChecked = item.isSelect
        holder.setText(R.id.tv_title, item.weekName)
    }
}
