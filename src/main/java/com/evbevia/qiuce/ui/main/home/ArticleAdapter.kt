/*
 * Shows a list of Article items in a RecyclerView with load-more paging from the BaseQuickAdapter
 * library; each row is inflated from list_item_article and filled through data binding.
 */
package com.evbevia.qiuce.ui.main.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.databinding.ListItemArticleBinding
import com.evbevia.qiuce.ui.web.WebActivity
import net.liangcesd.qc.R

class ArticleAdapter :
    BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>(R.layout.list_item_article),
    LoadMoreModule {

    companion object {
        private fun openArticle(adapter: ArticleAdapter, item: Article, view: View) {
            WebActivity.startWithArticle(adapter.context, item)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemArticleBinding>, item: Article) {
        // Binds the item to binding variable 2, then runs the binding at once so a recycled row
        // does not wait a frame still showing the previous article.
        holder.dataBinding?.run { setVariable(2, item); executePendingBindings() }
    }
}
