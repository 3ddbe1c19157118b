/*
 * Hooks SearchResultActivity up to two list triggers. Pull-to-refresh calls the activity's
 * onRefresh. Scrolling to the bottom requests the next result page through the activity's view
 * model, using the search key and page counter stored on the activity.
 */
package com.evbevia.qiuce.ui.search.result;

import java.util.Objects;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.lib_base.ext.BaseViewModelExtKt;
import com.evbevia.qiuce.databinding.ActivitySearchResultBinding;

import listener.DiscreteActionListener;

public final class SearchResultRefreshListener implements DiscreteActionListener, SwipeRefreshLayout.OnRefreshListener {
    public final SearchResultActivity activity;

    public SearchResultRefreshListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.onRefresh();
    }

    // 加载下一页时禁用下拉刷新
    @Override
    public final void onScrolledToBottom() {
        ((ActivitySearchResultBinding) this.activity.getMBinding()).includeContent.swipeRefresh.setEnabled(false);
        SearchResultViewModel mViewModel = this.activity.getMViewModel();
        String searchKey = this.activity.mSearchKeyStr;
        if (searchKey != null) {
            // The counter on the activity is raised before launch. After page 1, the request asks
            // for page 2 and the stored value already reads 2.
            int page = ++this.activity.mPageNum;
            BaseViewModelExtKt.launch(mViewModel, new SearchResultViewModel$fetchSearchResultPageList$1(mViewModel, page, searchKey, null));
            return;
        }
        // With no search key, no request is launched and the method ends in an exception.
        b.M("mSearchKeyStr");
        throw null;
    }
}
