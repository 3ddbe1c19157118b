/*
 * Shows one author's shared articles with pull-to-refresh, load-more paging and a collect toggle
 * on each row. initView reads the author id from the launch intent, wires the adapter and swipe
 * layout, then calls onRefresh for the first load. onRefresh resets page to 0, and load-more
 * increments page before each fetch. Pages arrive through the shareArticles LiveData observed in
 * createObserve, which replaces or appends rows and sets the load-more state. Collect changes
 * update the row and publish a CollectData on the app-wide collectLiveData.
 */
package com.evbevia.qiuce.ui.author

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.ext.createEmptyView
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.lib_base.ext.setToolbarBackButton
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.databinding.ActivityAuthorBinding
import com.evbevia.qiuce.ui.main.home.ArticleAdapter
import net.liangcesd.qc.R

class AuthorActivity : BaseActivity<AuthorViewModel, ActivityAuthorBinding>(R.layout.activity_author) {
    companion object Launcher {
        /**
         * Stores the id under the "authorId" key that initView reads back, where a missing extra
         * becomes 0.
         */
        fun start(context: Context, authorId: Int) {
            val intent = Intent(context, AuthorActivity::class.java)
            intent.putExtra("authorId", authorId)
            context.startActivity(intent)
        }
    }

    /**
     * 作者ID
     */
    private var authorId = 0

    /**
     * 分享列表页码
     */
    var page = 0


    /**
     * 文章列表adapter
     */
    val adapter: ArticleAdapter by lazy { ArticleAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // 分享列表
        mViewModel.shareArticles.observe(
            this, listObserver({ mBinding.swipeRefreshLayout.isRefreshing = false },
                { articleList, isRefresh, hasMore ->
                    // 是否刷新
                    if (isRefresh) {
                        // A refresh replaces the whole list, dropping rows from earlier pages; any
                        // other page is appended.
                        adapter.setList(articleList)
                    } else {
                        adapter.addData(articleList)
                    }
                    // Re-enables load-more, which onRefresh switched off, so paging resumes only
                    // once a page has arrived.
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // hasMore chooses between loadMoreComplete, which keeps load-more armed, and
                    // loadMoreEnd, which shows the end state.
                    if (hasMore) {
                        // -- 加载完成
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // -- 加载完成且没有更多数据
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取作者ID
        authorId = intent.getIntExtra("authorId", 0)
        // 初始化UI
        mBinding.apply {
            toolbar.setToolbarBackButton { onBackPressed() }

            // 文章列表
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.loadMoreModule.setOnLoadMoreListener {
                // page is incremented before the request, so after a refresh sets it to 0 the
                // first load-more asks for page 1.
                page++
                mViewModel.fetchShareArticlePageList(authorId, page)
            }
            adapter.addChildClickViewIds(R.id.iv_collect)
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_collect -> {
                        // 点了收藏
                        val item = adapter.getItem(position)
                        // The current flag picks the request, but the row is flipped only inside
                        // the success callback, not optimistically.
                        if (item.collect) {
                            // 取消收藏
                            mViewModel.unCollectArticle(item.id) {
                                adapter.getItem(position).collect = false
                                adapter.notifyItemChanged(position)
                                // Publishes the article id with its new state so observers of
                                // collectLiveData elsewhere in the app can see the change.
                                App.appViewModel.collectLiveData.setValue(
                                    CollectData(
                                        adapter.getItem(position).id,
                                        collect = false
                                    )
                                )
                            }
                        } else {
                            // 收藏文章
                            mViewModel.collectArticle(item.id) {
                                adapter.getItem(position).collect = true
                                adapter.notifyItemChanged(position)
                                App.appViewModel.collectLiveData.setValue(
                                    CollectData(
                                        adapter.getItem(position).id,
                                        collect = true
                                    )
                                )
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = adapter
            // 下拉刷新
            swipeRefreshLayout.setSwipeRefreshColors()
            swipeRefreshLayout.setOnRefreshListener { onRefresh() }
            // 首次加载
            onRefresh()
        }
    }

    fun onRefresh() {
        // 下拉刷新
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Load-more is off during a refresh so a scroll-triggered request cannot run while page is
        // being reset to 0.
        adapter.loadMoreModule.isEnableLoadMore = false
        page = 0

        // This call passes no page. The lambda shows a user-not-found empty view, stops the
        // spinner and returns true to the view model.
        mViewModel.fetchShareArticlePageList(authorId) {
            adapter.setEmptyView(mBinding.recyclerView.createEmptyView("该用户不存在"))
            mBinding.swipeRefreshLayout.isRefreshing = false
            true
        }
    }
}
