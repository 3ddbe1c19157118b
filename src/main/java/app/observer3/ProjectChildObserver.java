/*
 * Forwards observed values for one ProjectChildFragment to its static handlers, with the kind
 * given at construction deciding both the handler and the cast.
 */
package app.observer3;

import androidx.lifecycle.Observer;

import com.evbevia.lib_base.data.bean.PageResponse;
import com.evbevia.qiuce.data.bean.User;
import com.evbevia.qiuce.ui.main.project.ProjectChildFragment;

public final class ProjectChildObserver implements Observer {
    public final int kind;
    public final ProjectChildFragment fragment;

    public ProjectChildObserver(ProjectChildFragment projectChildFragment, int i) {
        this.kind = i;
        this.fragment = projectChildFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 observes page data, any other kind observes the user
        switch (this.kind) {
            case 0:
                ProjectChildFragment.onPageResponse(this.fragment, (PageResponse) obj);
                return;
            default:
                // A value of the wrong type for the kind throws ClassCastException before the
                // fragment sees it.
                ProjectChildFragment.onUserChanged(this.fragment, (User) obj);
                return;
        }
    }
}
