/*
 * Shows the user's points records as a paged list with pull-to-refresh and load-more. onRefresh
 * asks the view model for page 1, and the load-more listener asks for the page after pageNo. Each
 * result comes back through records, where the observer replaces or extends the adapter's rows and
 * settles both loading states. While one kind of request runs the other is disabled, and the
 * observer and requestError re-enable both.
 */
package com.evbevia.qiuce.ui.integral.record

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbevia.lib_base.ext.setSwipeRefreshColors
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.databinding.ActivityIntegralRecordBinding
import net.liangcesd.qc.R

class IntegralRecordActivity :
    BaseActivity<IntegralRecordViewModel, ActivityIntegralRecordBinding>(R.layout.activity_integral_record) {

    companion object {
        const val PAGE_START = 0
    }

    /**
     * This is the last page shown. The observer sets it from curPage and loadNextPage bumps it
     * before asking, so after page 2 arrives the next load-more asks for page 3.
     */
    var pageNo = PAGE_START

    val adapter: IntegralRecordAdapter by lazy {
        IntegralRecordAdapter()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.records.observe(this, { pageResponse ->
            pageNo = pageResponse.curPage
            mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.run {
                isEnabled = true
                isRefreshing = false
            }
            adapter.loadMoreModule.isEnableLoadMore = true
            // curPage counts from 1 (onRefresh asks for PAGE_START + 1): an empty first page shows
            // the empty view; an empty later page only ends load-more.
            if (pageResponse.datas.isEmpty()) {
                if (pageNo == PAGE_START + 1) {
                    adapter.setNewInstance(null)
                    adapter.setEmptyView(R.layout.list_item_empty)
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                return@observe
            }
            if (pageNo == PAGE_START + 1) {
                // The first page replaces the list so a refresh drops older rows; later pages
                // append.
                adapter.setNewInstance(pageResponse.datas.toMutableList())
            } else {
                adapter.addData(pageResponse.datas)
            }
            if (pageResponse.over) {
                // On the last page load-more stops, and the end footer is hidden only when
                // everything fit on the first page.
                adapter.loadMoreModule.loadMoreEnd(pageNo == PAGE_START + 1)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeSwiperefreshRecyclerview.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.loadMoreModule.run {
                setOnLoadMoreListener { loadNextPage() }
            }
            recyclerView.adapter = adapter
            swipeRefreshLayout.run {
                setSwipeRefreshColors()
                setOnRefreshListener { onRefresh() }
            }
        }
        onRefresh()
    }

    /**
     * 刷新
     */
    fun onRefresh() {
        mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.fetchIntegralRecordPageList(PAGE_START + 1)
    }

    private fun loadNextPage() {
        // Pull-to-refresh is off while a page loads so the two requests can't overlap; the
        // observer or requestError turns it back on.
        mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.isEnabled = false
        mViewModel.fetchIntegralRecordPageList(++pageNo)
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.includeSwiperefreshRecyclerview.swipeRefreshLayout.run {
            // A failed next page (no refresh running) is asked for again by the next load-more.
            if (!isRefreshing) {
                pageNo--
                adapter.loadMoreModule.loadMoreFail()
            }
            isEnabled = true
            isRefreshing = false
        }
        adapter.loadMoreModule.isEnableLoadMore = true
    }


}
