package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.profit.DiscreateFragment;

import listener.DiscreteActionListener;

/**
 * A single object serves both as the swipe-refresh listener and as the DiscreteActionListener.
 * Each callback runs its own fragment handler.
 */
public final class DiscreateFragment_RefreshListener implements SwipeRefreshLayout.OnRefreshListener, DiscreteActionListener {
    public final DiscreateFragment fragment;

    public DiscreateFragment_RefreshListener(DiscreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        DiscreateFragment.initListeners$lambda$10(fragment);
    }

    @Override
    public final void onRefresh() {
        DiscreateFragment.initListeners$lambda$0(fragment);
    }
}
