/*
 * Declares a list adapter for Navigation items, with each row inflated from
 * R.layout.list_item_system and shown with a scale-in animation.
 */
package com.evbevia.qiuce.ui.main.match.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.Navigation
import com.evbevia.qiuce.databinding.ListItemSystemBinding
import net.liangcesd.qc.R

/**
 * Holders carry the ListItemSystemBinding for that layout, and LoadMoreModule lets the list show a
 * load-more footer.
 */
class NavigationAdapter : BaseQuickAdapter<Navigation, BaseDataBindingHolder<ListItemSystemBinding>>(R.layout.list_item_system), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemSystemBinding>, item: Navigation) {

    }

}
