package com.evbevia.qiuce.ui.author

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evbevia.lib_base.base.BaseViewModel
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.ext.handleRequest
import com.evbevia.lib_base.ext.launch
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.Article
import com.evbevia.qiuce.data.bean.CoinInfo

class AuthorViewModel : BaseViewModel() {

    // 个人积分信息
    val coinInfo = ObservableField<CoinInfo>()

    // 分享文章列表
    val shareArticles = MutableLiveData<PageResponse<Article>>()

    // 获取用户名
    val name = object : ObservableField<String>(coinInfo) {
        // Passing coinInfo to the constructor makes this field depend on it, so bound views are
        // notified again whenever coinInfo is set; it shows "——" until coinInfo holds a nickname.
        override fun get(): String {
            return coinInfo.get()?.nickname ?: "——"
        }
    }

    // 获取用户积分排名
    val info = object : ObservableField<String>(coinInfo) {
        override fun get(): String {
            // The text is built on each read, e.g. coinCount 120 and rank 5 give "积分：120\t\t排名：5",
            // and a missing value shows "——".
            return StringBuilder("积分：")
                .append(coinInfo.get()?.coinCount ?: "——")
                .append("\t\t排名：")
                .append(coinInfo.get()?.rank ?: "——")
                .toString()
        }
    }

    // 加载分享文章列表，第一页同时更新积分信息
    fun fetchShareArticlePageList(id: Int, pageNo: Int = 1, errorCallback: () -> Boolean = { false }) {
        launch {
            handleRequest(DataRepository.getOtherAuthorArticlePageList(id, pageNo),
                { response ->
                    if (pageNo == 1) { // 仅第一页更新积分信息
                        coinInfo.set(response.data.coinInfo)
                    }
                    // Each call replaces the value with just this page, so observers must add
                    // later pages to earlier ones themselves.
                    shareArticles.value = response.data.shareArticles
                },
                {
                    errorCallback()
                }
            )
        }
    }

    override fun start() {
    }

    fun collectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            // Only a success lambda is passed, so a failed request never runs successCallBack.
            handleRequest(DataRepository.collectArticle(id), {
                successCallBack()
            })
        }
    }

    fun unCollectArticle(id: Int, successCallBack: () -> Any = {}) {
        launch {
            // As with collecting, the caller hears nothing here when the request fails.
            handleRequest(DataRepository.unCollectArticle(id), {
                successCallBack()
            })
        }
    }
}
