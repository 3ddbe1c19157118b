package ui.discretechg;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.match.detail.member.discrete.discretechg.DiscreteChgActivity;

import ui.listener.DiscreteActionListener;

/**
 * Routes both load-more and pull-to-refresh to the held activity's static request handlers.
 */
public final class DiscreteChgRefresher implements DiscreteActionListener, SwipeRefreshLayout.OnRefreshListener {

    public final DiscreteChgActivity activity;

    public DiscreteChgRefresher(DiscreteChgActivity discreteChgActivity) {
        this.activity = discreteChgActivity;
    }

    @Override // ui.listener.DiscreteActionListener
    public final void onLoadMore() {
        DiscreteChgActivity.onLoadMoreRequest(this.activity);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DiscreteChgActivity.onRefreshAndRequest(this.activity);
    }
}
