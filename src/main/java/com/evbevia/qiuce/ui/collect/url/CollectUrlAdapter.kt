/*
 * Renders each CollectUrl in a data-bound row that scales in as it appears.
 */
package com.evbevia.qiuce.ui.collect.url

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.CollectUrl
import net.liangcesd.qc.R

class CollectUrlAdapter :
    BaseQuickAdapter<CollectUrl, BaseDataBindingHolder<*>>(R.layout.list_item_collect_url) {

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: CollectUrl) {
        // Binds the item into the row and applies it at once, so a recycled row never shows its
        // previous item.
        holder.dataBinding?.run { setVariable(4, item); executePendingBindings() }
    }
}
