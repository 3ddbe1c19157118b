/*
 * Binds each points record to list_item_integral_record through data binding. Mixing in
 * LoadMoreModule provides the loadMoreModule the record activity uses for paging.
 */
package com.evbevia.qiuce.ui.integral.record

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.IntegralRecord
import net.liangcesd.qc.R

class IntegralRecordAdapter :
    BaseQuickAdapter<IntegralRecord, BaseDataBindingHolder<ViewDataBinding>>(R.layout.list_item_integral_record),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: IntegralRecord) {
        // executePendingBindings applies the record at once so a recycled row doesn't briefly show
        // its old one.
        holder.dataBinding?.run { setVariable(6, item); executePendingBindings() }
    }

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }
}
