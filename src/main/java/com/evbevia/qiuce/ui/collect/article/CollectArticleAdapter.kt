/*
 * Shows collected articles as a scrolling list: each row is inflated from
 * list_item_collect_article and filled through data binding, rows scale in as they appear, and
 * LoadMoreModule gives the list a load-more footer that the fragment switches on and off.
 */
package com.evbevia.qiuce.ui.collect.article

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.CollectArticle
import net.liangcesd.qc.R

class CollectArticleAdapter :
    BaseQuickAdapter<CollectArticle, BaseDataBindingHolder<ViewDataBinding>>(R.layout.list_item_collect_article),
    LoadMoreModule {

    init {
        //添加动画
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    /**
     * The row binds the item through its layout's data binding (variable 3).
     */
    public override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CollectArticle) {
        // Running the pending bindings at once makes a reused row show its new item straight away;
        // a holder with no binding is left untouched.
        holder.dataBinding?.run { setVariable(3, item); executePendingBindings() }
    }
}
