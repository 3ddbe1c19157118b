package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * A single object serves both as the swipe-refresh listener and as the load-more listener.
 * Each callback runs its own fragment handler.
 */
public final class DiscreateFragment_RefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public final DiscreateFragment fragment;

    public DiscreateFragment_RefreshListener(DiscreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onRefresh();
    }

    @Override
    public final void onRefresh() {
        fragment.reset();
        fragment.onRefresh();
    }
}
