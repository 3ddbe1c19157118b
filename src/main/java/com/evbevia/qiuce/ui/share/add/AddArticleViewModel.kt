/*
 * Holds the state of the share-article form. The title and link fields are bound two-way, a flag
 * derived from them enables the share button, and start() fills in the publisher nick. addArticle
 * posts the given title and link through the repository within the view-model scope and calls
 * successAction only inside handleRequest's success block.
 */
package com.evbevia.qiuce.ui.share.add

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.local.UserManager
import kotlinx.coroutines.launch

class AddArticleViewModel : BaseViewModel() {
    /**
     * 文章标题
     */
    val title = ObservableField("")

    /**
     * 跳转的url，链接
     */
    val link = ObservableField("")

    /**
     * 发布者
     */
    val nick = ObservableField("")

    /**
     * Passing title and link as dependencies makes this flag notify its observers whenever either
     * field changes, so the button re-reads get().
     */
    val shareBtnEnable = object : ObservableBoolean(title, link) {
        override fun get(): Boolean {
            // Whitespace counts as empty, so a title of "  " keeps the button disabled even with a
            // link.
            return !title.get()?.trim().isNullOrEmpty() && !link.get()?.trim().isNullOrEmpty()
        }
    }

    fun addArticle(title: String, link: String, successAction: () -> Any) {
        viewModelScope.launch {
            val response = DataRepository.addArticle(title, link)

            handleRequest(response) {
                successAction.invoke()
            }
        }
    }

    override fun start() {
        // Falls back to an empty nick when no user is stored.
        nick.set(UserManager.getUser()?.nick ?: "")
    }
}
