package app.observer3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevia.qiuce.ui.main.project.ProjectChildFragment;

import h4.j_2;

/**
 * A single instance serves both swipe refresh and the j_2 callback. It holds only the fragment and
 * keeps no paging state of its own.
 */
public final class ProjectRefreshListener implements j_2, SwipeRefreshLayout.OnRefreshListener {
    public final ProjectChildFragment fragment;

    public ProjectRefreshListener(ProjectChildFragment projectChildFragment) {
        this.fragment = projectChildFragment;
    }

    @Override
    public final void a() {
        ProjectChildFragment.loadMore(this.fragment);
    }

    @Override
    public final void onRefresh() {
        ProjectChildFragment.refresh(this.fragment);
    }
}
