/*
 * Adapter that shows each item as one group title row, using the example_group_title_event layout.
 */
package com.evbevia.qiuce.ui.examples.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.liangcesd.qc.R

/**
 * @Description 分组适配器
 */
class ExampleGroupAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.example_group_title_event){

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Strings; any other type throws ClassCastException here.
        holder.setText(R.id.tv_group_title,item as String)
    }
}
