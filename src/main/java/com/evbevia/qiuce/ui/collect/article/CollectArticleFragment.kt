/*
 * Shows the user's collected articles in a swipe-refresh list. initView wires the adapter, the
 * load-more listener and the un-collect button, then calls onRefresh for the first load. Each
 * refresh resets pageNo to 0 and asks the view model for page 0. The view model posts each page on
 * articlePage, and handleCollectPage replaces or appends rows depending on pageNo. Any value
 * posted to the app-wide collectLiveData triggers the same reload.
 */
package com.evbevia.qiuce.ui.collect.article

import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.data.bean.PageResponse
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseFragment
import com.evbevia.qiuce.data.bean.CollectArticle
import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding
import net.liangcesd.qc.R

class CollectArticleFragment :
    BaseFragment<CollectArticleViewModel, IncludeSwiperefreshRecyclerviewBinding>(R.layout.include_swiperefresh_recyclerview) {

    /**
     * 初始下标
     */
    var pageNo = 0

    /**
     * Built lazily on first use, so initView and the observers all share one adapter.
     */
    val mAdapter: CollectArticleAdapter by lazy { CollectArticleAdapter() }

    companion object {}

    override fun createObserve() {
        super.createObserve()
        //收藏文章的页面响应
        mViewModel.articlePage.observe(viewLifecycleOwner) {
            handleCollectPage(it)
        }
        // Unlike onRefresh, this reload leaves load-more enabled while page 0 is requested.
        App.appViewModel.collectLiveData.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = true
            pageNo = 0
            mViewModel.fetchCollectArticlePageList(0)
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mAdapter.run {
            //添加加载更多
            loadMoreModule.setOnLoadMoreListener(CollectArticleRefreshListener(this@CollectArticleFragment))
            //设置子View点击事件
            addChildClickViewIds(R.id.iv_collect)
            //取消收藏文章
            setOnItemChildClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                //取消收藏后需要从收藏列表中删除
                mViewModel.unCollectArticle(item.originId) {
                    // The row is dropped only after the un-collect request succeeds, using the
                    // item captured at click time.
                    mAdapter.remove(item)
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter

        mBinding.swipeRefreshLayout.run {
            setSwipeRefreshColors()
            setOnRefreshListener { onRefresh() }
        }
        //第一次进入界面的时候，主动触发自动刷新
        onRefresh()
    }

    /**
     * 下拉刷新
     */
    fun onRefresh() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Reset before the request so the answer is handled as a first page.
        pageNo = 0
        //刷新时禁止加载更多
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchCollectArticlePageList(0)
    }

    /**
     * 处理集合页面
     */
    private fun handleCollectPage(result: PageResponse<CollectArticle>?) {
        mAdapter.run { //不为空
            // A null page returns at once, leaving the list and the refresh indicator unchanged.
            val data = result ?: return
            val list = data.datas

            //获取集合的条目长度
            val pageSize = list.size

            //如果页面的长度等于 0 说明到了最后一页
            val emptyList = pageSize == 0

            //如果现在是第一页数据
            if (pageNo == 0) {
                //提交收藏文章列表
                setList(list)
                //结束刷新
                mBinding.swipeRefreshLayout.isRefreshing = false
            } else  //不是第一页数据可以加载更多
                if (!emptyList) {
                    // A later page adds rows only when it has some.
                    addData(list)
                }

            //到了最后一页时不再加载更多
            loadMoreModule.isEnableLoadMore = !emptyList
            // For example, a first page of 20 items replaces the list, stops the spinner, enables
            // load-more and completes it. A later page of 0 items adds nothing and disables
            // load-more, without calling loadMoreComplete. An empty first page clears the list.
            if (!emptyList) loadMoreModule.loadMoreComplete()
            // Swipe refresh is switched back on after each non-null page.
            mBinding.swipeRefreshLayout.isEnabled = true
        }
    }

}
