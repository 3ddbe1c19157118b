/*
 * Acts as both the adapter's load-more listener and the swipe layout's refresh listener for one
 * DiscreteChgActivity, keeping no state except that activity.
 */
package ui.discretechg;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Routes both load-more and pull-to-refresh to the held activity's request handlers.
 */
public final class DiscreteChgRefresher implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public final DiscreteChgActivity activity;

    public DiscreteChgRefresher(DiscreteChgActivity discreteChgActivity) {
        this.activity = discreteChgActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        this.activity.normalRequest();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Refresh calls reset() before issuing the same request that load-more issues, so the two
        // gestures differ only by that reset step.
        this.activity.reset();
        this.activity.normalRequest();
    }
}
