/*
 * Loads collected articles page by page and un-collects articles through DataRepository, each
 * inside launch. Each response is handed to handleRequest together with a block: a fetched page is
 * published on articlePage for the fragment to observe, and an un-collect reports back only
 * through its callback.
 */
package com.evbevia.qiuce.ui.collect.article

import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.CollectArticle

class CollectArticleViewModel : BaseViewModel() {

    /**
     * LiveData 形式的收藏文章集合
     */
    val articlePage = MutableLiveData<PageResponse<CollectArticle>>()

    override fun start() {
    }

    /**
     * 获取收藏文章的集合
     */
    fun fetchCollectArticlePageList(pageNo: Int) {
        launch {
            val collectArticlePageList = DataRepository.getCollectArticlePageList(pageNo)
            handleRequest(collectArticlePageList) {
                // Only the page data is posted, so the fragment's pageNo decides whether it
                // replaces or extends the list.
                articlePage.value = it.data
            }
        }
    }

    /**
     * 取消收藏文章
     */
    fun unCollectArticle(id: Int, successCallBack: () -> Unit) {
        launch {
            val unCollectResponse = DataRepository.unCollectArticle(id)
            handleRequest(unCollectResponse) {
                // The callback runs only from the handleRequest block, so the fragment removes the
                // row only in that case.
                successCallBack.invoke()
            }
        }
    }

}
