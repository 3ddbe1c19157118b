/*
 * Adapter for a paged list of articles that uses an image item layout bound through data binding
 * and animates items with a scale-in effect; openArticle starts WebActivity for a given article.
 */
package com.evbevia.qiuce.ui.main.project

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.databinding.ListItemArticleImageBinding
import com.evbevia.qiuce.ui.web.WebActivity
import net.liangcesd.qc.R

class ImageArticleAdapter : BaseQuickAdapter<Article, BaseDataBindingHolder<ListItemArticleImageBinding>>(
    R.layout.list_item_article_image
), LoadMoreModule {

    /**
     * The animation is set once at construction, before any item is bound.
     */
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemArticleImageBinding>, item: Article) {
    }

    // Opens the article in the web page screen
    private fun openArticle(adapter: ImageArticleAdapter, item: Article, view: View) {
        WebActivity.startWithArticle(adapter.context, item)
    }

}
