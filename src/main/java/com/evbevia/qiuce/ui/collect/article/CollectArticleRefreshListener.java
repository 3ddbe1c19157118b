/*
 * Listens for both load-more and pull-to-refresh on the collected-article list and forwards each
 * event to one fragment. Load-more turns off the swipe refresh layout, advances the fragment's
 * page number and asks the view model for that page. Refresh is handed to the fragment's own
 * onRefresh.
 */
package com.evbevia.qiuce.ui.collect.article;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.databinding.IncludeSwiperefreshRecyclerviewBinding;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.Objects;

public final class CollectArticleRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final CollectArticleFragment fragment;

    public CollectArticleRefreshListener(CollectArticleFragment fragment) {
        this.fragment = fragment;
    }

    // Loads the next page while pull-to-refresh is disabled.
    @Override
    public final void onLoadMore() {
        CollectArticleFragment fragment = this.fragment;
        CollectArticleFragment.Companion companion = CollectArticleFragment.Companion;
        // Throws NullPointerException if the fragment field is null.
        Objects.requireNonNull(fragment, "this$0");
        ((IncludeSwiperefreshRecyclerviewBinding) fragment.getMBinding()).swipeRefreshLayout.setEnabled(false);
        CollectArticleViewModel mViewModel = fragment.getMViewModel();
        // The increment comes before the read, so when the fragment is on page 1 the request is
        // for page 2.
        fragment.setPageNo(fragment.getPageNo() + 1);
        int page = fragment.getPageNo();
        Objects.requireNonNull(mViewModel);
        mViewModel.fetchCollectArticlePageList(page);
    }

    @Override
    public final void onRefresh() {
        CollectArticleFragment fragment = this.fragment;
        CollectArticleFragment.Companion companion = CollectArticleFragment.Companion;
        Objects.requireNonNull(fragment, "this$0");
        fragment.onRefresh();
    }
}
