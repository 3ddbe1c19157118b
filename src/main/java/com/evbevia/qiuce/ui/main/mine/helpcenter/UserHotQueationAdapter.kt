/*
 * Fills item_hot_question_item rows by writing each item's n_title into the tv_title view.
 */
package com.evbevia.qiuce.ui.main.mine.helpcenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import helpcenter.HotQuestionItem
import net.liangcesd.qc.R

class UserHotQueationAdapter : BaseQuickAdapter<HotQuestionItem?, BaseViewHolder>(R.layout.item_hot_question_item) {

    override fun convert(holder: BaseViewHolder, item: HotQuestionItem?) {
        // The element type allows null, but every bound item must be non-null or !! throws.
        item!!.apply {
            holder.setText(R.id.tv_title, n_title)
        }
    }
}
