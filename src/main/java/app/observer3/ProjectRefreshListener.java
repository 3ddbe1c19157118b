package app.observer3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.project.ProjectChildFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * A single instance serves both swipe refresh and the load-more callback. It holds only the fragment and
 * keeps no paging state of its own.
 */
public final class ProjectRefreshListener implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final ProjectChildFragment fragment;

    public ProjectRefreshListener(ProjectChildFragment projectChildFragment) {
        this.fragment = projectChildFragment;
    }

    @Override
    public final void onLoadMore() {
        ProjectChildFragment.loadMore(this.fragment);
    }

    @Override
    public final void onRefresh() {
        ProjectChildFragment.refresh(this.fragment);
    }
}
