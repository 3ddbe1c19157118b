/*
 * Declares a list adapter for Article items, with each row inflated from R.layout.list_item_tv and
 * shown with the default scale-in item animation.
 */
package com.evbevia.qiuce.ui.main.match.follow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.databinding.ListItemTvBinding
import net.liangcesd.qc.R

/**
 * Holders carry the ListItemTvBinding for that layout, and LoadMoreModule adds load-more footer
 * support.
 */
class NavigationChildAdapter : BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemTvBinding>>(R.layout.list_item_tv), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemTvBinding>, item: Article) {
    }
}
