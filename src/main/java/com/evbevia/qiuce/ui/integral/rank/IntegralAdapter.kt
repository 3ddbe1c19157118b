/*
 * Binds each CoinInfo into a list_item_integral row through data binding, with scale-in item
 * animation and the library's load-more support.
 */
package com.evbevia.qiuce.ui.integral.rank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.CoinInfo
import com.chad.library.adapter.base.module.LoadMoreModule
import net.liangcesd.qc.R

class IntegralAdapter : BaseQuickAdapter<CoinInfo, BaseDataBindingHolder<*>>(R.layout.list_item_integral),
    LoadMoreModule {

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: CoinInfo) {
        // Rows without a binding are skipped; executePendingBindings applies the item now, not on
        // the next frame.
        holder.dataBinding?.run { setVariable(5, item); executePendingBindings() }
    }
}
