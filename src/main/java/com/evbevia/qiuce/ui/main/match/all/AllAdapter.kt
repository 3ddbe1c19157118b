/*
 * Lists Article items with the list_item_article layout through data-binding holders. It also
 * implements LoadMoreModule, so the library's load-more paging can be attached to the adapter.
 */
package com.evbevia.qiuce.ui.main.match.all

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.databinding.ListItemArticleBinding
import com.evbevia.qiuce.ui.web.WebActivity

import net.liangcesd.qc.R

class AllAdapter : BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleBinding>>(R.layout.list_item_article),
    LoadMoreModule {
    // Click handler for an article item; opens the article in the web page
    private fun onItemClick(item: Article, view: View) {
        // Passes the whole Article to WebActivity rather than just a link.
        WebActivity.startWithArticle(context, item)
    }

    /**
     * Delegates unchanged to the base implementation, which builds this adapter's load-more
     * module.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemArticleBinding>, item: Article) {
    }
}
